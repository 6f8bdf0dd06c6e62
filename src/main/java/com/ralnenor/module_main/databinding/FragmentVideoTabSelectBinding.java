/*
 * Gives typed access to the refresh layout and the VideoListPlayerView of the select tab layout. A
 * binding comes from inflating the layout, with or without a parent, or from binding an existing
 * root. Each path uses the default component, whose subclass passes the two views to the protected
 * constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.video.VideoListPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_video_tab_select layout: the video list player in a refresh layout.
 */
public abstract class FragmentVideoTabSelectBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VideoListPlayerView viewAliListPlayer;

  protected FragmentVideoTabSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, VideoListPlayerView viewAliListPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.viewAliListPlayer = viewAliListPlayer;
  }

  @NonNull
  public static FragmentVideoTabSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the new tree is added to parent; otherwise parent only supplies
    // layout params for the root.
    return ViewDataBinding.<FragmentVideoTabSelectBinding>inflateInternal(inflater, R.layout.fragment_video_tab_select, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from the XML until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoTabSelectBinding bind(@NonNull View view) {
    return (FragmentVideoTabSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_tab_select);
  }
}
