/*
 * Abstract holder for the fragment_activity_join views: a SmartRefreshLayout, a RecyclerView and a
 * TextView, each a public final field assigned once in the constructor. Two inflate overloads
 * create the layout through the library's default component, and bind wraps a view of the same
 * layout that was already inflated.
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
 * Binding for the fragment_activity_join layout: my sign-ups entry (hidden) and a refreshable list.
 */
public abstract class FragmentActivityJoinBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSignUpList;

  protected FragmentActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rv, TextView tvSignUpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
    this.tvSignUpList = tvSignUpList;
  }

  @NonNull
  public static FragmentActivityJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Creates the concrete binding for fragment_activity_join. parent provides layout params and
    // receives the view only when attachToParent is true.
    return ViewDataBinding.<FragmentActivityJoinBinding>inflateInternal(inflater, R.layout.fragment_activity_join, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout params written on the root are dropped and the view is
    // not attached. The caller must size it when adding it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentActivityJoinBinding bind(@NonNull View view) {
    // Succeeds only for the root view of fragment_activity_join, whose layout id lets the library
    // pick the matching binding class.
    return (FragmentActivityJoinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_activity_join);
  }
}
