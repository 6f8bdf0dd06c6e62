/*
 * Gives typed access to the SmartRefreshLayout and RecyclerView of fragment_nested_feed, and
 * offers two ways to obtain it. inflate creates the views and the binding in one step. bind
 * attaches a binding to a tree that was inflated elsewhere. Both use DataBindingUtil's default
 * component, and the view fields are filled by the concrete subclass.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_nested_feed: a feed list with pull refresh.
 */
public abstract class FragmentNestedFeedBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout viewRefresh;

  @NonNull
  public final RecyclerView viewRv;

  /**
   * The subclass passes views it has already found, in the parameter order viewRefresh, then
   * viewRv.
   */
  protected FragmentNestedFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout viewRefresh, RecyclerView viewRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRefresh = viewRefresh;
    this.viewRv = viewRv;
  }

  @NonNull
  public static FragmentNestedFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, which serves only for layout
    // parameters.
    return ViewDataBinding.<FragmentNestedFeedBinding>inflateInternal(inflater, R.layout.fragment_nested_feed, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNestedFeedBinding bind(@NonNull View view) {
    // Works only on the root of a fragment_nested_feed tree; the lookup is keyed by that layout id
    // before the cast.
    return (FragmentNestedFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_nested_feed);
  }
}
