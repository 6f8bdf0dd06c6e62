/*
 * Abstract holder for the tab strip and pager of the activity_my_message layout; the generated
 * subclass fills both fields from the view tree. inflate builds the tree and its binding in one
 * step with the default binding component, while bind wraps a view already inflated from the same
 * layout.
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
 * Binding for R.layout.activity_my_message: tabs over a pager of my messages and the replies to me.
 */
public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root, and root may be null.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    // The layout id passed here selects which binding class is created for the view.
    return (ActivityMyMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_message);
  }
}
