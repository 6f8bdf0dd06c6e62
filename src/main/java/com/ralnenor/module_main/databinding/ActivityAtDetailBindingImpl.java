/*
 * Builds the concrete binding for activity_at_detail. It walks the inflated tree once, collects
 * each id-bearing view into an array at the slot the static table assigns, and hands the views to
 * the abstract parent in constructor order. With no variables or expressions to apply, the rebind
 * cycle only moves a dirty flag. Construction and invalidateAll set the flag, requestRebind
 * schedules executeBindings, and executeBindings clears it.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnenor.module_main.R;

public class ActivityAtDetailBindingImpl extends ActivityAtDetailBinding  {

    /**
     * No included layouts are merged, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the RelativeLayout
     * root, so the 37 ids fill slots 1 to 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsingLayout, 5);
        sViewsWithIds.put(R.id.ivBg, 6);
        sViewsWithIds.put(R.id.viewBgToolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.svContent, 9);
        sViewsWithIds.put(R.id.tvToSomeone, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.clInfo, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.ivMessageStatus, 15);
        sViewsWithIds.put(R.id.tvContent, 16);
        sViewsWithIds.put(R.id.rvContent, 17);
        sViewsWithIds.put(R.id.groupHotTopic, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.llAnswer, 20);
        sViewsWithIds.put(R.id.tvTotalAnswer, 21);
        sViewsWithIds.put(R.id.tvDefault, 22);
        sViewsWithIds.put(R.id.tvNew, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.llComment, 25);
        sViewsWithIds.put(R.id.v_comment_top_space, 26);
        sViewsWithIds.put(R.id.tv_comment_title, 27);
        // The ids comment_list and detail_bottom are snake_case but still land in slots 28 and 29.
        // The constructor casts those slots to AtCommentListView and DetailBottomView.
        sViewsWithIds.put(R.id.comment_list, 28);
        sViewsWithIds.put(R.id.detail_bottom, 29);
        sViewsWithIds.put(R.id.viewNoComment, 30);
        sViewsWithIds.put(R.id.llManagerMenu, 31);
        sViewsWithIds.put(R.id.tvManagerOnLine, 32);
        sViewsWithIds.put(R.id.ivManageLineStatus, 33);
        sViewsWithIds.put(R.id.tvManageLineStatus, 34);
        sViewsWithIds.put(R.id.tvManagerGiveTo, 35);
        sViewsWithIds.put(R.id.tvManagerReply, 36);
        sViewsWithIds.put(R.id.toolbarTop, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point. mapBindings scans root once and returns the filled array, which the
     * private constructor consumes.
     */
    public ActivityAtDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 is the array length and must be at least the highest slot plus one. Here the
        // highest slot is 37, from toolbarTop, so 37 + 1 = 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parent's parameter type. For example, R.id.appBarLayout maps to 4,
     * so bindings[4] is cast to AppBarLayout and becomes the first view argument. A layout element
     * of a different class makes that cast throw ClassCastException.
     */
    private ActivityAtDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.ralnenor.module_main.view.comment.AtCommentListView) bindings[28]
            , (com.ralnenor.module_main.view.DetailBottomView) bindings[29]
            , (android.view.View) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[7]
            , (com.ralnenor.module_main.view.DetailBottomNoCommentView) bindings[30]
            );
        // Slot 0 holds the root element. It is kept privately because the parent class exposes no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root view, which the layout marker occupied during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, so DataBindingUtil.getBinding(root)
        // can return this instance later.
        setRootTag(root);
        // Marks the first bind as pending. Java runs the all-ones field initializer after super
        // returns but before this body, so this call overwrites that value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because the flag is written here and cleared in executeBindings, possibly
        // from different threads.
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
        // Returns true for every variableId, including unknown ones, and stores nothing.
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
