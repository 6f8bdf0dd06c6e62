/*
 * Builds the concrete binding for activity_audit_publish_photos. It collects the sixteen
 * id-bearing views into a seventeen-slot array in a single tree walk and passes them to the parent
 * constructor. The LinearLayout root sits at slot 0. The layout binds no variables, so the dirty
 * flag is the only state. Construction and invalidateAll set it, and executeBindings clears it.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnenor.module_main.R;

public class ActivityAuditPublishPhotosBindingImpl extends ActivityAuditPublishPhotosBinding  {

    /**
     * The layout includes nothing, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, from rlTopBar at 1 to btPublish at 16. Slot 0 stays
        // reserved for the root element.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTopBar, 1);
        // The ids img_nav_back and tv_nav_title are snake_case, yet their slots 2 and 3 feed the
        // parent fields imgNavBack and tvNavTitle through the constructor.
        sViewsWithIds.put(R.id.img_nav_back, 2);
        sViewsWithIds.put(R.id.tv_nav_title, 3);
        sViewsWithIds.put(R.id.rcv, 4);
        sViewsWithIds.put(R.id.etPublishTitle, 5);
        sViewsWithIds.put(R.id.etPublishAbstract, 6);
        sViewsWithIds.put(R.id.tvPublishAbstractLen, 7);
        sViewsWithIds.put(R.id.llPublishAuthor, 8);
        sViewsWithIds.put(R.id.tvPublishAuthor, 9);
        sViewsWithIds.put(R.id.llPublishChannel, 10);
        sViewsWithIds.put(R.id.tvChannelName, 11);
        sViewsWithIds.put(R.id.llPublishOrigin, 12);
        sViewsWithIds.put(R.id.switchOrigin, 13);
        sViewsWithIds.put(R.id.publishOriginLine, 14);
        sViewsWithIds.put(R.id.btCancel, 15);
        sViewsWithIds.put(R.id.btPublish, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuditPublishPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, that is, the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick slots by the parent's parameter order. For example, the first argument
     * btCancel comes from slot 15, because R.id.btCancel maps to 15.
     */
    private ActivityAuditPublishPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (me.shouheng.uix.widget.button.SwitchButton) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the LinearLayout root, kept privately with no field in the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Stores the binding on the root under a keyed tag so it can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones initializer, already applied after super returned, with the single
        // pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
