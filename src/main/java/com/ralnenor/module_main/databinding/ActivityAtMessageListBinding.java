/*
 * Exposes the FrameLayout container of the message-list screen as a final field set once by the
 * protected constructor. inflate and bind are the entry points, both through ViewDataBinding and
 * R.layout.activity_at_message_list.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_at_message_list: a container for the message list.
 */
public abstract class ActivityAtMessageListBinding extends ViewDataBinding {
  /**
   * This is the one view with an id that the binding exposes.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * ActivityAtMessageListBindingImpl passes 0 local fields and the container, already cast.
   */
  protected ActivityAtMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAtMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityAtMessageListBinding>inflateInternal(inflater, R.layout.activity_at_message_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAtMessageListBinding bind(@NonNull View view) {
    // The cast holds only for the root of an activity_at_message_list tree.
    return (ActivityAtMessageListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_at_message_list);
  }
}
