/*
 * Builds the concrete binding for the video publish layout. The public constructor has mapBindings
 * walk the view tree once and drop the root and each id view into a 15-slot array. The private
 * constructor then casts those slots into the fields of ActivityAuditPublishVideoBinding. The
 * layout has no variables, so the rebind cycle only flips mDirtyFlags: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

/** No variables or expressions: the binding only maps ids to views. */
public class ActivityAuditPublishVideoBindingImpl extends ActivityAuditPublishVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers 1 to 14; slot 0 is left for the root,
        // which is why the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPublishPlay, 1);
        sViewsWithIds.put(R.id.ivPublishCover, 2);
        sViewsWithIds.put(R.id.etPublishTitle, 3);
        sViewsWithIds.put(R.id.etPublishAbstract, 4);
        sViewsWithIds.put(R.id.tvPublishAbstractLen, 5);
        sViewsWithIds.put(R.id.llPublishAuthor, 6);
        sViewsWithIds.put(R.id.tvPublishAuthor, 7);
        sViewsWithIds.put(R.id.llPublishChannel, 8);
        sViewsWithIds.put(R.id.tvChannelName, 9);
        sViewsWithIds.put(R.id.llPublishOrigin, 10);
        sViewsWithIds.put(R.id.switchOrigin, 11);
        sViewsWithIds.put(R.id.publishOriginLine, 12);
        sViewsWithIds.put(R.id.btCancel, 13);
        sViewsWithIds.put(R.id.btPublish, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuditPublishVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must be the highest slot plus one; a smaller count leaves no slot 14 for btPublish.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAuditPublishVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed, then hands the slots over
        // in the base constructor's parameter order, so slot 13 becomes btCancel and slot 14
        // btPublish.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (me.shouheng.uix.widget.button.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup on the same view finds it instead
        // of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; there are no expressions, so the views keep
        // whatever state the activity sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
