/*
 * Abstract holder for the refresh container and the list of activity_my_sign_up_list; the
 * generated subclass supplies both views. Two inflate overloads build the tree and the binding
 * with the default component, and bind wraps a view already inflated from this layout.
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
 * Binding for the activity_my_sign_up_list layout: a refreshable list.
 */
public abstract class ActivityMySignUpListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  protected ActivityMySignUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMySignUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the tree stays detached, and a non-null parent then only supplies
    // layout parameters for the root.
    return ViewDataBinding.<ActivityMySignUpListBinding>inflateInternal(inflater, R.layout.activity_my_sign_up_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySignUpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's own layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  public static ActivityMySignUpListBinding bind(@NonNull View view) {
    return (ActivityMySignUpListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_sign_up_list);
  }
}
