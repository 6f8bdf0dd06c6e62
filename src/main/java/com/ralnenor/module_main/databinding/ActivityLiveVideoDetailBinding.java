/*
 * Exposes every named view of the live-video detail screen as a public final field: the player and
 * its overlays, the countdown labels, the anchor row, tabs with their pager, and the like, comment
 * and share controls. The fields are set once by the protected constructor, whose 24 view
 * arguments come in alphabetical field order rather than the order of the subclass's id table, so
 * a subclass must pass each view at its matching position. Instances come from inflating
 * activity_live_video_detail, with or without a parent, or from binding an already inflated view;
 * all routes use the default DataBindingComponent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.LikeView;
import com.ralnenor.module_main.widget.video.LiveSwitchVideo;

/**
 * Binding for the activity_live_video_detail layout: player with its state overlays (not started, interrupted, ended), anchor row, tabs and the bottom bar.
 */
public abstract class ActivityLiveVideoDetailBinding extends ViewDataBinding {
  /**
   * Typed LinearLayout, like clMakeAppointment and rlLiveInterrupt, whatever the prefix; changing
   * the view type in the layout means changing this field and its cast together.
   */
  @NonNull
  public final LinearLayout clLivingEnd;

  @NonNull
  public final LinearLayout clMakeAppointment;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final ImageView ivCloseLive;

  @NonNull
  public final ImageView ivFirstPlay;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ImageView liveAvatar;

  @NonNull
  public final LinearLayout rlLiveInterrupt;

  @NonNull
  public final FrameLayout rlVideoCantClick;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAttention;

  /**
   * The four countdown parts are separate TextViews, filled from consecutive slots 9 to 12 in the
   * subclass.
   */
  @NonNull
  public final TextView tvCountDownDay;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMin;

  @NonNull
  public final TextView tvCountDownSeconds;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvMakeNotice;

  @NonNull
  public final TextView tvShowComment;

  @NonNull
  public final LiveSwitchVideo videoPlay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A plain View, so code using it gets only base View methods.
   */
  @NonNull
  public final View viewStatus;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; each view argument
   * is stored once and never reassigned.
   */
  protected ActivityLiveVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clLivingEnd, LinearLayout clMakeAppointment, ImageView ivCert, ImageView ivCloseLive, ImageView ivFirstPlay, ImageView ivLike, ImageView ivShare, ImageView ivThumb, LikeView likeView, ImageView liveAvatar, LinearLayout rlLiveInterrupt, FrameLayout rlVideoCantClick, TabLayout tabLayout, TextView tvAttention, TextView tvCountDownDay, TextView tvCountDownHour, TextView tvCountDownMin, TextView tvCountDownSeconds, TextView tvLiveName, TextView tvMakeNotice, TextView tvShowComment, LiveSwitchVideo videoPlay, ViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLivingEnd = clLivingEnd;
    this.clMakeAppointment = clMakeAppointment;
    this.ivCert = ivCert;
    this.ivCloseLive = ivCloseLive;
    this.ivFirstPlay = ivFirstPlay;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.likeView = likeView;
    this.liveAvatar = liveAvatar;
    this.rlLiveInterrupt = rlLiveInterrupt;
    this.rlVideoCantClick = rlVideoCantClick;
    this.tabLayout = tabLayout;
    this.tvAttention = tvAttention;
    this.tvCountDownDay = tvCountDownDay;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownMin = tvCountDownMin;
    this.tvCountDownSeconds = tvCountDownSeconds;
    this.tvLiveName = tvLiveName;
    this.tvMakeNotice = tvMakeNotice;
    this.tvShowComment = tvShowComment;
    this.videoPlay = videoPlay;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityLiveVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the view is added to parent; otherwise parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityLiveVideoDetailBinding>inflateInternal(inflater, R.layout.activity_live_video_detail, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityLiveVideoDetailBinding bind(@NonNull View view) {
    // The cast assumes view came from activity_live_video_detail.
    return (ActivityLiveVideoDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_live_video_detail);
  }
}
