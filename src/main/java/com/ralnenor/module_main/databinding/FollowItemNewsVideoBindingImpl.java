/*
 * Connects the inflated follow_item_news_video layout to the fields of FollowItemNewsVideoBinding
 * and tracks pending rebinds. mapBindings fills a 13-slot array using the static include and id
 * tables, and the private constructor casts slots 1 to 12 into the parent's fields. The included
 * top-section binding becomes local field 0, so invalidation, lifecycle owner and pending checks
 * reach it through this binding. mDirtyFlags is read and written under synchronized(this);
 * executeBindings resets it and then runs the included binding's work.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.BR;
import com.ralnenor.module_main.R;

public class FollowItemNewsVideoBindingImpl extends FollowItemNewsVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, slot 1 the included binding, and slots 2 to 12 the views mapped
        // by id, for 13 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"follow_item_commen_top"},
            new int[] {1},
            new int[] {R.layout.follow_item_commen_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNewsContent, 2);
        // For example, R.id.rl_lcvVideo maps to slot 3, which becomes rlLcvVideo, and
        // R.id.lcvVideo to slot 4, which becomes lcvVideo.
        sViewsWithIds.put(R.id.rl_lcvVideo, 3);
        sViewsWithIds.put(R.id.lcvVideo, 4);
        sViewsWithIds.put(R.id.ivThumb, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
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

    public FollowItemNewsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FollowItemNewsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed child, the included binding; argument
        // order must follow the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (com.ralnenor.module_main.databinding.FollowItemCommenTopBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.ralnenor.module_main.widget.video.LiveCoverRadiusVideo) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.clCommenTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so later
        // bind() calls on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 also discards the all-ones starting value; the included
                // binding is invalidated alongside.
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
        // The included binding's pending work is reported here because executeBindings is what
        // runs it.
        if (clCommenTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        clCommenTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClCommenTop((com.ralnenor.module_main.databinding.FollowItemCommenTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClCommenTop(com.ralnenor.module_main.databinding.FollowItemCommenTopBinding ClCommenTop, int fieldId) {
        // Narrower field ids return false; only BR._all marks flag 0 (0x1).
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
        // No variables exist in this layout; every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so the call only flushes the included binding.
        executeBindingsOn(clCommenTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clCommenTop
        flag 1 (0x2L): null
    flag mapping end*/
}
