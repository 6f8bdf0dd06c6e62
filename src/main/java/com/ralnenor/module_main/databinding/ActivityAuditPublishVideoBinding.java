/*
 * Gives typed access to the fourteen id views of the video publish layout. There are two ways to
 * get an instance: inflate builds the view tree from R.layout.activity_audit_publish_video and
 * returns its binding, while bind wraps a view tree that was already inflated from that layout.
 * Both go through ViewDataBinding with the default binding component.
 * ActivityAuditPublishVideoBindingImpl finds the views and passes them into the protected
 * constructor, so each final field is set once.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;
import me.shouheng.uix.widget.button.SwitchButton;

/**
 * Binding for R.layout.activity_audit_publish_video: cover, title, abstract, creator, channel and original switch of a video to publish.
 */
public abstract class ActivityAuditPublishVideoBinding extends ViewDataBinding {
  /**
   * Filled from slot 13 of the array that ActivityAuditPublishVideoBindingImpl builds. The
   * constructor's parameter order, not the slot order, decides which view lands in which field.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btPublish;

  @NonNull
  public final EditText etPublishAbstract;

  @NonNull
  public final EditText etPublishTitle;

  @NonNull
  public final ImageView ivPublishCover;

  @NonNull
  public final LinearLayout llPublishAuthor;

  @NonNull
  public final LinearLayout llPublishChannel;

  @NonNull
  public final LinearLayout llPublishOrigin;

  /**
   * Declared as FrameLayout, and the Impl casts slot 1 to FrameLayout, so this id must stay a
   * FrameLayout in the layout or construction throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llPublishPlay;

  @NonNull
  public final View publishOriginLine;

  @NonNull
  public final SwitchButton switchOrigin;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvPublishAbstractLen;

  @NonNull
  public final TextView tvPublishAuthor;

  /**
   * Takes the views in field order rather than layout order. _localFieldCount goes up unchanged
   * and tells ViewDataBinding how many observable fields to track; the Impl passes 0.
   */
  protected ActivityAuditPublishVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btPublish, EditText etPublishAbstract, EditText etPublishTitle, ImageView ivPublishCover, LinearLayout llPublishAuthor, LinearLayout llPublishChannel, LinearLayout llPublishOrigin, FrameLayout llPublishPlay, View publishOriginLine, SwitchButton switchOrigin, TextView tvChannelName, TextView tvPublishAbstractLen, TextView tvPublishAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btPublish = btPublish;
    this.etPublishAbstract = etPublishAbstract;
    this.etPublishTitle = etPublishTitle;
    this.ivPublishCover = ivPublishCover;
    this.llPublishAuthor = llPublishAuthor;
    this.llPublishChannel = llPublishChannel;
    this.llPublishOrigin = llPublishOrigin;
    this.llPublishPlay = llPublishPlay;
    this.publishOriginLine = publishOriginLine;
    this.switchOrigin = switchOrigin;
    this.tvChannelName = tvChannelName;
    this.tvPublishAbstractLen = tvPublishAbstractLen;
    this.tvPublishAuthor = tvPublishAuthor;
  }

  /**
   * With attachToRoot false the new root is not added to root, which then only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAuditPublishVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAuditPublishVideoBinding>inflateInternal(inflater, R.layout.activity_audit_publish_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along so the matching binding class is built for view, and the cast
   * narrows the general result to this type.
   */
  public static ActivityAuditPublishVideoBinding bind(@NonNull View view) {
    return (ActivityAuditPublishVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audit_publish_video);
  }
}
