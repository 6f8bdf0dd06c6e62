/*
 * Connects the inflated follow_item_news_pic_mult layout to the fields of
 * FollowItemNewsPicMultBinding and tracks when it needs a rebind. The static tables assign each
 * view a slot. The constructor has mapBindings fill a 13-slot array from the view tree and passes
 * slots 1 to 12 to the parent constructor. The included top-section binding is registered as local
 * field 0, so its invalidation, lifecycle owner and pending work all pass through here.
 * mDirtyFlags, guarded by synchronized(this), records unbound work; executeBindings clears it and
 * forwards the bind to the included binding.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.BR;
import com.ralnenor.module_main.R;

public class FollowItemNewsPicMultBindingImpl extends FollowItemNewsPicMultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 the included top layout, and slots 2 to 12
        // the eleven views found by id below, giving 13 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under slot 0 and its binding lands in slot 1; the name, slot and layout
        // arrays must stay parallel.
        sIncludes.setIncludes(0, 
            new String[] {"follow_item_commen_top"},
            new int[] {1},
            new int[] {R.layout.follow_item_commen_top});
        sViewsWithIds = new SparseIntArray();
        // Each id selects the slot that the private constructor casts into a field, e.g.
        // R.id.news_pic goes to slot 4 and becomes newsPic.
        sViewsWithIds.put(R.id.tvNewsContent, 2);
        sViewsWithIds.put(R.id.cv, 3);
        sViewsWithIds.put(R.id.news_pic, 4);
        sViewsWithIds.put(R.id.news_pic2, 5);
        sViewsWithIds.put(R.id.news_pic3, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.clInfo, 8);
        sViewsWithIds.put(R.id.tvBottomViewTag1, 9);
        sViewsWithIds.put(R.id.tvBottomViewTag2, 10);
        sViewsWithIds.put(R.id.tvBottomViewTag3, 11);
        sViewsWithIds.put(R.id.ivBottomViewClose, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowItemNewsPicMultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FollowItemNewsPicMultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the included binding; casts follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.ralnenor.module_main.databinding.FollowItemCommenTopBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Without this registration, changes in the included binding would never reach
        // onFieldChange.
        setContainedBinding(this.clCommenTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks the whole layout dirty, and the included binding is
                // invalidated as well so its views rebind too.
                mDirtyFlags = 0x2L;
        }
        clCommenTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here because executeBindings
        // forwards to it.
        if (clCommenTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clCommenTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClCommenTop((com.ralnenor.module_main.databinding.FollowItemCommenTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClCommenTop(com.ralnenor.module_main.databinding.FollowItemCommenTopBinding ClCommenTop, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 (0x1) and is reported as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change arriving during the
            // nested bind marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clCommenTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clCommenTop
        flag 1 (0x2L): null
    flag mapping end*/
}
