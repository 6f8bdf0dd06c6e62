/*
 * Provides the SmartRefreshLayout and RecyclerView handles of fragment_result_at_message, with
 * static inflate and bind entry points. inflate creates views and binding together, and bind wraps
 * a tree already inflated. Both pass DataBindingUtil's default component, and the subclass
 * constructor supplies the two views.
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
import com.ralnenor.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_result_at_message: the pull-to-refresh list of @ messages.
 */
public abstract class FragmentResultAtMessageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * refresh comes before rvList here, which is also their slot order in the subclass.
   */
  protected FragmentResultAtMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentResultAtMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller decides through attachToRoot whether the new root joins root immediately.
    return ViewDataBinding.<FragmentResultAtMessageBinding>inflateInternal(inflater, R.layout.fragment_result_at_message, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultAtMessageBinding bind(@NonNull View view) {
    // The lookup is keyed by fragment_result_at_message, so the view must be the root of that
    // layout.
    return (FragmentResultAtMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result_at_message);
  }
}
