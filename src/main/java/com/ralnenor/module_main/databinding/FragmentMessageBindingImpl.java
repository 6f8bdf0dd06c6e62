/*
 * Wraps the message screen's LinearLayout root and eleven child views. The public constructor
 * looks the views up by id into a twelve-slot array. The private constructor reorders the slots to
 * the base class's alphabetical parameter list, clears the root tag, and registers itself on the
 * root. The dirty-flag methods then complete one empty binding pass.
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
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow layout order: toolbar 1, tips bar 2 to 4, the three rows with their counts 5 to
    // 10, and the list 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.llTips, 2);
    sViewsWithIds.put(R.id.tvOpenPush, 3);
    sViewsWithIds.put(R.id.tipsClose, 4);
    sViewsWithIds.put(R.id.clNewFollow, 5);
    sViewsWithIds.put(R.id.tvFollowNumber, 6);
    sViewsWithIds.put(R.id.clLike, 7);
    sViewsWithIds.put(R.id.tvLikeNumber, 8);
    sViewsWithIds.put(R.id.clComment, 9);
    sViewsWithIds.put(R.id.tvCommentNumber, 10);
    sViewsWithIds.put(R.id.rvMessageList, 11);
  }

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is root slot 0 plus the eleven slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: clComment is bindings[9] and comes first,
    // while toolbar, slot 1, is the seventh argument; each cast must match the view type at its
    // slot or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root LinearLayout is cast only to clear its tag and is not kept in a field; getRoot()
    // still returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier flags with 0x1, one pending full pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The read holds the same lock as the writers, so it sees the latest value of the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, though no state changes.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, because the field count passed is 0, so no change is ever
    // handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass only clears the flag, which makes hasPendingBindings return false until the next
      // invalidation.
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start lasts only until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
