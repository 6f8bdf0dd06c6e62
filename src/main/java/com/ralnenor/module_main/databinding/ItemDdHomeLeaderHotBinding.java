/*
 * Exposes a FrameLayout and three TextViews from the item_dd_home_leader_hot layout as final
 * fields, with static factories that inflate that layout or bind a view already inflated from it.
 * Calls without a component argument receive DataBindingUtil's default component and delegate to
 * the Object-typed overloads, which hand R.layout.item_dd_home_leader_hot to ViewDataBinding. A
 * concrete subclass finds the views and supplies them through the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public abstract class ItemDdHomeLeaderHotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutIndex;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvQuestion;

  protected ItemDdHomeLeaderHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutIndex, TextView tvIndex, TextView tvLeader, TextView tvQuestion) {
    // Views are stored exactly as passed; the parameter order is layoutIndex, tvIndex, tvLeader,
    // tvQuestion, which a subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIndex = layoutIndex;
    this.tvIndex = tvIndex;
    this.tvLeader = tvLeader;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemDdHomeLeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemDdHomeLeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // shapes layout parameters.
    return ViewDataBinding.<ItemDdHomeLeaderHotBinding>inflateInternal(inflater, R.layout.item_dd_home_leader_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDdHomeLeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemDdHomeLeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view to a container itself.
    return ViewDataBinding.<ItemDdHomeLeaderHotBinding>inflateInternal(inflater, R.layout.item_dd_home_leader_hot, null, false, component);
  }

  public static ItemDdHomeLeaderHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemDdHomeLeaderHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the lookup yield this binding type, which the cast depends on.
    return (ItemDdHomeLeaderHotBinding)bind(component, view, R.layout.item_dd_home_leader_hot);
  }
}
