/*
 * Concrete binding for the settings layout; it finds all its views in one pass and hands them to
 * the parent constructor. The static table sViewsWithIds gives each view id an index in the array
 * that mapBindings fills, and the private constructor reads that array by index, so the table and
 * the constructor must agree. The layout has no variables or observed fields, so rebinding does no
 * view work. invalidateAll sets a dirty flag, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because no included layouts are bound; mapBindings accepts null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is not listed because the root takes slot 0. For example, R.id.tvPush maps to 3,
        // so bindings[3] becomes the tvPush argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.tvPush, 3);
        sViewsWithIds.put(R.id.switchPush, 4);
        sViewsWithIds.put(R.id.tvAccountSetting, 5);
        sViewsWithIds.put(R.id.tvInterest, 6);
        sViewsWithIds.put(R.id.tvPersonalRecommend, 7);
        sViewsWithIds.put(R.id.switchPersonalRecommend, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tvPayManager, 10);
        sViewsWithIds.put(R.id.tvClearCache, 11);
        sViewsWithIds.put(R.id.tvCacheSize, 12);
        sViewsWithIds.put(R.id.tvFontSet, 13);
        sViewsWithIds.put(R.id.tvFeedback, 14);
        sViewsWithIds.put(R.id.tvCheckVersion, 15);
        sViewsWithIds.put(R.id.tvVersion, 16);
        sViewsWithIds.put(R.id.tvAbout, 17);
        sViewsWithIds.put(R.id.tvPrivacy, 18);
        sViewsWithIds.put(R.id.tvLogout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must be one more than the largest index in sViewsWithIds (19), or
        // mapBindings would have no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. The arguments follow the parent's alphabetical parameter order, not index order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (me.shouheng.uix.widget.button.SwitchButton) bindings[8]
            , (me.shouheng.uix.widget.button.SwitchButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the view is captured; setRootTag then links root to this
        // binding so later bind calls on it find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind pass is scheduled, even though that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no expressions that need separate
                // tracking.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so a binding reports pending work even before its first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted, the value is ignored, and the
        // result is true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
