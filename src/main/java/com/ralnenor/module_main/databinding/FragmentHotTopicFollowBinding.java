/*
 * Holds the ShimmerRecyclerView and SmartRefreshLayout of fragment_hot_topic_follow as final
 * fields. It declares no factory of its own, so the concrete subclass creates instances and fills
 * the fields.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_hot_topic_follow. */
public abstract class FragmentHotTopicFollowBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected FragmentHotTopicFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerRecyclerView rv, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
