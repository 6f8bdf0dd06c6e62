/*
 * Keeps the cover, rank and title views of a hot-video row as public final fields that a subclass
 * sets once.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_video_hot: rank, cover and title of a hot video.
 */
public abstract class ItemVideoHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  protected ItemVideoHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvIndex, TextView tvTitle) {
    // The cover comes first, then the rank and the title, matching the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }
}
