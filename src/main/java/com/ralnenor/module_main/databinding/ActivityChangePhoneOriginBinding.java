/*
 * Gives typed access to the four id views of the phone change layout. inflate creates the view
 * tree and its binding, and bind wraps a view already inflated from
 * R.layout.activity_change_phone_origin. Both use the default binding component, and
 * ActivityChangePhoneOriginBindingImpl supplies the views to the protected constructor, which
 * keeps each one in a final field.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import com.ralnenor.module_main.widget.CountDownTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_change_phone_origin: a phone number with its SMS code.
 */
public abstract class ActivityChangePhoneOriginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as the module's CountDownTextView, so the Impl's cast of slot 2 fails if the layout uses
   * another class for this id.
   */
  @NonNull
  public final CountDownTextView cvSend;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  protected ActivityChangePhoneOriginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CountDownTextView cvSend, EditText etCode, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cvSend = cvSend;
    this.etCode = etCode;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActivityChangePhoneOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityChangePhoneOriginBinding>inflateInternal(inflater, R.layout.activity_change_phone_origin, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the root of an activity_change_phone_origin view tree; the layout id picks which binding
   * class is built, and the cast narrows the result.
   */
  public static ActivityChangePhoneOriginBinding bind(@NonNull View view) {
    return (ActivityChangePhoneOriginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_phone_origin);
  }
}
