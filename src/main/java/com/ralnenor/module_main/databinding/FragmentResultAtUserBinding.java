/*
 * Stores the refresh container and RecyclerView handles for fragment_result_at_user, set once from
 * views the subclass looks up. It declares no inflate or bind helpers, so instances come from
 * DataBindingUtil with the layout id.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_result_at_user: a paged list of users found.
 */
public abstract class FragmentResultAtUserBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentResultAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    // The base class takes the root and observable count before the two views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }
}
