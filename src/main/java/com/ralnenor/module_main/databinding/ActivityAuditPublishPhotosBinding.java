/*
 * Gives typed, non-null handles to the views of the R.layout.activity_audit_publish_photos layout.
 * That layout has a top bar with back and title, a list, title and abstract inputs, author,
 * channel and origin rows, and cancel and publish buttons. The static factories resolve the layout
 * through ViewDataBinding helpers and return the concrete binding. That binding fills the final
 * fields once through the protected constructor, and callers read them directly.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;

import me.shouheng.uix.widget.button.SwitchButton;

/**
 * The class is abstract: concrete bindings fill it and callers read its fields. It holds no
 * variables, so there is nothing to set on it.
 */
public abstract class ActivityAuditPublishPhotosBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btPublish;

  @NonNull
  public final EditText etPublishAbstract;

  @NonNull
  public final EditText etPublishTitle;

  @NonNull
  public final ImageView imgNavBack;

  @NonNull
  public final LinearLayout llPublishAuthor;

  @NonNull
  public final LinearLayout llPublishChannel;

  @NonNull
  public final LinearLayout llPublishOrigin;

  @NonNull
  public final View publishOriginLine;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * The widget type comes from the uix library, and its class must match the one in the layout for
   * the constructor cast to succeed.
   */
  @NonNull
  public final SwitchButton switchOrigin;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final TextView tvPublishAbstractLen;

  @NonNull
  public final TextView tvPublishAuthor;

  /**
   * The sixteen views follow alphabetical field order, not their order in the layout. Subclasses
   * must pass them in exactly this order. The two EditTexts, the three LinearLayouts and the run
   * of TextViews would swap silently if misordered.
   */
  protected ActivityAuditPublishPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btPublish, EditText etPublishAbstract,
      EditText etPublishTitle, ImageView imgNavBack, LinearLayout llPublishAuthor,
      LinearLayout llPublishChannel, LinearLayout llPublishOrigin, View publishOriginLine,
      RecyclerView rcv, RelativeLayout rlTopBar, SwitchButton switchOrigin, TextView tvChannelName,
      TextView tvNavTitle, TextView tvPublishAbstractLen, TextView tvPublishAuthor) {
    // The superclass stores the root and sizes its observer slots from _localFieldCount. The field
    // assignments follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btPublish = btPublish;
    this.etPublishAbstract = etPublishAbstract;
    this.etPublishTitle = etPublishTitle;
    this.imgNavBack = imgNavBack;
    this.llPublishAuthor = llPublishAuthor;
    this.llPublishChannel = llPublishChannel;
    this.llPublishOrigin = llPublishOrigin;
    this.publishOriginLine = publishOriginLine;
    this.rcv = rcv;
    this.rlTopBar = rlTopBar;
    this.switchOrigin = switchOrigin;
    this.tvChannelName = tvChannelName;
    this.tvNavTitle = tvNavTitle;
    this.tvPublishAbstractLen = tvPublishAbstractLen;
    this.tvPublishAuthor = tvPublishAuthor;
  }

  @NonNull
  public static ActivityAuditPublishPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds now, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditPublishPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_audit_publish_photos. If attachToRoot is true, the tree joins root.
    // Otherwise root, when non-null, only shapes the layout params.
    return ViewDataBinding.<ActivityAuditPublishPhotosBinding>inflateInternal(inflater, R.layout.activity_audit_publish_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditPublishPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the caller must attach getRoot(), for instance with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditPublishPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the top view without parent-derived layout params.
    return ViewDataBinding.<ActivityAuditPublishPhotosBinding>inflateInternal(inflater, R.layout.activity_audit_publish_photos, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the current default component.
   */
  public static ActivityAuditPublishPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditPublishPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from activity_audit_publish_photos.
    return (ActivityAuditPublishPhotosBinding)bind(component, view, R.layout.activity_audit_publish_photos);
  }
}
