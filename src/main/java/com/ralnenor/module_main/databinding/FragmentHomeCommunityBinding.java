/*
 * Exposes the five id'd views of fragment_home_community as final fields, set once by the subclass
 * constructor: two ImageViews, a TabLayout, a ViewPager and a plain View. It declares no inflate
 * or bind of its own, so an instance has to be created as its concrete subclass.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_home_community. */
public abstract class FragmentHomeCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWritePost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatus;

  protected FragmentHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearch, ImageView ivWritePost, TabLayout tabLayout, ViewPager viewPager, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivWritePost = ivWritePost;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }
}
