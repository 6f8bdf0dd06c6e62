/*
 * Connects the inflated video tab tree to the binding fields. mapBindings returns nine slots: 0 is
 * the root FrameLayout, and 1 to 8 follow sViewsWithIds in layout order. The private constructor
 * casts them into base parameter order, clears the root tag, attaches the binding to the root and
 * calls invalidateAll. From then on, mDirtyFlags only flips between 1 and 0 as rebinds are
 * requested and run.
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
 * Concrete binding for fragment_tab_video; no variables, so only view lookup takes place.
 */
public class FragmentTabVideoBindingImpl extends FragmentTabVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.topBg, 2);
    sViewsWithIds.put(R.id.viewStatus, 3);
    sViewsWithIds.put(R.id.llTab, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.ivAdd, 7);
    sViewsWithIds.put(R.id.line, 8);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentTabVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is one slot for the root plus the eight ids, so adding an id needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTabVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[7] and bindings[6] open the list because the base takes ivAdd and ivSearch first,
    // while viewPager, though in slot 1, is passed seventh.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.view.View) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.view.View) bindings[3]
        );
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
        // This is true from construction until the first executeBindings, and again after each
        // invalidateAll.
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
  protected void executeBindings() {
    // There are no expressions, so clearing the flag is the whole rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
