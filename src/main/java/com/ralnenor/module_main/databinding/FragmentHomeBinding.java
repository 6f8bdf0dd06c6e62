/*
 * Holds the ten id'd views of fragment_home as final fields: two ImageViews, two LinearLayouts, a
 * SearchTextSwitcher, a TabLayout, a TextView, a FloatWidgetView, a ViewPager and a plain View.
 * inflate builds the tree from fragment_home, and bind wraps one already inflated from it. Both
 * use the default binding component and yield the concrete subclass that fills these fields once.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralnenor.module_main.widget.FloatWidgetView;
import com.ralnenor.module_main.widget.SearchTextSwitcher;

import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiHomeLogo;

  @NonNull
  public final ImageView ivChannelManage;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SearchTextSwitcher switcherSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final FloatWidgetView viewAdFloat;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * The ten view arguments arrive in alphabetical field order. The subclass must supply its array
   * slots in exactly this sequence, or a field receives the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiHomeLogo, ImageView ivChannelManage, LinearLayout llTab, LinearLayout llTop, SearchTextSwitcher switcherSearch, TabLayout tabLayout, TextView tvPublish, FloatWidgetView viewAdFloat, ViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHomeLogo = aiHomeLogo;
    this.ivChannelManage = ivChannelManage;
    this.llTab = llTab;
    this.llTop = llTop;
    this.switcherSearch = switcherSearch;
    this.tabLayout = tabLayout;
    this.tvPublish = tvPublish;
    this.viewAdFloat = viewAdFloat;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id is fixed to fragment_home. attachToRoot only decides whether the new root is
    // added to root; when it is false, root can still supply layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Resolves the binding for a view already inflated from fragment_home. The cast relies on that
    // view coming from this layout.
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
