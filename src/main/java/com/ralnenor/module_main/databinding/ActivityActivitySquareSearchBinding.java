/*
 * Holds references to the nine views of the activity-square search screen, from the EditText
 * etSearch and the FlowLayout groupHistory to the TabLayout and ViewPager. They sit in final
 * fields assigned once by the protected constructor. A caller gets an instance only through
 * inflate, which builds the tree from R.layout.activity_activity_square_search, or bind, which
 * wraps an existing tree. Both go through ViewDataBinding with the default binding component.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralnenor.module_main.R;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Binding for the activity_activity_square_search layout: search box, search history and the result tabs.
 */
public abstract class ActivityActivitySquareSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * FlowLayout comes from the com.zhy.view.flowlayout library, not from the platform widgets.
   */
  @NonNull
  public final FlowLayout groupHistory;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass each view under the
   * matching name. Same-typed pairs such as ivClear and ivDelete, or layoutHistory and
   * layoutResult, would be accepted in either order without any error.
   */
  protected ActivityActivitySquareSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FlowLayout groupHistory, ImageView ivClear, ImageView ivDelete, LinearLayout layoutHistory, LinearLayout layoutResult, TabLayout tabLayout, TextView tvCancel, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupHistory = groupHistory;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.layoutHistory = layoutHistory;
    this.layoutResult = layoutResult;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root its layout parameters; the root is attached only when attachToParent
    // is true.
    return ViewDataBinding.<ActivityActivitySquareSearchBinding>inflateInternal(inflater, R.layout.activity_activity_square_search, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityActivitySquareSearchBinding bind(@NonNull View view) {
    // The cast relies on view being the root of an activity_activity_square_search tree.
    return (ActivityActivitySquareSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_activity_square_search);
  }
}
