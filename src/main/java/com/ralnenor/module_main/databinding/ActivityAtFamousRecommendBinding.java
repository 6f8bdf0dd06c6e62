/*
 * Gives typed access to three views of the famous-recommend screen: a SmartRefreshLayout named
 * refresh, the RecyclerView rvList and the TextView tvSearch. The protected constructor sets each
 * one once. Instances come from inflate or bind, which use R.layout.activity_at_famous_recommend
 * with the default binding component.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnenor.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_at_famous_recommend: the leader search entry and the pull-to-refresh list of leaders.
 */
public abstract class ActivityAtFamousRecommendBinding extends ViewDataBinding {
  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh library; this field only holds the
   * reference.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  /**
   * The three views arrive in this order, already cast, from ActivityAtFamousRecommendBindingImpl.
   */
  protected ActivityAtFamousRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityAtFamousRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityAtFamousRecommendBinding>inflateInternal(inflater, R.layout.activity_at_famous_recommend, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAtFamousRecommendBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an activity_at_famous_recommend tree.
    return (ActivityAtFamousRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_at_famous_recommend);
  }
}
