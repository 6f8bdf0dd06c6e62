/*
 * Builds the follow binding from an inflated tree. mapBindings fills three slots, the root
 * FrameLayout at 0 and the ids at 1 and 2, and the private constructor passes slots 1 and 2 to the
 * base fields. No field keeps the root: its tag is cleared, then the binding is registered on the
 * root and a rebind is scheduled.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

/** No variables or expressions: the binding only maps ids to views. */
public class FragmentUserFollowBindingImpl extends FragmentUserFollowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 1);
    // The slot numbers here must match the bindings indexes cast in the private constructor, and
    // both must stay below the array size of 3.
    sViewsWithIds.put(R.id.rvFansList, 2);
  }

  public FragmentUserFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentUserFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[2]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // setRootTag stores the binding on root, so DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reading inside the lock keeps the check consistent with a concurrent invalidateAll or
      // executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id returns true and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
