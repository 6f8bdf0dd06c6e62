/*
 * Exposes the main screen's bottom navigation bar, its board and community tab views and the page
 * ViewPager as final fields set once by the protected constructor. Instances come from inflating
 * activity_main under a caller-chosen parent or from binding an inflated view, both through
 * ViewDataBinding with the default component.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.ralnenor.module_main.view.BottomTabItemView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_main: the five pages over the bottom navigation; the other tabs are looked up by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final BottomTabItemView bottomTabBoard;

  @NonNull
  public final BottomTabItemView bottomTabCommunity;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Tab fields are typed as the project's BottomTabItemView, so changing those views' class in the
   * layout means changing these fields and the subclass casts.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigation, BottomTabItemView bottomTabBoard, BottomTabItemView bottomTabCommunity, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomTabBoard = bottomTabBoard;
    this.bottomTabCommunity = bottomTabCommunity;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast assumes view came from activity_main.
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
