/*
 * Abstract holder for the 18 views of activity_owner_personal_page. They are the coordinator and
 * app bar, the avatar and background images, the name, description, verify and count views, the
 * toolbar with its background view, and the tab layout and pager. The generated subclass looks up
 * each view and hands it to the constructor, which only stores it. inflate and bind are the two
 * ways to get an instance.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralnenor.module_main.widget.FollowNumHorizontalView;
import com.ralnenor.module_main.widget.VerifyStatusView;
import com.ralnenor.module_main.widget.expandabletextview.ExpandableTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_owner_personal_page: the owner's page: header with profile and counts, a collapsing toolbar and the tabs of published content.
 */
public abstract class ActivityOwnerPersonalPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * cl is the root view itself, slot 0 in the subclass, not one of its children.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvEdit;

  /**
   * tvFans, tvFollow and tvLikes share the module's FollowNumHorizontalView type and differ only
   * in the slot they come from.
   */
  @NonNull
  public final FollowNumHorizontalView tvFans;

  @NonNull
  public final FollowNumHorizontalView tvFollow;

  @NonNull
  public final FollowNumHorizontalView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final VerifyStatusView tvVerify;

  /**
   * viewBgToolbar is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBgToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass each slot in
   * this same order.
   */
  protected ActivityOwnerPersonalPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout cl, FrameLayout cvAvatar, ImageView ivAvatar, ImageView ivBg, TabLayout tabLayout, Toolbar toolbar, TextView tvCertification, ExpandableTextView tvDescription, TextView tvEdit, FollowNumHorizontalView tvFans, FollowNumHorizontalView tvFollow, FollowNumHorizontalView tvLikes, TextView tvName, TextView tvNameTop, VerifyStatusView tvVerify, View viewBgToolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCertification = tvCertification;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.tvVerify = tvVerify;
    this.viewBgToolbar = viewBgToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOwnerPersonalPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree joins it.
    return ViewDataBinding.<ActivityOwnerPersonalPageBinding>inflateInternal(inflater, R.layout.activity_owner_personal_page, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOwnerPersonalPageBinding bind(@NonNull View view) {
    // The layout id selects the binding class created for the view, and the cast holds for the
    // root of this layout.
    return (ActivityOwnerPersonalPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_owner_personal_page);
  }
}
