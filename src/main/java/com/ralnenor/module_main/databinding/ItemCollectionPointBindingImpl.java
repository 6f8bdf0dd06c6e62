/*
 * Concrete binding for item_collection_point with a LinearLayout root. A static table places the
 * three id-bearing views in slots 1 to 3, mapBindings fills a four-slot array from the inflated
 * tree, and the private constructor casts and forwards them. No variables exist, so the flag
 * methods only record whether the one pending pass has run.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public class ItemCollectionPointBindingImpl extends ItemCollectionPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivType, 1);
    sViewsWithIds.put(R.id.tvDes, 2);
    sViewsWithIds.put(R.id.tvPoint, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCollectionPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 covers slot 0 for the root plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCollectionPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables; any nonzero value means a pass is
        // pending.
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
    // Reports true for any id and value while storing nothing.
    return variableSet;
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
