/*
 * Holds the refresh container and the plain RecyclerView rv of the hot list layout as final
 * fields. The concrete binding assigns them once through the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_video_hot: one ranked hot list in a pull-to-refresh list.
 */
public abstract class FragmentVideoHotBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * refresh must come before rv, matching slots 1 and 2 of the subclass.
   */
  protected FragmentVideoHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }
}
