package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.video.LiveCoverRadiusVideo;

/**
 * Binding for R.layout.follow_item_news_video. Each public field is a view from that layout,
 * assigned once in the constructor.
 */
public abstract class FollowItemNewsVideoBinding extends ViewDataBinding {
  @NonNull
  public final FollowItemCommenTopBinding clCommenTop;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivBottomViewClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LiveCoverRadiusVideo lcvVideo;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final CardView rlLcvVideo;

  @NonNull
  public final TextView tvBottomViewTag1;

  @NonNull
  public final TextView tvBottomViewTag2;

  @NonNull
  public final TextView tvBottomViewTag3;

  @NonNull
  public final TextView tvNewsContent;

  /**
   * The order of the view arguments must match what the subclass passes; the two ImageViews and
   * the two ConstraintLayouts can be swapped without a compile error.
   */
  protected FollowItemNewsVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FollowItemCommenTopBinding clCommenTop, ConstraintLayout clInfo,
      AppCompatImageView ivBottomViewClose, ImageView ivPlay, ImageView ivThumb,
      LiveCoverRadiusVideo lcvVideo, ConstraintLayout llBottom, CardView rlLcvVideo,
      TextView tvBottomViewTag1, TextView tvBottomViewTag2, TextView tvBottomViewTag3,
      TextView tvNewsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommenTop = clCommenTop;
    this.clInfo = clInfo;
    this.ivBottomViewClose = ivBottomViewClose;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.lcvVideo = lcvVideo;
    this.llBottom = llBottom;
    this.rlLcvVideo = rlLcvVideo;
    this.tvBottomViewTag1 = tvBottomViewTag1;
    this.tvBottomViewTag2 = tvBottomViewTag2;
    this.tvBottomViewTag3 = tvBottomViewTag3;
    this.tvNewsContent = tvNewsContent;
  }

  @NonNull
  public static FollowItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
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
  public static FollowItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.follow_item_news_video, root, attachToRoot, component);
  }

  @NonNull
  public static FollowItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FollowItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<FollowItemNewsVideoBinding>inflateInternal(inflater, R.layout.follow_item_news_video, null, false, component);
  }

  public static FollowItemNewsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FollowItemNewsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from follow_item_news_video.
    return (FollowItemNewsVideoBinding)bind(component, view, R.layout.follow_item_news_video);
  }
}
