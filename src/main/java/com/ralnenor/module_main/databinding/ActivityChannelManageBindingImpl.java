/*
 * Builds the concrete binding for the channel management layout. mapBindings fills a twelve-slot
 * array from the view tree, and the private constructor casts each slot to its widget type and
 * hands it to ActivityChannelManageBinding; the root LinearLayout is kept privately. No
 * expressions or variables exist, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags under the instance lock.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

/**
 * Impl for activity_channel_manage: the root takes slot 0, the id views slots 1 to 11 in layout order; no variables.
 */
public class ActivityChannelManageBindingImpl extends ActivityChannelManageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTopBar, 1);
    sViewsWithIds.put(R.id.imgNavBack, 2);
    sViewsWithIds.put(R.id.tvNavTitle, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.llContent, 5);
    sViewsWithIds.put(R.id.tvMyChannelTitle, 6);
    sViewsWithIds.put(R.id.editButton, 7);
    sViewsWithIds.put(R.id.tvMyChannelTip, 8);
    sViewsWithIds.put(R.id.gridMyChannel, 9);
    sViewsWithIds.put(R.id.tabLayout, 10);
    sViewsWithIds.put(R.id.rv, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityChannelManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 covers slots 0 to 11; if an id is added to sViewsWithIds at slot 12, this count must grow
    // with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityChannelManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order, so the casts
    // must stay aligned with it: slot 1 goes first as a ConstraintLayout and slot 4 second as an
    // ImageView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.ralnenor.module_main.widget.EditSwitchButton) bindings[7]
        , (com.ralnenor.module_main.widget.DragGridView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has read it, so the root keeps no layout tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, which only clears the flag again.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
