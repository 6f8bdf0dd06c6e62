/*
 * Abstract view holder for the dialog_share layout: a title TextView, a RecyclerView and a cancel
 * TextView, each a public final field set once by the constructor. The static inflate and bind
 * helpers create or wrap a concrete subclass through the library's default component and the
 * dialog_share layout id.
 */
package com.ralnenor.module_main.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.dialog_share: the share sheet: a title, the target grid and a cancel button.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgCancel;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView textview;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgCancel, RecyclerView rvItem, TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.rvItem = rvItem;
    this.textview = textview;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates dialog_share and returns the binding the library creates for it. When attachToRoot
    // is true the new view is also added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return (DialogShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share);
  }
}
