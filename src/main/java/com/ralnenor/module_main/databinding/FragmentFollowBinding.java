/*
 * Exposes the id'd views of fragment_follow as final fields: one SmartRefreshLayout and two
 * RecyclerViews. inflate builds a new view tree from the layout, and bind wraps a tree that has
 * already been inflated. Both go through the default binding component and return the concrete
 * subclass, which fills the fields.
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
 * Binding for R.layout.fragment_follow.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final RecyclerView rvMainList;

  /**
   * The subclass must pass its views in this parameter order. The two RecyclerView arguments share
   * a type, so swapping them would compile yet put each list in the other's field.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvFollowList, RecyclerView rvMainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvFollowList = rvFollowList;
    this.rvMainList = rvMainList;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component and the attach flag go straight to the library inflation. When
    // attachToRoot is false, the caller adds the returned root itself.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return (FragmentFollowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_follow);
  }
}
