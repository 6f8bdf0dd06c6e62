/*
 * Keeps the refresh container and the shimmer fans list of the follow layout as final fields. The
 * concrete binding sets them once through the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_user_follow. */
public abstract class FragmentUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShimmerRecyclerView rvFansList;

  /**
   * The refresh view must come first, matching the subclass's slot 1 and then slot 2.
   */
  protected FragmentUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refresh, ShimmerRecyclerView rvFansList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvFansList = rvFansList;
  }
}
