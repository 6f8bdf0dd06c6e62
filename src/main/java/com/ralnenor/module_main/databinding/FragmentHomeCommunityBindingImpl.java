/*
 * Wires fragment_home_community. mapBindings collects the root and five id'd views into a 6-slot
 * array, and the constructor casts them into the base fields. It clears the root LinearLayout's
 * plain tag without keeping a reference, tags the root with this binding and requests a first
 * rebind. The dirty flag is the only state, and every access to it is under the object's lock.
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
public class FragmentHomeCommunityBindingImpl extends FragmentHomeCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 are fixed here; slot 0 is always the root, which is why mapBindings is sized 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewStatus, 1);
    sViewsWithIds.put(R.id.ivSearch, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.ivWritePost, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  public FragmentHomeCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentHomeCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ivSearch comes from slot 2, ivWritePost from slot 4 and viewStatus from slot 1. The sequence
    // must match the base constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.view.View) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Runs after the root's plain tag is cleared, so this binding can later be found from the
    // root.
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
      // The read happens under the same lock that invalidateAll and executeBindings use when they
      // write the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id even though nothing is stored; there are no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start is replaced by 1 when the constructor calls invalidateAll. Field
   * initializers run right after the super call and before the rest of the constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
