/*
 * Exposes the login layout through one field: the binding of its included local login layout.
 * Callers reach the included views through that binding rather than through separate fields here.
 * inflate and bind both go through ViewDataBinding with the default binding component for
 * R.layout.activity_check_login.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_check_login: the login screen; localLoginView is the included layout_login_local.
 */
public abstract class ActivityCheckLoginBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View: ActivityCheckLoginBindingImpl creates it by calling
   * LayoutLoginLocalBinding.bind on the view with id localLoginView.
   */
  @NonNull
  public final LayoutLoginLocalBinding localLoginView;

  protected ActivityCheckLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoginLocalBinding localLoginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localLoginView = localLoginView;
  }

  @NonNull
  public static ActivityCheckLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCheckLoginBinding>inflateInternal(inflater, R.layout.activity_check_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckLoginBinding bind(@NonNull View view) {
    return (ActivityCheckLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_login);
  }
}
