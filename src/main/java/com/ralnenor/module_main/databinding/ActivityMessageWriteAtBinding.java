/*
 * Gives callers typed access to six named views of activity_message_write_at through public final
 * fields that the protected constructor sets once. Instances come from inflating that layout, with
 * or without a parent, or from binding an already inflated view, all with the default
 * DataBindingComponent.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;

/**
 * Binding for the activity_message_write_at layout: title, content, pictures, class options and send.
 */
public abstract class ActivityMessageWriteAtBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvSend;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; etInput and
   * etTitle share a type, so swapped arguments would still compile.
   */
  protected ActivityMessageWriteAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, EditText etTitle, ImageView ivSelectImage, LinearLayout llImages, RecyclerView rvOption,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etTitle = etTitle;
    this.ivSelectImage = ivSelectImage;
    this.llImages = llImages;
    this.rvOption = rvOption;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityMessageWriteAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the view is added to parent; otherwise parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityMessageWriteAtBinding>inflateInternal(inflater, R.layout.activity_message_write_at, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageWriteAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Null and false give a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityMessageWriteAtBinding bind(@NonNull View view) {
    // The cast assumes view came from activity_message_write_at.
    return (ActivityMessageWriteAtBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_write_at);
  }
}
