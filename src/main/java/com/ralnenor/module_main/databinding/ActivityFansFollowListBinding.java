/*
 * Exposes the follow and fans list screen's refresh wrapper and RecyclerView as final fields set
 * once by the protected constructor. Instances come from inflating activity_fans_follow_list or
 * from binding an inflated view, both through ViewDataBinding with the default component.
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
 * Binding for R.layout.activity_fans_follow_list: the follow or fans list.
 */
public abstract class ActivityFansFollowListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * refresh is typed as the scwang SmartRefreshLayout; moving the layout to another container
   * means changing this field and the cast in the subclass together.
   */
  protected ActivityFansFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityFansFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFansFollowListBinding>inflateInternal(inflater, R.layout.activity_fans_follow_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFansFollowListBinding bind(@NonNull View view) {
    // The cast assumes view came from activity_fans_follow_list.
    return (ActivityFansFollowListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fans_follow_list);
  }
}
