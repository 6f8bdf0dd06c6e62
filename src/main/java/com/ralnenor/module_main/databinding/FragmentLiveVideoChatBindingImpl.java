/*
 * Wires fragment_live_video_chat. mapBindings collects the root FrameLayout and three id'd views
 * into 4 slots, and the constructor casts them into the base fields. It then resets the root's
 * plain tag, tags the root with this binding and requests a first rebind. The only mutable state
 * is the dirty flag, always accessed under the object's lock.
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
 * Concrete binding for fragment_live_video_chat; no variables, so only view lookup takes place.
 */
public class FragmentLiveVideoChatBindingImpl extends FragmentLiveVideoChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // chatRVLiving is slot 1, chatRefreshLayout slot 2 and chatRecyclerView slot 3. With the root
    // in slot 0, mapBindings is sized 4.
    sViewsWithIds.put(R.id.chatRVLiving, 1);
    sViewsWithIds.put(R.id.chatRefreshLayout, 2);
    sViewsWithIds.put(R.id.chatRecyclerView, 3);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentLiveVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLiveVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // chatRVLiving comes from slot 1, chatRecyclerView from slot 3 and chatRefreshLayout from slot
    // 2. Swapping the two RecyclerView indices would compile and run yet put each list in the
    // other's field.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    // The root keeps its slot 0 reference, its plain tag is reset, and setRootTag next records
    // this binding on it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the binding starts with pending work.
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
        // Both the all-ones start and the 1 from invalidateAll are nonzero, so a new binding
        // reports pending until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id even though nothing is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions, so a rebind only clears the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is ever reported.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
