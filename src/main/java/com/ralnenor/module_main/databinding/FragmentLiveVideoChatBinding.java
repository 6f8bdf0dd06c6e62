/*
 * Exposes two RecyclerViews and a SmartRefreshLayout from fragment_live_video_chat as final
 * fields. inflate with a parent builds and optionally attaches a new tree, and the one-argument
 * inflate builds it detached. bind wraps a tree already inflated from the layout. Each goes
 * through the default binding component and returns the concrete subclass that fills the fields.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_live_video_chat layout: the live chat list and the refreshable playback chat list.
 */
public abstract class FragmentLiveVideoChatBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by the subclass.
   */
  @NonNull
  public final RecyclerView chatRVLiving;

  /**
   * Filled from slot 3 by the subclass.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  /**
   * Filled from slot 2 by the subclass.
   */
  @NonNull
  public final SmartRefreshLayout chatRefreshLayout;

  /**
   * The two RecyclerView parameters share a type, so the subclass must keep their order or the
   * lists trade fields without any error.
   */
  protected FragmentLiveVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRVLiving, RecyclerView chatRecyclerView, SmartRefreshLayout chatRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRVLiving = chatRVLiving;
    this.chatRecyclerView = chatRecyclerView;
    this.chatRefreshLayout = chatRefreshLayout;
  }

  @NonNull
  public static FragmentLiveVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only becomes the new root's container when attachToParent is true.
    return ViewDataBinding.<FragmentLiveVideoChatBinding>inflateInternal(inflater, R.layout.fragment_live_video_chat, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached, without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  public static FragmentLiveVideoChatBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_live_video_chat.
    return (FragmentLiveVideoChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_video_chat);
  }
}
