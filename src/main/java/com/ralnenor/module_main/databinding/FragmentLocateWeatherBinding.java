/*
 * Holds the SmartRefreshLayout and RecyclerView handles for fragment_locate_weather, set once by
 * the subclass constructor. No inflate or bind helpers are declared here, so callers obtain an
 * instance through DataBindingUtil with the layout id.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_locate_weather: the local channel feed in a pull-to-refresh list.
 */
public abstract class FragmentLocateWeatherBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  protected FragmentLocateWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rv) {
    // The two views are assigned after the base class has taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }
}
