/*
 * Holds the six views of a hot-topic result row as public final fields, which a subclass sets once
 * from views it has already found; nothing here inflates or binds data.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_result_hot_topic_: cover, highlighted name, official mark, lead text, follow box and bottom line.
 */
public abstract class ItemResultHotTopicBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFollow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficial;

  protected ItemResultHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFollow, ImageView ivIcon, View lineBottom, TextView tvDesc, TextView tvName, TextView tvOfficial) {
    // The root and local field count go to ViewDataBinding, and each view is stored as passed, so
    // a subclass must supply them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFollow = cbFollow;
    this.ivIcon = ivIcon;
    this.lineBottom = lineBottom;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
  }
}
