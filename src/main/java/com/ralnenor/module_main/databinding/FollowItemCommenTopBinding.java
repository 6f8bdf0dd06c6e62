/*
 * Abstract holder for the five id views of follow_item_commen_top: two ImageViews and three
 * TextViews, each a public final field assigned once in the constructor. inflate builds the layout
 * through the library's default component and returns its concrete binding, while bind wraps a
 * view of the same layout that was already inflated.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.follow_item_commen_top.
 */
public abstract class FollowItemCommenTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvSendNewsName;

  @NonNull
  public final TextView tvSendTimeAndOfficial;

  protected FollowItemCommenTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCert, TextView tvAttention, TextView tvSendNewsName, TextView tvSendTimeAndOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCert = ivCert;
    this.tvAttention = tvAttention;
    this.tvSendNewsName = tvSendNewsName;
    this.tvSendTimeAndOfficial = tvSendTimeAndOfficial;
  }

  @NonNull
  public static FollowItemCommenTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return ViewDataBinding.<FollowItemCommenTopBinding>inflateInternal(inflater, R.layout.follow_item_commen_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FollowItemCommenTopBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of this layout. The layout id tells the library
    // which binding class to create for it.
    return (FollowItemCommenTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.follow_item_commen_top);
  }
}
