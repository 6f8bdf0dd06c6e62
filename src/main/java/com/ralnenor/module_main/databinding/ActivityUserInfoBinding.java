/*
 * Gives typed access to the profile-editing views: the avatar image, the nickname and description
 * fields, and the save button. inflate builds the tree from activity_user_info and binds it in one
 * step, while bind takes a tree that is already inflated. Both use the default binding component,
 * and ActivityUserInfoBindingImpl supplies the four views after mapping them by id.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_user_info: editing the nickname and the description.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Subclasses pass the views in the parameter order shown here, which is alphabetical by field
   * name, and each one is stored unchanged. ActivityUserInfoBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etDescription, EditText etNickname, ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Uses the default component to bind an already-inflated activity_user_info tree.
    return (ActivityUserInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_info);
  }
}
