/*
 * Typed view holder for the fragment_dd_home_hot layout. It exposes a LinearLayout, a TabLayout
 * and a ViewPager, each set once by the constructor. The inflate overloads create a bound instance
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Each
 * non-deprecated overload only adds DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnenor.module_main.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDdHomeHotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is androidx.viewpager.widget.ViewPager, which takes a PagerAdapter, unlike the ViewPager2
   * fields in FragmentAtSeriesBinding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass must pass the views in this exact order: llTab, tabLayout, viewPager.
   */
  protected FragmentDdHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDdHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDdHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_dd_home_hot, attaching to parent only when attachToParent is
    // true. The cast relies on that layout id.
    return ViewDataBinding.<FragmentDdHomeHotBinding>inflateInternal(inflater, R.layout.fragment_dd_home_hot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDdHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDdHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller adds binding.getRoot() to the hierarchy
    // itself.
    return ViewDataBinding.<FragmentDdHomeHotBinding>inflateInternal(inflater, R.layout.fragment_dd_home_hot, null, false, component);
  }

  public static FragmentDdHomeHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDdHomeHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for fragment_dd_home_hot against an already inflated root. The cast
    // assumes the view came from that layout.
    return (FragmentDdHomeHotBinding)bind(component, view, R.layout.fragment_dd_home_hot);
  }
}
