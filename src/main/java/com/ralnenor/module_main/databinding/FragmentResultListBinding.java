/*
 * Holds direct references to the pull-to-refresh container and the shimmer list of the result
 * layout. Both are final and are set once by the concrete binding through the protected
 * constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_result_list: a paged search result list.
 */
public abstract class FragmentResultListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShimmerRecyclerView rvList;

  /**
   * Arguments arrive already cast by the subclass, and their order here must match its slot order.
   */
  protected FragmentResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, ShimmerRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }
}
