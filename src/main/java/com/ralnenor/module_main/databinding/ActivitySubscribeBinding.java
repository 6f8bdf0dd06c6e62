/*
 * Exposes the subscribe layout's single list as a typed field. inflate and bind produce instances
 * through ViewDataBinding with the default component. The concrete subclass passes the found list
 * to the protected constructor.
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

/**
 * Binding for the activity_subscribe layout: the list of upcoming lives.
 */
public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true and parent is non-null, the tree is added to parent. When it is
    // false, parent only gives layout parameters.
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout parameters from XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  public static ActivitySubscribeBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated and casts the result to this type.
    return (ActivitySubscribeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subscribe);
  }
}
