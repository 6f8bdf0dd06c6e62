/*
 * Typed view holder for the fragment_dd_hot layout. It holds a refresh layout, a content container
 * and three parallel groups, each made of an ImageView, a TextView ending in More, a RecyclerView
 * and a plain View named line. The constructor assigns every field once from views that a subclass
 * has already located. The inflate overloads create a bound instance through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The
 * non-deprecated forms only add the default component.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDdHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsHot;

  @NonNull
  public final ImageView ivTopicHot;

  @NonNull
  public final ImageView ivVideoHot;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * line, line2 and line3 are plain Views, so only generic View operations are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smart.refresh.layout rather than a platform
   * refresh widget.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvNewsMore;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvVideoMore;

  /**
   * Parameters are in alphabetical order, not layout order. Swapping two same-typed arguments,
   * such as rvNews and rvTopic, would compile but attach each field to the other list.
   */
  protected FragmentDdHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsHot, ImageView ivTopicHot, ImageView ivVideoHot,
      ConstraintLayout layoutContent, View line, View line2, View line3,
      SmartRefreshLayout refresh, RecyclerView rvNews, RecyclerView rvTopic, RecyclerView rvVideo,
      TextView tvNewsMore, TextView tvTopicMore, TextView tvVideoMore) {
    // The subclass passes 0 as the local field count because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsHot = ivNewsHot;
    this.ivTopicHot = ivTopicHot;
    this.ivVideoHot = ivVideoHot;
    this.layoutContent = layoutContent;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.refresh = refresh;
    this.rvNews = rvNews;
    this.rvTopic = rvTopic;
    this.rvVideo = rvVideo;
    this.tvNewsMore = tvNewsMore;
    this.tvTopicMore = tvTopicMore;
    this.tvVideoMore = tvVideoMore;
  }

  @NonNull
  public static FragmentDdHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDdHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_dd_hot, attaching to parent only when attachToParent is true. The
    // unchecked cast relies on that layout id.
    return ViewDataBinding.<FragmentDdHotBinding>inflateInternal(inflater, R.layout.fragment_dd_hot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDdHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDdHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<FragmentDdHotBinding>inflateInternal(inflater, R.layout.fragment_dd_hot, null, false, component);
  }

  public static FragmentDdHotBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, the result carries no non-null annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDdHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for fragment_dd_hot against an existing root. The cast assumes the view
    // was inflated from that layout.
    return (FragmentDdHotBinding)bind(component, view, R.layout.fragment_dd_hot);
  }
}
