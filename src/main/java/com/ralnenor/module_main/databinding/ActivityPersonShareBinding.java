/*
 * Makes the views of the activity_person_share layout available as typed, final fields, and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper called with
 * R.layout.activity_person_share. That helper builds the concrete subclass, which looks up each
 * view and passes it into the protected constructor. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so each
 * pair shares one body.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.FollowNumVerticalView;

import me.shouheng.uix.widget.image.CircleImageView;

public abstract class ActivityPersonShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final ConstraintLayout clTarget;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBottomDes;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivTopDes;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FollowNumVerticalView tvFans;

  @NonNull
  public final FollowNumVerticalView tvFollow;

  @NonNull
  public final FollowNumVerticalView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. The subclass picks each
   * view from its own array slot, for example clLogo from slot 12 and clTarget from slot 1.
   * Because many arguments share a type, reordering two of them would still compile but would put
   * the wrong view in a field.
   */
  protected ActivityPersonShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogo, ConstraintLayout clTarget, ImageView imgCancel,
      CircleImageView ivAvatar, ImageView ivBottomDes, ImageView ivLogo, ImageView ivScan,
      ImageView ivTopDes, View line, RecyclerView rvItem, TextView textview,
      TextView tvCertification, TextView tvDes, TextView tvDesc, FollowNumVerticalView tvFans,
      FollowNumVerticalView tvFollow, FollowNumVerticalView tvLike, TextView tvName,
      TextView tvTitle, View view3) {
    // _localFieldCount tells the base class how many observable fields to watch. The subclass
    // passes 0 because this layout watches none.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and is final, so a field keeps pointing at the same
    // view for the life of the binding.
    this.clLogo = clLogo;
    this.clTarget = clTarget;
    this.imgCancel = imgCancel;
    this.ivAvatar = ivAvatar;
    this.ivBottomDes = ivBottomDes;
    this.ivLogo = ivLogo;
    this.ivScan = ivScan;
    this.ivTopDes = ivTopDes;
    this.line = line;
    this.rvItem = rvItem;
    this.textview = textview;
    this.tvCertification = tvCertification;
    this.tvDes = tvDes;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  /**
   * parent supplies layout params for the root even when attachToParent is false. When
   * attachToParent is true, the root is also added to parent during inflation.
   */
  @NonNull
  public static ActivityPersonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which maps the layout id to its binding
    // class. The cast then narrows the base-typed result to this type.
    return (ActivityPersonShareBinding)inflateInternal(inflater, R.layout.activity_person_share, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the root comes back detached and the caller must place it, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root's XML layout params are not resolved
    // against any container at inflation time.
    return (ActivityPersonShareBinding)inflateInternal(inflater, R.layout.activity_person_share, null, false, component);
  }

  @NonNull
  public static ActivityPersonShareBinding bind(@NonNull View view) {
    // Use this overload when the view tree was already inflated from activity_person_share by
    // other means and only needs its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup can match the view against this layout's binding class
    // before the cast.
    return (ActivityPersonShareBinding)bind(component, view, R.layout.activity_person_share);
  }
}
