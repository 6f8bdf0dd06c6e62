/*
 * Exposes the service list of the hall layout and two ways to get it: inflate builds a new view
 * tree from R.layout.fragment_service_hall, and bind wraps a tree that already exists. Both go
 * through the default binding component, so the data binding runtime picks the concrete class.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_service_hall: the one-step service groups.
 */
public abstract class FragmentServiceHallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvService;

  protected FragmentServiceHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvService = rvService;
  }

  @NonNull
  public static FragmentServiceHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentServiceHallBinding>inflateInternal(inflater, R.layout.fragment_service_hall, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_service_hall tree, because the cast assumes the
   * runtime returns this layout's binding.
   */
  public static FragmentServiceHallBinding bind(@NonNull View view) {
    return (FragmentServiceHallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_service_hall);
  }
}
