/*
 * Gives typed access to the avatar, name, position and write views of one list item. The subclass
 * constructor stores each one once, after finding it in the inflated tree. The class has no
 * inflate or bind helpers of its own.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_list_famous: avatar, name, position and the write-message button.
 */
public abstract class ItemListFamousBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvWrite;

  /**
   * Argument order here is the field order, and it matches the slots 1 to 4 that the subclass
   * reads.
   */
  protected ItemListFamousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName, TextView tvPosition, TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvWrite = tvWrite;
  }
}
