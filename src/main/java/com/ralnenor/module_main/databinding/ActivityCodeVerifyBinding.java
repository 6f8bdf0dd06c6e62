/*
 * Gives typed access to the verification layout's button, code field, countdown view and phone
 * label. inflate builds the tree from R.layout.activity_code_verify and bind wraps one already
 * built, both with the default binding component. ActivityCodeVerifyBindingImpl finds the four
 * views and passes them to the protected constructor, which fixes them in final fields.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.ralnenor.module_main.widget.CodeEditText;
import com.ralnenor.module_main.widget.CountDownTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_code_verify: the SMS code check before deleting the account or setting a password.
 */
public abstract class ActivityCodeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  /**
   * Filled from slot 2 as a CodeEditText, so the layout must use that class for id code.
   */
  @NonNull
  public final CodeEditText code;

  @NonNull
  public final CountDownTextView cv;

  @NonNull
  public final TextView tvPhone;

  protected ActivityCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, CodeEditText code, CountDownTextView cv, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.code = code;
    this.cv = cv;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCodeVerifyBinding>inflateInternal(inflater, R.layout.activity_code_verify, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along decides which binding class is made for view; the cast narrows the
   * result.
   */
  public static ActivityCodeVerifyBinding bind(@NonNull View view) {
    return (ActivityCodeVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_code_verify);
  }
}
