/*
 * Gives typed access to the video detail screen's list player view and its more-options image.
 * There are three ways to obtain the binding: a full inflate that takes a parent and an attach
 * choice, a short inflate with no parent, and bind for a tree that already exists. All three use
 * the default binding component, and ActivityVideoDetailBindingImpl fills the two fields from
 * views found by id.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.video.VideoListPlayerView;

/**
 * Binding for the activity_video_detail layout: the video list player and the share button.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNavMore;

  @NonNull
  public final VideoListPlayerView viewAliListPlayer;

  /**
   * Called only by subclasses. The Impl passes 0 local fields, then the image from slot 2 and the
   * player from slot 1, in this parameter order.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNavMore, VideoListPlayerView viewAliListPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNavMore = imgNavMore;
    this.viewAliListPlayer = viewAliListPlayer;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params and becomes the parent only when attachToParent is true.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to be resolved
    // against until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    // Binds an existing activity_video_detail tree through the default component.
    return (ActivityVideoDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_detail);
  }
}
