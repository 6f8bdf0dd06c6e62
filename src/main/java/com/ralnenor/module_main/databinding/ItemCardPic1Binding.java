/*
 * Holds typed references to the seventeen id-bearing views of the item_card_pic_1 layout, among
 * them a Banner, several ShapeableImageViews, image views and text views. It also provides static
 * factories that inflate that layout or bind an existing view to it. Overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the Object-typed versions,
 * which pass R.layout.item_card_pic_1 to ViewDataBinding. A concrete subclass looks the views up
 * and passes them to the protected constructor, which only stores them.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

public abstract class ItemCardPic1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarHotDiscuss;

  /**
   * Banner comes from the com.youth.banner library, so this module needs that library on its
   * classpath for the binding to compile.
   */
  @NonNull
  public final Banner banner;

  /**
   * Declared as a LinearLayout while clInfo is a ConstraintLayout; code that sets child layout
   * params on either must use the matching params class.
   */
  @NonNull
  public final LinearLayout clHotDiscuss;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ShapeableImageView icAvatar1;

  @NonNull
  public final ShapeableImageView icAvatar2;

  @NonNull
  public final ShapeableImageView icAvatar3;

  @NonNull
  public final ImageView ivBottomViewClose;

  @NonNull
  public final ImageView ivHotDiscuss;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View lineHotDiscuss;

  @NonNull
  public final ShapeableImageView newsPic;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView tvBottomViewAttention;

  @NonNull
  public final TextView tvBottomViewTag1;

  @NonNull
  public final TextView tvBottomViewTag2;

  @NonNull
  public final TextView tvBottomViewTag3;

  protected ItemCardPic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarHotDiscuss, Banner banner, LinearLayout clHotDiscuss,
      ConstraintLayout clInfo, ShapeableImageView icAvatar1, ShapeableImageView icAvatar2,
      ShapeableImageView icAvatar3, ImageView ivBottomViewClose, ImageView ivHotDiscuss,
      ImageView ivPlay, View lineHotDiscuss, ShapeableImageView newsPic, TextView newsTitle,
      TextView tvBottomViewAttention, TextView tvBottomViewTag1, TextView tvBottomViewTag2,
      TextView tvBottomViewTag3) {
    // The seventeen view arguments are stored unchanged; the parameter list is in alphabetical
    // field order, so a subclass must match that order when passing views.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarHotDiscuss = avatarHotDiscuss;
    this.banner = banner;
    this.clHotDiscuss = clHotDiscuss;
    this.clInfo = clInfo;
    this.icAvatar1 = icAvatar1;
    this.icAvatar2 = icAvatar2;
    this.icAvatar3 = icAvatar3;
    this.ivBottomViewClose = ivBottomViewClose;
    this.ivHotDiscuss = ivHotDiscuss;
    this.ivPlay = ivPlay;
    this.lineHotDiscuss = lineHotDiscuss;
    this.newsPic = newsPic;
    this.newsTitle = newsTitle;
    this.tvBottomViewAttention = tvBottomViewAttention;
    this.tvBottomViewTag1 = tvBottomViewTag1;
    this.tvBottomViewTag2 = tvBottomViewTag2;
    this.tvBottomViewTag3 = tvBottomViewTag3;
  }

  @NonNull
  public static ItemCardPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false uses a non-null root only for layout parameters; the
    // caller must add the returned view to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemCardPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardPic1Binding>inflateInternal(inflater, R.layout.item_card_pic_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardPic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemCardPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_width and layout_height on the layout's root element are not
    // applied when inflating.
    return ViewDataBinding.<ItemCardPic1Binding>inflateInternal(inflater, R.layout.item_card_pic_1, null, false, component);
  }

  public static ItemCardPic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemCardPic1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup yields an ItemCardPic1Binding, which the cast relies
    // on.
    return (ItemCardPic1Binding)bind(component, view, R.layout.item_card_pic_1);
  }
}
