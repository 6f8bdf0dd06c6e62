/*
 * Turns an inflated activity_news_detail tree into a binding: mapBindings fills a 25-slot array,
 * and the private constructor casts each slot to its widget type, stores it through the abstract
 * parent and marks the binding dirty. With no observed fields, the only state is the dirty flag.
 * invalidateAll, executeBindings and hasPendingBindings share it under a lock on this.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

/** No variables or expressions: the binding only maps ids to views. */
public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, from 1 for cbNavFollow up to 24 for fullVideo; slot 0 is left
        // for the root FrameLayout.
        sViewsWithIds.put(R.id.cbNavFollow, 1);
        sViewsWithIds.put(R.id.imgNavRight, 2);
        sViewsWithIds.put(R.id.nsDetailBg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgHeader, 5);
        sViewsWithIds.put(R.id.ivCert, 6);
        sViewsWithIds.put(R.id.tvNickname, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.ivReadNews, 9);
        sViewsWithIds.put(R.id.tvAuthor, 10);
        sViewsWithIds.put(R.id.tvSource, 11);
        sViewsWithIds.put(R.id.llWeb, 12);
        sViewsWithIds.put(R.id.ivAuthLong, 13);
        sViewsWithIds.put(R.id.ivAuthShort, 14);
        sViewsWithIds.put(R.id.textView4, 15);
        sViewsWithIds.put(R.id.viewRewardInfo, 16);
        sViewsWithIds.put(R.id.viewAd, 17);
        sViewsWithIds.put(R.id.viewRecommend, 18);
        sViewsWithIds.put(R.id.llComment, 19);
        sViewsWithIds.put(R.id.tvCommentTitle, 20);
        sViewsWithIds.put(R.id.commentList, 21);
        sViewsWithIds.put(R.id.detailBottom, 22);
        sViewsWithIds.put(R.id.viewNoComment, 23);
        sViewsWithIds.put(R.id.fullVideo, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: commentList reads slot 21
        // and fullVideo reads slot 24. A new id therefore needs an entry in the table above, a
        // parameter in the parent and a matching slot here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.ralnenor.module_main.view.comment.AtCommentListView) bindings[21]
            , (com.ralnenor.module_main.view.DetailBottomView) bindings[22]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.ralnenor.module_main.view.DetailAdView) bindings[17]
            , (com.ralnenor.module_main.view.DetailBottomNoCommentView) bindings[23]
            , (com.ralnenor.module_main.view.RelationRecommendView) bindings[18]
            , (com.ralnenor.module_main.view.RewardInfoView) bindings[16]
            );
        // The root has no entry in the id map, so it is not a public field; it is kept here only
        // so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing varies; the constructor's call replaces
                // the all-ones start value with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id while keeping nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
