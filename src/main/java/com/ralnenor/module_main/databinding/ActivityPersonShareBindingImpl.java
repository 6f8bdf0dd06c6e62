/*
 * Builds the concrete binding for the person share layout. It indexes the layout's views into an
 * array, casts each slot to its widget type for the parent constructor, and keeps a single dirty
 * flag. The layout has no bound variables or observed fields, so the rebind cycle (invalidateAll,
 * then requestRebind, then executeBindings) only sets and clears that flag. hasPendingBindings
 * reports true from construction until the first executeBindings runs.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public class ActivityPersonShareBindingImpl extends ActivityPersonShareBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings only resolves the
     * ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTarget, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvCertification, 4);
        sViewsWithIds.put(R.id.tvFollow, 5);
        sViewsWithIds.put(R.id.tvFans, 6);
        sViewsWithIds.put(R.id.tvLike, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.ivTopDes, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
        sViewsWithIds.put(R.id.ivBottomDes, 11);
        sViewsWithIds.put(R.id.clLogo, 12);
        sViewsWithIds.put(R.id.ivLogo, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.tvDes, 15);
        sViewsWithIds.put(R.id.ivScan, 16);
        sViewsWithIds.put(R.id.textview, 17);
        sViewsWithIds.put(R.id.rvItem, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.imgCancel, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 is the root slot plus 20 id slots. An id added to sViewsWithIds
        // needs this count raised by one, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, registers no observable local fields, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (me.shouheng.uix.widget.image.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.ralnenor.module_main.widget.FollowNumVerticalView) bindings[6]
            , (com.ralnenor.module_main.widget.FollowNumVerticalView) bindings[5]
            , (com.ralnenor.module_main.widget.FollowNumVerticalView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            );
        // The root LinearLayout is taken from slot 0. It has no public field in the parent class
        // because its id is not in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings read while finding views, so the root's
        // plain tag is left unused.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return this instance instead of creating a new one.
        setRootTag(root);
        // Runs last, after every field is set, so the pass it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses. The field starts all ones, and this
                // call replaces that value with 0x1 during construction.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings uses to clear it, so a reader
        // never sees a half-finished update from another thread.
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
        // With no observable fields registered, no change notification reaches this method with a
        // field to act on. Returning false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is the whole pass, and it turns
            // hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
