/*
 * Gives typed, final access to the views of the activity_search layout, from the search box and
 * history chips to the hot-search list and result tabs with their pager. Its static factories
 * either inflate the layout or bind a view already built from it. Every route reaches a
 * ViewDataBinding helper called with R.layout.activity_search, which creates the concrete
 * subclass. That subclass supplies the views to the protected constructor. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so both share their
 * logic.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralnenor.module_main.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ChipGroup groupHistory;

  @NonNull
  public final ImageView ivAiAssistant;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHotSearch;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final TabLayout tabResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final ViewPager vpResult;

  /**
   * Arguments are ordered alphabetically by field name, while the subclass takes them from
   * layout-order slots, for example etSearch from slot 3 and llTop from slot 1. Several same-typed
   * pairs, such as ivClear and ivDelete, would compile if swapped but would then bind the wrong
   * views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ChipGroup groupHistory, ImageView ivAiAssistant, ImageView ivClear,
      ImageView ivDelete, ConstraintLayout layoutHistory, LinearLayout layoutHotSearch,
      LinearLayout llResult, ConstraintLayout llTop, RecyclerView rvSearchHot, TabLayout tabResult,
      TextView tvCancel, TextView tvHistoryTitle, TextView tvHotTitle, ViewPager vpResult) {
    // The subclass passes 0 for _localFieldCount, so the base class allocates no observers.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final. The view each field names stays fixed for as long as the binding
    // exists.
    this.etSearch = etSearch;
    this.groupHistory = groupHistory;
    this.ivAiAssistant = ivAiAssistant;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.layoutHistory = layoutHistory;
    this.layoutHotSearch = layoutHotSearch;
    this.llResult = llResult;
    this.llTop = llTop;
    this.rvSearchHot = rvSearchHot;
    this.tabResult = tabResult;
    this.tvCancel = tvCancel;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHotTitle = tvHotTitle;
    this.vpResult = vpResult;
  }

  /**
   * attachToParent true adds the root to parent during inflation. With false, parent only shapes
   * the root's layout params.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which chooses the binding class for
    // activity_search. The cast narrows the result to this type.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, parent, attachToParent, component);
  }

  /**
   * With no parent, the caller is responsible for placing getRoot(), usually through
   * setContentView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root whose XML layout params are not resolved
    // against a container.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * For a tree already inflated from activity_search, this wraps it instead of inflating again.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class wraps the given view.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
