/*
 * Looks up the nine views of a LinearLayout-rooted login form by id and keeps them, along with the
 * root, in final fields. Callers pass an already-inflated view to bind, which casts it and runs
 * the private constructor. No data binding is involved, so callers set values on the views
 * directly.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.CountDownTextView;
import com.ralnenor.module_main.widget.LoadingButton;

/**
 * View binding for R.layout.layout_login_local (included by activity_check_login): phone with SMS
 * code or password, the agreement check and WeChat sign-in.
 */
public final class LayoutLoginLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnPhoneLogin;

  @NonNull
  public final CheckBox cbPhone;

  @NonNull
  public final CountDownTextView cvPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final View viewStatus;

  /**
   * Each field comes from findViewById on the root, which searches the root and all its
   * descendants; the lookups run only once, here.
   */
  private LayoutLoginLocalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    btnPhoneLogin = rootView.findViewById(R.id.btnPhoneLogin);
    cbPhone = rootView.findViewById(R.id.cbPhone);
    cvPhone = rootView.findViewById(R.id.cvPhone);
    etCode = rootView.findViewById(R.id.etCode);
    etNumber = rootView.findViewById(R.id.etNumber);
    etPassword = rootView.findViewById(R.id.etPassword);
    ivLoginWx = rootView.findViewById(R.id.ivLoginWx);
    tvLoginType = rootView.findViewById(R.id.tvLoginType);
    viewStatus = rootView.findViewById(R.id.viewStatus);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind.
    return rootView;
  }

  /**
   * The given view must itself be the LinearLayout root; a view of any other type makes the cast
   * throw ClassCastException.
   */
  @NonNull
  public static LayoutLoginLocalBinding bind(@NonNull View rootView) {
    return new LayoutLoginLocalBinding((LinearLayout) rootView);
  }
}
