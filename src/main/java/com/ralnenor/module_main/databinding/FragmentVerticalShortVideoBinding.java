/*
 * Wraps the refresh container and the shimmer grid rv of the vertical short video layout. The
 * layout can be inflated fresh, with or without a parent, or an existing root can be bound. Each
 * path returns the binding the default component creates, and that subclass fills both fields
 * through the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.ralnenor.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_vertical_short_video layout: a refreshable grid.
 */
public abstract class FragmentVerticalShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShimmerRecyclerView rv;

  protected FragmentVerticalShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, ShimmerRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentVerticalShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FragmentVerticalShortVideoBinding>inflateInternal(inflater, R.layout.fragment_vertical_short_video, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerticalShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent: the tree comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root of a fragment_vertical_short_video tree, because the cast assumes the runtime
   * returns this layout's binding.
   */
  public static FragmentVerticalShortVideoBinding bind(@NonNull View view) {
    return (FragmentVerticalShortVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vertical_short_video);
  }
}
