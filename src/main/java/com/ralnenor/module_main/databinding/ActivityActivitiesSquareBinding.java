/*
 * Exposes four views of the activities-square screen as final fields and provides the two static
 * ways to create them. inflate builds a new tree from R.layout.activity_activities_square, and
 * bind wraps a tree that already exists. Both hand the work to ViewDataBinding with the default
 * binding component. The concrete subclass looks up the views and passes them to the protected
 * constructor, which stores each one exactly once.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralnenor.module_main.R;

/**
 * Binding for the activity_activities_square layout: search entry, community activity entry, tabs and their pages.
 */
public abstract class ActivityActivitiesSquareBinding extends ViewDataBinding {
  @NonNull
  public final TextView goCommunityActivity;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields ViewDataBinding
   * must track, and ActivityActivitiesSquareBindingImpl passes 0.
   */
  protected ActivityActivitiesSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goCommunityActivity, TabLayout tabLayout, TextView tvSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goCommunityActivity = goCommunityActivity;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityActivitiesSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters for the new root, which becomes a child of parent only
    // when attachToParent is true.
    return ViewDataBinding.<ActivityActivitiesSquareBinding>inflateInternal(inflater, R.layout.activity_activities_square, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivitiesSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller has to place the returned root itself, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes view is the root of an activity_activities_square tree.
   */
  public static ActivityActivitiesSquareBinding bind(@NonNull View view) {
    return (ActivityActivitiesSquareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_activities_square);
  }
}
