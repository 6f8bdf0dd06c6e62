/*
 * Holds seven views of a hot-topic ranking row, two images and five text views, as public final
 * fields that are set once through the constructor; it binds no data itself.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_topic_of_conversation_hot: rank, cover, title with the official mark, and introduction.
 */
public abstract class ItemTopicOfConversationHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvTitle;

  protected ItemTopicOfConversationHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivIndex, TextView tvDes, TextView tvIndex, TextView tvIndex2, TextView tvOfficial, TextView tvTitle) {
    // The parameters follow the field names alphabetically, from ivCover to tvTitle, so a subclass
    // must cast its slots into that order rather than layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivIndex = ivIndex;
    this.tvDes = tvDes;
    this.tvIndex = tvIndex;
    this.tvIndex2 = tvIndex2;
    this.tvOfficial = tvOfficial;
    this.tvTitle = tvTitle;
  }
}
