/*
 * Gives typed, non-null handles to the views of the R.layout.activity_channel_manage layout. That
 * layout has a top bar with back, title and close, an edit toggle, a draggable grid for the user's
 * own channels, and a tabbed list. The inflate and bind overloads resolve the layout through
 * ViewDataBinding helpers and return the concrete binding. That binding fills the final fields
 * once through the protected constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.DragGridView;
import com.ralnenor.module_main.widget.EditSwitchButton;
import com.google.android.material.tabs.TabLayout;

/**
 * The class is abstract with only view fields and factories, and holds no bound variables.
 */
public abstract class ActivityChannelManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditSwitchButton editButton;

  /**
   * The grid uses the module's own DragGridView class, and the layout must declare that same class
   * for the cast into this field to succeed.
   */
  @NonNull
  public final DragGridView gridMyChannel;

  @NonNull
  public final ImageView imgNavBack;

  /**
   * Despite its ll prefix, this field is typed CoordinatorLayout, so LinearLayout-specific methods
   * do not apply to it.
   */
  @NonNull
  public final CoordinatorLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMyChannelTip;

  @NonNull
  public final TextView tvMyChannelTitle;

  @NonNull
  public final TextView tvNavTitle;

  /**
   * The eleven views come in alphabetical field order. Callers must keep that order, because the
   * two ImageViews (close and imgNavBack) and the three TextViews would swap without any compile
   * error.
   */
  protected ActivityChannelManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopBar, ImageView close,
      EditSwitchButton editButton, DragGridView gridMyChannel, ImageView imgNavBack,
      CoordinatorLayout llContent, RecyclerView rv, TabLayout tabLayout, TextView tvMyChannelTip,
      TextView tvMyChannelTitle, TextView tvNavTitle) {
    // The superclass stores the root and sets up observer slots from _localFieldCount before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBar = clTopBar;
    this.close = close;
    this.editButton = editButton;
    this.gridMyChannel = gridMyChannel;
    this.imgNavBack = imgNavBack;
    this.llContent = llContent;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tvMyChannelTip = tvMyChannelTip;
    this.tvMyChannelTitle = tvMyChannelTitle;
    this.tvNavTitle = tvNavTitle;
  }

  @NonNull
  public static ActivityChannelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, which is null unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, a non-null root only supplies layout
    // params.
    return ViewDataBinding.<ActivityChannelManageBinding>inflateInternal(inflater, R.layout.activity_channel_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives the top view no parent-derived layout params.
    return ViewDataBinding.<ActivityChannelManageBinding>inflateInternal(inflater, R.layout.activity_channel_manage, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_channel_manage, using the default component.
   */
  public static ActivityChannelManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view comes from activity_channel_manage.
    return (ActivityChannelManageBinding)bind(component, view, R.layout.activity_channel_manage);
  }
}
