/*
 * Abstract holder for a SmartRefreshLayout and a RecyclerView, both public final fields that the
 * subclass constructor supplies once.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_community_search_common: a paged list of posts found.
 */
public abstract class FragmentCommunitySearchCommonBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * refresh comes before rvList, and the subclass fills them from slots 1 and 2.
   */
  protected FragmentCommunitySearchCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }
}
