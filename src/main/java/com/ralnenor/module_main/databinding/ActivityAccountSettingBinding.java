/*
 * Abstract data-binding class for activity_account_setting that exposes nine TextViews as non-null
 * fields. Code obtains an instance through inflate or bind, which go through ViewDataBinding and
 * the default binding component. The concrete Impl creates the fields and fills them in its
 * constructor.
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
 * Binding for R.layout.activity_account_setting: the bound phone, password, third-party accounts and account deletion.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, in the order of the constructor's
   * parameters.
   */
  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSetPassword;

  @NonNull
  public final TextView tvSetQQ;

  @NonNull
  public final TextView tvSetSina;

  @NonNull
  public final TextView tvSetWx;

  @NonNull
  public final TextView tvWx;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the Impl passes 0.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeleteAccount, TextView tvPassword, TextView tvPhone, TextView tvPhoneNumber, TextView tvSetPassword, TextView tvSetQQ, TextView tvSetSina, TextView tvSetWx, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSetPassword = tvSetPassword;
    this.tvSetQQ = tvSetQQ;
    this.tvSetSina = tvSetSina;
    this.tvSetWx = tvSetWx;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates this layout and returns its binding, with the default component as
    // the binding component.
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    // bind returns the binding for an existing view of this layout, cast to this type.
    return (ActivityAccountSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_setting);
  }
}
