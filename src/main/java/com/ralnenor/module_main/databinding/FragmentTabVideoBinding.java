/*
 * Collects the eight id views of the video tab layout, from the pager and header views to the tab
 * strip and the two icons, behind one binding object. There are three entry points: inflate with a
 * parent, inflate without one, and bind on an existing root. All use the default component, which
 * picks the subclass that fills the fields.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralnenor.module_main.R;

/**
 * Binding for the fragment_tab_video layout: pages under a header of tabs, search and publish.
 */
public abstract class FragmentTabVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * Argument order is field name order, and the subclass must follow it when it casts its slots.
   */
  protected FragmentTabVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivSearch, View line, LinearLayout llTab, TabLayout tabLayout, View topBg, ViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.line = line;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FragmentTabVideoBinding>inflateInternal(inflater, R.layout.fragment_tab_video, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its XML layout params are
    // dropped, so the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  public static FragmentTabVideoBinding bind(@NonNull View view) {
    return (FragmentTabVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_video);
  }
}
