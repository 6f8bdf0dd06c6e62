/*
 * Holds the account-deletion screen's next button, text box and phone label as final fields that
 * the protected constructor sets once. Instances come either from inflating
 * activity_delete_account under a caller-chosen parent or from binding an already inflated view,
 * both through ViewDataBinding with the default component.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_delete_account: account deletion: the reason, then the SMS code check.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvPhone;

  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText etContent, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etContent = etContent;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params, and a null root gives neither.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    // The cast assumes view came from activity_delete_account.
    return (ActivityDeleteAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_delete_account);
  }
}
