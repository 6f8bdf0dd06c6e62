/*
 * Creates the fragment_home binding in three steps. First, mapBindings fills an 11-slot array from
 * the root's view tree. Next, the private constructor casts each slot into the base fields.
 * Finally, it tags the root with this binding and requests a first rebind. The dirty flag is the
 * only state; invalidateAll, hasPendingBindings and executeBindings all touch it inside
 * synchronized blocks.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 10, plus the root in slot 0, make the size of 11 passed to mapBindings. Adding
    // another id'd view needs a new slot and a larger size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTop, 1);
    sViewsWithIds.put(R.id.viewStatus, 2);
    sViewsWithIds.put(R.id.switcherSearch, 3);
    sViewsWithIds.put(R.id.aiHomeLogo, 4);
    sViewsWithIds.put(R.id.tvPublish, 5);
    sViewsWithIds.put(R.id.llTab, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.ivChannelManage, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
    sViewsWithIds.put(R.id.viewAdFloat, 10);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, aiHomeLogo is first in the base order but comes from slot 4, while viewStatus
    // is last and comes from slot 2. A wrong index gives a ClassCastException, or the wrong view
    // when the types match.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (com.ralnenor.module_main.widget.SearchTextSwitcher) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.ralnenor.module_main.widget.FloatWidgetView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        , (android.view.View) bindings[2]
        );
    // The root FrameLayout from slot 0 is kept and its plain tag is reset to null. setRootTag then
    // records this binding on the root for later lookup.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id even though nothing is stored, since the layout declares no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so nothing is observed and no change leads to a
    // rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no expressions to evaluate. After this,
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
