/*
 * Exposes the two views of the sign-up success screen, tvBack and tvMoney, as final fields set
 * once by the protected constructor. Instances come only from the static inflate and bind methods,
 * which delegate to ViewDataBinding with R.layout.activity_activity_sign_up_success and the
 * default binding component.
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

import com.ralnenor.module_main.R;

/**
 * Binding for the activity_activity_sign_up_success layout: the amount paid and a back button.
 */
public abstract class ActivityActivitySignUpSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMoney;

  /**
   * tvBack and tvMoney arrive already cast by ActivityActivitySignUpSuccessBindingImpl, in
   * alphabetical parameter order rather than layout order.
   */
  protected ActivityActivitySignUpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The new root is added to parent only when attachToParent is true; otherwise parent only
    // shapes its layout parameters.
    return ViewDataBinding.<ActivityActivitySignUpSuccessBinding>inflateInternal(inflater, R.layout.activity_activity_sign_up_success, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  public static ActivityActivitySignUpSuccessBinding bind(@NonNull View view) {
    // view must be the root of an activity_activity_sign_up_success tree for the cast to hold.
    return (ActivityActivitySignUpSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_activity_sign_up_success);
  }
}
