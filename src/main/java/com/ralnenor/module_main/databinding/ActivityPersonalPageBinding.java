/*
 * Makes the views of the activity_personal_page layout available as final, typed fields and offers
 * static factories that inflate that layout or bind to an existing view of it. The widgets range
 * from app bar, toolbar and tab parts to a pager and module widgets. Both inflate routes and the
 * bind route resolve to ViewDataBinding helpers given R.layout.activity_personal_page. Those
 * helpers create the concrete subclass, which feeds the found views into the protected
 * constructor. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.FollowNumHorizontalView;
import com.ralnenor.module_main.widget.PersonalFollowBlackTextView;
import com.ralnenor.module_main.widget.expandabletextview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPersonalPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * cl holds the layout's root; the concrete class fills it from slot 0 rather than from an id
   * slot.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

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
  public final FollowNumHorizontalView tvFans;

  @NonNull
  public final FollowNumHorizontalView tvFollow;

  @NonNull
  public final PersonalFollowBlackTextView tvFollowAction;

  @NonNull
  public final FollowNumHorizontalView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final View viewBgToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names. The concrete class reads each
   * from a fixed array slot, for example cl from slot 0 and appBarLayout from slot 1. Since
   * tvFans, tvFollow and tvLikes share one type, reordering them would compile silently but bind
   * the wrong views.
   */
  protected ActivityPersonalPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout cl, ConstraintLayout clInfo,
      CollapsingToolbarLayout collapsingLayout, ShapeableImageView ivAvatar, ImageView ivBg,
      TabLayout tabLayout, Toolbar toolbar, TextView tvCertification,
      ExpandableTextView tvDescription, FollowNumHorizontalView tvFans,
      FollowNumHorizontalView tvFollow, PersonalFollowBlackTextView tvFollowAction,
      FollowNumHorizontalView tvLikes, TextView tvName, TextView tvNameTop, View viewBgToolbar,
      ViewPager viewPager) {
    // The local field count controls how many observable fields the base class tracks. The
    // concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is set once here and is final, so replacing a view later means creating a new
    // binding.
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.clInfo = clInfo;
    this.collapsingLayout = collapsingLayout;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCertification = tvCertification;
    this.tvDescription = tvDescription;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowAction = tvFollowAction;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.viewBgToolbar = viewBgToolbar;
    this.viewPager = viewPager;
  }

  /**
   * parent gives the root its layout params, and attachToParent decides whether the root is also
   * added to parent now. Passing true with a null parent has nothing to attach to.
   */
  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which picks the binding class registered for
    // this layout id. The result is then cast to this type.
    return (ActivityPersonalPageBinding)inflateInternal(inflater, R.layout.activity_personal_page, parent, attachToParent, component);
  }

  /**
   * Suited to an activity that passes getRoot() to setContentView, since no container is involved
   * at inflation.
   */
  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the root detached, with its XML layout params not checked against any
    // parent.
    return (ActivityPersonalPageBinding)inflateInternal(inflater, R.layout.activity_personal_page, null, false, component);
  }

  /**
   * Returns the binding for a view tree inflated from activity_personal_page elsewhere. If a
   * binding is already stored on that view, it is returned instead of a new one.
   */
  @NonNull
  public static ActivityPersonalPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view.
    return (ActivityPersonalPageBinding)bind(component, view, R.layout.activity_personal_page);
  }
}
