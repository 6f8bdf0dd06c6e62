/*
 * Gives typed access to the five id views of the service home layout: viewStatus, the tab strip,
 * the icons ivSearch and ivMore, and the pager. inflate creates a new tree and bind attaches to an
 * existing one. Both return the binding built by the default component, and that subclass fills
 * the fields through the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_service_home: tabs with search and share buttons over a pager.
 */
public abstract class FragmentServiceHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters follow field name order, not layout order, and the subclass reorders its slots to
   * match. For example, ivMore comes first although it sits in slot 4.
   */
  protected FragmentServiceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivSearch, TabLayout tabLayout, ViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static FragmentServiceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentServiceHomeBinding>inflateInternal(inflater, R.layout.fragment_service_home, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentServiceHomeBinding bind(@NonNull View view) {
    return (FragmentServiceHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service_home);
  }
}
