/*
 * Builds the photo detail binding from an inflated root. The static table maps each of twenty view
 * ids to a slot, mapBindings fills those slots, and the private constructor casts them into the
 * parent's fields in the parent's parameter order. A lock-guarded dirty flag is set by
 * invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

/** No variables or expressions: the binding only maps ids to views. */
public class ActivityPhotosDetailBindingImpl extends ActivityPhotosDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include table, so mapBindings gets null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 in the layout's view order because slot 0 is the root: imgNavHeader is
        // 1 and viewNoComment is 20.
        sViewsWithIds.put(R.id.imgNavHeader, 1);
        sViewsWithIds.put(R.id.ivCert, 2);
        sViewsWithIds.put(R.id.tvNavName, 3);
        sViewsWithIds.put(R.id.cbNavFollow, 4);
        sViewsWithIds.put(R.id.imgNavMore, 5);
        sViewsWithIds.put(R.id.nsDetailBg, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tvImagesNumber, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.groupHotTopic, 12);
        sViewsWithIds.put(R.id.viewRewardInfo, 13);
        sViewsWithIds.put(R.id.viewAd, 14);
        sViewsWithIds.put(R.id.viewRecommend, 15);
        sViewsWithIds.put(R.id.llComment, 16);
        sViewsWithIds.put(R.id.tvCommentTitle, 17);
        sViewsWithIds.put(R.id.commentList, 18);
        sViewsWithIds.put(R.id.detailBottom, 19);
        sViewsWithIds.put(R.id.viewNoComment, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhotosDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are the root plus twenty id views, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPhotosDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. banner is slot 7 but the first argument, and
        // imgNavHeader is slot 1 but the sixth. A view whose type changes in the layout fails its
        // cast here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (com.ralnenor.module_main.view.comment.AtCommentListView) bindings[18]
            , (com.ralnenor.module_main.view.DetailBottomView) bindings[19]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.ralnenor.module_main.view.DetailAdView) bindings[14]
            , (com.ralnenor.module_main.view.DetailBottomNoCommentView) bindings[20]
            , (com.ralnenor.module_main.view.RelationRecommendView) bindings[15]
            , (com.ralnenor.module_main.view.RewardInfoView) bindings[13]
            );
        // The root must be a LinearLayout or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit by this point. This leaves 1 as
                // the single pending mark, and requestRebind schedules executeBindings.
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
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change that would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
