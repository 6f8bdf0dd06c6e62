/*
 * Exposes the SmartRefreshLayout and RecyclerView of fragment_home_feed as final fields. inflate
 * builds a new view tree from the layout, and bind wraps one already inflated. Both go through the
 * default binding component and return the concrete subclass that fills the fields.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_home_feed.
 */
public abstract class FragmentHomeFeedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * The refresh layout comes before the list; the subclass passes its slots in this order.
   */
  protected FragmentHomeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the new root joins root depends on attachToRoot. When it is false, root may still
    // provide layout parameters.
    return ViewDataBinding.<FragmentHomeFeedBinding>inflateInternal(inflater, R.layout.fragment_home_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeFeedBinding bind(@NonNull View view) {
    return (FragmentHomeFeedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_feed);
  }
}
