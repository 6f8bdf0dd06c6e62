/*
 * Builds the concrete binding for the personal page layout. It resolves the layout's views into an
 * array, hands them typed to the parent constructor, and keeps one dirty flag for the rebind
 * cycle. With no variables or observed fields, the cycle from invalidateAll through requestRebind
 * to executeBindings only sets the flag and then clears it. Until that first pass runs,
 * hasPendingBindings answers true.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public class ActivityPersonalPageBindingImpl extends ActivityPersonalPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id an array slot. Slot 0 is the root CoordinatorLayout, so the 17 ids here
     * use slots 1 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingLayout, 2);
        sViewsWithIds.put(R.id.clInfo, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvCertification, 7);
        sViewsWithIds.put(R.id.tvFollowAction, 8);
        sViewsWithIds.put(R.id.tvLikes, 9);
        sViewsWithIds.put(R.id.tvFans, 10);
        sViewsWithIds.put(R.id.tvFollow, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.viewBgToolbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tvNameTop, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    public ActivityPersonalPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots is 1 root slot plus 17 id slots. This count and sViewsWithIds have to grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so nothing ever calls back into onFieldChange with work to
        // do.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.ralnenor.module_main.widget.expandabletextview.ExpandableTextView) bindings[12]
            , (com.ralnenor.module_main.widget.FollowNumHorizontalView) bindings[10]
            , (com.ralnenor.module_main.widget.FollowNumHorizontalView) bindings[11]
            , (com.ralnenor.module_main.widget.PersonalFollowBlackTextView) bindings[8]
            , (com.ralnenor.module_main.widget.FollowNumHorizontalView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Because the root is the public cl field, its tag is cleared through that field once
        // mapBindings no longer needs it.
        this.cl.setTag(null);
        // Attaches this binding to root so a later bind or getBinding on that view returns the
        // same instance.
        setRootTag(root);
        // Called only after every field is assigned, because the rebind it schedules runs against
        // this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use. It overwrites the all-ones starting value as the
                // constructor finishes.
                mDirtyFlags = 0x1L;
        }
        // The pass is deferred to the next frame, so repeated invalidations cost one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending. Reading under the lock pairs with
            // the locked clear in executeBindings.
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
        // No observed fields exist, so a false return never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so zeroing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
