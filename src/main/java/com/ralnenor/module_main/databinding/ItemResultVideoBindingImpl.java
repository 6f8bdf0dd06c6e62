/*
 * Binds a LinearLayout-rooted video result row by id, with no variables or expressions.
 * mapBindings fills the slots, the private constructor casts them into the base's order and keeps
 * the root, and invalidateAll then schedules a first rebind. The lock-guarded dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings.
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
 * Impl for item_result_video: the root takes slot 0, the id views slots 1 to 3 in layout order; no variables.
 */
public class ItemResultVideoBindingImpl extends ItemResultVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newsTitle, 1);
    sViewsWithIds.put(R.id.newsSubtitle, 2);
    sViewsWithIds.put(R.id.newsPic, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemResultVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the three ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemResultVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is reversed here, 3, 2, 1, because the base takes newsPic, newsSubtitle,
    // newsTitle while the table lists them the other way round.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after the views and the root tag are in place.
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
        // This is true from construction until executeBindings: the field starts with every bit
        // set, and the constructor's invalidateAll narrows it to bit 0.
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
    // Clearing the flag is all a rebind does here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
