/*
 * Feeds ActivityAuditPublishArticleBinding from the fifteen-slot array that mapBindings builds.
 * Slot 0 is the root LinearLayout, and slots 1 to 14 are the views whose ids sViewsWithIds lists.
 * The private constructor reorders the slots into the superclass parameters and casts each one,
 * then invalidateAll sets the dirty bit and schedules a pass. With no variables or expressions,
 * executeBindings only clears that bit, and hasPendingBindings reads it under the same lock.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

/** No variables or expressions: the binding only maps ids to views. */
public class ActivityAuditPublishArticleBindingImpl extends ActivityAuditPublishArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 14 in this order and differ from the field order. For example,
        // etPublishTitle is listed last as slot 14, yet it is the fifth superclass parameter.
        sViewsWithIds.put(R.id.chipGroup, 1);
        sViewsWithIds.put(R.id.rcv, 2);
        sViewsWithIds.put(R.id.etPublishAbstract, 3);
        sViewsWithIds.put(R.id.tvPublishAbstractLen, 4);
        sViewsWithIds.put(R.id.llPublishAuthor, 5);
        sViewsWithIds.put(R.id.tvPublishAuthor, 6);
        sViewsWithIds.put(R.id.llPublishChannel, 7);
        sViewsWithIds.put(R.id.tvChannelName, 8);
        sViewsWithIds.put(R.id.llPublishOrigin, 9);
        sViewsWithIds.put(R.id.switchOrigin, 10);
        sViewsWithIds.put(R.id.publishOriginLine, 11);
        sViewsWithIds.put(R.id.btCancel, 12);
        sViewsWithIds.put(R.id.btPublish, 13);
        sViewsWithIds.put(R.id.etPublishTitle, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuditPublishArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus 14 ids. A new id beyond slot 14 needs this count raised, or the
        // array is too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAuditPublishArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: btCancel is bindings[12], btPublish bindings[13], chipGroup bindings[1]
        // and publishOriginLine bindings[11]. Several slots share a type, so a wrong index would
        // not throw and would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (me.shouheng.uix.widget.button.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root must be a LinearLayout, and its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known and unknown ids alike are ignored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registered 0 local fields, so there is no observed field to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass updates no views; resetting the flag under the lock ends it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
