package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.follow_item_news_pic_mult. Each public field is a view from that layout,
 * assigned once in the constructor and never reassigned.
 */
public abstract class FollowItemNewsPicMultBinding extends ViewDataBinding {
  @NonNull
  public final FollowItemCommenTopBinding clCommenTop;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView ivBottomViewClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ShapeableImageView newsPic;

  @NonNull
  public final ShapeableImageView newsPic2;

  @NonNull
  public final ShapeableImageView newsPic3;

  @NonNull
  public final TextView tvBottomViewTag1;

  @NonNull
  public final TextView tvBottomViewTag2;

  @NonNull
  public final TextView tvBottomViewTag3;

  @NonNull
  public final TextView tvNewsContent;

  /**
   * The order of the view arguments must match the order the subclass passes them in; swapping two
   * views of the same type would still compile but bind the wrong view.
   */
  protected FollowItemNewsPicMultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowItemCommenTopBinding clCommenTop, ConstraintLayout clInfo, CardView cv,
      AppCompatImageView ivBottomViewClose, ConstraintLayout llBottom, ShapeableImageView newsPic,
      ShapeableImageView newsPic2, ShapeableImageView newsPic3, TextView tvBottomViewTag1,
      TextView tvBottomViewTag2, TextView tvBottomViewTag3, TextView tvNewsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommenTop = clCommenTop;
    this.clInfo = clInfo;
    this.cv = cv;
    this.ivBottomViewClose = ivBottomViewClose;
    this.llBottom = llBottom;
    this.newsPic = newsPic;
    this.newsPic2 = newsPic2;
    this.newsPic3 = newsPic3;
    this.tvBottomViewTag1 = tvBottomViewTag1;
    this.tvBottomViewTag2 = tvBottomViewTag2;
    this.tvBottomViewTag3 = tvBottomViewTag3;
    this.tvNewsContent = tvNewsContent;
  }

  @NonNull
  public static FollowItemNewsPicMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the result is the same as calling the four-argument overload
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FollowItemNewsPicMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.follow_item_news_pic_mult, root, attachToRoot, component);
  }

  @NonNull
  public static FollowItemNewsPicMultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FollowItemNewsPicMultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FollowItemNewsPicMultBinding>inflateInternal(inflater, R.layout.follow_item_news_pic_mult, null, false, component);
  }

  public static FollowItemNewsPicMultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FollowItemNewsPicMultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from follow_item_news_pic_mult; binding a view from
    // another layout fails here.
    return (FollowItemNewsPicMultBinding)bind(component, view, R.layout.follow_item_news_pic_mult);
  }
}
