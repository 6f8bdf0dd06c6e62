/*
 * Exposes the password layout's button, two text fields and title as typed public fields. Callers
 * get an instance from inflate or bind, and both go through ViewDataBinding with the default
 * binding component. The concrete subclass finds the views and hands them to the protected
 * constructor, so every field is set once and holds a non-null view.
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
 * Binding for R.layout.activity_password: setting a password (new password twice).
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, with the views already found. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText etPassword1, EditText etPassword2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When it
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, and casts
   * the result to this type.
   */
  public static ActivityPasswordBinding bind(@NonNull View view) {
    return (ActivityPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_password);
  }
}
