/*
 * Exposes the verification screen's submit button and name and number inputs as final fields set
 * once by the protected constructor. Instances come from inflating activity_id_identify or from
 * binding an inflated view, both through ViewDataBinding with the default component.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_id_identify: real-name verification by name and ID number.
 */
public abstract class ActivityIdIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  /**
   * etName and etNumber share a type, so a swapped argument order would compile and cast without
   * error but point each field at the other box.
   */
  protected ActivityIdIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etName, EditText etNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etNumber = etNumber;
  }

  @NonNull
  public static ActivityIdIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityIdIdentifyBinding>inflateInternal(inflater, R.layout.activity_id_identify, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdIdentifyBinding bind(@NonNull View view) {
    // The cast assumes view came from activity_id_identify.
    return (ActivityIdIdentifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_id_identify);
  }
}
