/*
 * Exposes the TabLayout and ViewPager of fragment_owner_all_news, and two static ways to obtain
 * the binding. inflate makes the tree and binding together, and bind wraps an existing tree. Both
 * use the default DataBindingComponent. The final fields come from the subclass constructor and
 * never change afterwards.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_owner_all_news: the owner's manuscripts by review status.
 */
public abstract class FragmentOwnerAllNewsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The tab bar and pager arrive already looked up; this class only stores them.
   */
  protected FragmentOwnerAllNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOwnerAllNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation and binding happen in one call, so the returned object already holds both views.
    return ViewDataBinding.<FragmentOwnerAllNewsBinding>inflateInternal(inflater, R.layout.fragment_owner_all_news, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOwnerAllNewsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_owner_all_news tree, or the lookup for this layout
    // id cannot produce this type.
    return (FragmentOwnerAllNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_owner_all_news);
  }
}
