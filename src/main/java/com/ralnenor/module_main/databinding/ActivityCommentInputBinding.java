/*
 * Gives typed access to the eight id views of the comment input layout: a ConstraintLayout
 * container, the text field, four image views and two text buttons. inflate builds the tree from
 * R.layout.activity_comment_input and bind wraps an existing one, both with the default binding
 * component. ActivityCommentInputBindingImpl supplies the views to the protected constructor,
 * whose final fields then hold them for the life of the binding.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_comment_input: the comment box at the bottom of a dimmed screen: text, an optional picture, AI comment and send.
 */
public abstract class ActivityCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiCommentButton;

  /**
   * Typed as ConstraintLayout and filled from slot 2, so clBottom in the layout must be that
   * class.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters run in the same order as the Impl's slots 1 to 8, so aiCommentButton is slot 1 and
   * tvSend is slot 8.
   */
  protected ActivityCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiCommentButton, ConstraintLayout clBottom, EditText etInput, ImageView ivDelete, ImageView ivImage, ImageView ivScale, ImageView ivSelectImage, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCommentButton = aiCommentButton;
    this.clBottom = clBottom;
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivScale = ivScale;
    this.ivSelectImage = ivSelectImage;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityCommentInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommentInputBinding>inflateInternal(inflater, R.layout.activity_comment_input, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class is built for view; the cast narrows the result to
   * this type.
   */
  public static ActivityCommentInputBinding bind(@NonNull View view) {
    return (ActivityCommentInputBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comment_input);
  }
}
