/*
 * Exposes the RecyclerView and two TextViews of the item_card_home_leader_message layout as final
 * fields. It also offers static factories that either inflate that layout or bind a view already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its Object-typed sibling, which passes the
 * layout id to ViewDataBinding. The view references arrive from a concrete subclass through the
 * protected constructor, so instances come from these factories rather than from direct
 * construction.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;

public abstract class ItemCardHomeLeaderMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvMore;

  protected ItemCardHomeLeaderMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvLeader, TextView tvMore) {
    // The local field count tells ViewDataBinding how many observable objects the subclass may
    // watch; the views were already looked up by the subclass, so they are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvLeader = tvLeader;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemCardHomeLeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemCardHomeLeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ItemCardHomeLeaderMessageBinding>inflateInternal(inflater, R.layout.item_card_home_leader_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardHomeLeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemCardHomeLeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardHomeLeaderMessageBinding>inflateInternal(inflater, R.layout.item_card_home_leader_message, null, false, component);
  }

  public static ItemCardHomeLeaderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemCardHomeLeaderMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCardHomeLeaderMessageBinding)bind(component, view, R.layout.item_card_home_leader_message);
  }
}
