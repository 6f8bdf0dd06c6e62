/*
 * Concrete binding for item_dd_home_leader_hot with a ConstraintLayout root. Four id-bearing views
 * get slots 1 to 4 in a static table, mapBindings fills a five-slot array from the inflated tree,
 * and the private constructor casts and forwards each slot. The layout has no variables, so
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public class ItemDdHomeLeaderHotBindingImpl extends ItemDdHomeLeaderHotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the four entries here need the array size of 5 used below.
    sViewsWithIds.put(R.id.layoutIndex, 1);
    sViewsWithIds.put(R.id.tvIndex, 2);
    sViewsWithIds.put(R.id.tvQuestion, 3);
    sViewsWithIds.put(R.id.tvLeader, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDdHomeLeaderHotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDdHomeLeaderHotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order differs from slot order: tvLeader is slot 4 but the third argument, and
    // tvQuestion is slot 3 but the fourth.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered, so nothing triggers a rebind.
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
