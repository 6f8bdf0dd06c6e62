/*
 * Exposes the SmartRefreshLayout and ShimmerRecyclerView of fragment_live_video as final fields.
 * There are three entry points: inflate with a parent and attach flag, a detached inflate that
 * passes null and false, and bind for a view already inflated from the layout. All of them use the
 * default binding component and return the concrete subclass.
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
 * Binding for the fragment_live_video layout: a refreshable live list.
 */
public abstract class FragmentLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShimmerRecyclerView rv;

  protected FragmentLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, ShimmerRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the new root is added to parent. When it is false, parent, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<FragmentLiveVideoBinding>inflateInternal(inflater, R.layout.fragment_live_video, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root is not added anywhere and gets no layout
    // parameters from a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static FragmentLiveVideoBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_live_video.
    return (FragmentLiveVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_video);
  }
}
