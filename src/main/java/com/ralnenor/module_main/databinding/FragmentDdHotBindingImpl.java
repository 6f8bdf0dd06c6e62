/*
 * Concrete binding for fragment_dd_hot. A static table maps 14 view ids to slots 1 to 14 of a
 * 15-element array that mapBindings fills by walking the root, with the root in slot 0. The
 * private constructor passes those slots to the parent in alphabetical parameter order, then tags
 * the root and schedules one pass. That pass only clears a dirty flag, since no variables or
 * observed fields exist.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentDdHotBindingImpl extends FragmentDdHotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are R.id values and values are array slots. For example, R.id.rvNews maps to 5, so
    // bindings[5] becomes the rvNews RecyclerView. Slot 0 is missing because the root is found
    // without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.layoutContent, 2);
    sViewsWithIds.put(R.id.ivNewsHot, 3);
    sViewsWithIds.put(R.id.tvNewsMore, 4);
    sViewsWithIds.put(R.id.rvNews, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.ivVideoHot, 7);
    sViewsWithIds.put(R.id.tvVideoMore, 8);
    sViewsWithIds.put(R.id.rvVideo, 9);
    sViewsWithIds.put(R.id.line2, 10);
    sViewsWithIds.put(R.id.ivTopicHot, 11);
    sViewsWithIds.put(R.id.tvTopicMore, 12);
    sViewsWithIds.put(R.id.rvTopic, 13);
    sViewsWithIds.put(R.id.line3, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDdHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 15 covers slot 0 for the root plus slots 1 to 14 from sViewsWithIds. A new view with
    // slot 15 would need this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentDdHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts jump between slots because they follow the parent's parameter order. A view of the
    // wrong type in a slot makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[14]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        );
    // Here the root is a ConstraintLayout, unlike the LinearLayout roots of the other two
    // bindings. Changing the layout's root element means changing this cast.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding marker on the root that mapBindings relied on, freeing its tag.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same view finds this instance.
    setRootTag(root);
    // Leaves the flag at 1 and a pass scheduled, so hasPendingBindings returns true right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only bit this class sets. It overwrites the all-ones initial value of the
        // field.
        mDirtyFlags = 0x1L;
    }
    // Schedules the pass for a later frame, or for an explicit executePendingBindings call,
    // instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a pass is pending. For example, 1 after invalidateAll yields true, and 0
        // after executeBindings yields false.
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
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, clearing the flag is the entire pass.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change callback never asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
