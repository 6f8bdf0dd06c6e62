/*
 * Exposes the SmartRefreshLayout and ShimmerRecyclerView of fragment_home_topic_feed as final
 * fields. inflate creates the view tree from the layout, and bind wraps a tree already inflated
 * from it. Both use the default binding component, and the concrete subclass fills the fields.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_home_topic_feed.
 */
public abstract class FragmentHomeTopicFeedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Typed as ShimmerRecyclerView rather than RecyclerView to match the layout's view class; the
   * subclass casts slot 2 to this type.
   */
  @NonNull
  public final ShimmerRecyclerView rv;

  protected FragmentHomeTopicFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, ShimmerRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentHomeTopicFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeTopicFeedBinding>inflateInternal(inflater, R.layout.fragment_home_topic_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeTopicFeedBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from fragment_home_topic_feed. The cast
    // relies on that view coming from this layout.
    return (FragmentHomeTopicFeedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_topic_feed);
  }
}
