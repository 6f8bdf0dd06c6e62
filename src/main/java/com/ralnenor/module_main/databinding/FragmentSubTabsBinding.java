/*
 * Holds the tab strip and pager of the sub tabs layout and offers inflate and bind as entry
 * points. Each returns a binding made by the default component, whose subclass passes the two
 * views into the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_sub_tabs.
 */
public abstract class FragmentSubTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentSubTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSubTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When root is null, the tree stays
    // detached and the root's XML layout params are not applied.
    return ViewDataBinding.<FragmentSubTabsBinding>inflateInternal(inflater, R.layout.fragment_sub_tabs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubTabsBinding bind(@NonNull View view) {
    return (FragmentSubTabsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sub_tabs);
  }
}
