/*
 * Holds typed references to the views of the item_follow_post_big_image layout: two
 * ShapeableImageViews, two ConstraintLayouts, a FrameLayout, seven TextViews and one
 * FollowItemCommenTopBinding. It also offers static factories that inflate the layout or bind an
 * existing view. Overloads without a component argument add DataBindingUtil's default component
 * and forward to the Object-typed versions, which pass the layout id to ViewDataBinding. The
 * protected constructor only stores what a concrete subclass passes in.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFollowPostBigImageBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is not a view type but a FollowItemCommenTopBinding, so views
   * inside it are reached through that object's own members.
   */
  @NonNull
  public final FollowItemCommenTopBinding clCommenTop;

  @NonNull
  public final ShapeableImageView ivCircle;

  @NonNull
  public final ShapeableImageView ivPicBig;

  @NonNull
  public final ConstraintLayout layoutCircle;

  @NonNull
  public final FrameLayout layoutPic;

  @NonNull
  public final TextView tvAddCircle;

  @NonNull
  public final TextView tvBottomViewTag2;

  @NonNull
  public final TextView tvBottomViewTag3;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout userInfo;

  protected ItemFollowPostBigImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FollowItemCommenTopBinding clCommenTop, ShapeableImageView ivCircle,
      ShapeableImageView ivPicBig, ConstraintLayout layoutCircle, FrameLayout layoutPic,
      TextView tvAddCircle, TextView tvBottomViewTag2, TextView tvBottomViewTag3,
      TextView tvCircle, TextView tvContent, TextView tvPostInfo, TextView tvTime,
      ConstraintLayout userInfo) {
    // Values are stored as passed; a subclass must give them in this alphabetical parameter order,
    // with clCommenTop first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommenTop = clCommenTop;
    this.ivCircle = ivCircle;
    this.ivPicBig = ivPicBig;
    this.layoutCircle = layoutCircle;
    this.layoutPic = layoutPic;
    this.tvAddCircle = tvAddCircle;
    this.tvBottomViewTag2 = tvBottomViewTag2;
    this.tvBottomViewTag3 = tvBottomViewTag3;
    this.tvCircle = tvCircle;
    this.tvContent = tvContent;
    this.tvPostInfo = tvPostInfo;
    this.tvTime = tvTime;
    this.userInfo = userInfo;
  }

  @NonNull
  public static ItemFollowPostBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the returned
    // root view is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemFollowPostBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowPostBigImageBinding>inflateInternal(inflater, R.layout.item_follow_post_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowPostBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemFollowPostBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout root's own layout_width and layout_height are not
    // applied.
    return ViewDataBinding.<ItemFollowPostBigImageBinding>inflateInternal(inflater, R.layout.item_follow_post_big_image, null, false, component);
  }

  public static ItemFollowPostBigImageBinding bind(@NonNull View view) {
    // Delegates with the default component, keeping the deprecated Object-typed overload as the
    // single place that binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemFollowPostBigImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id makes the lookup produce this binding type, which the cast assumes.
    return (ItemFollowPostBigImageBinding)bind(component, view, R.layout.item_follow_post_big_image);
  }
}
