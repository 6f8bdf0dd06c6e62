/*
 * Abstract holder for fragment_activity_ongoing: a TabLayout and a ViewPager, each a public final
 * field assigned once in the constructor. The inflate overloads and bind reach the concrete
 * subclass through the library's default component, keyed by the fragment_activity_ongoing layout
 * id.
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
 * Binding for the fragment_activity_ongoing layout: category tabs and their pages.
 */
public abstract class FragmentActivityOngoingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentActivityOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentActivityOngoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends layout params, and receives the inflated view only when attachToParent is true.
    return ViewDataBinding.<FragmentActivityOngoingBinding>inflateInternal(inflater, R.layout.fragment_activity_ongoing, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied and the view is left unattached, as
    // a fragment's content view usually is before its container adds it.
    return inflate(inflater, null, false);
  }

  public static FragmentActivityOngoingBinding bind(@NonNull View view) {
    // view must be the root of fragment_activity_ongoing for the cast to hold.
    return (FragmentActivityOngoingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_activity_ongoing);
  }
}
