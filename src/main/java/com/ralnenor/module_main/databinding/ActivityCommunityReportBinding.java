/*
 * Exposes the report screen's reason group, note box and submit button as public final fields that
 * a subclass fills through the protected constructor. There are two ways to obtain one: inflating
 * activity_community_report through ViewDataBinding.inflateInternal, or attaching to an already
 * inflated view with bind, both with the default DataBindingComponent.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

/**
 * Binding for the activity_community_report layout: reasons, a note and the submit button.
 */
public abstract class ActivityCommunityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are set
   * once and never reassigned.
   */
  protected ActivityCommunityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RadioGroup rgReason, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rgReason = rgReason;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCommunityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<ActivityCommunityReportBinding>inflateInternal(inflater, R.layout.activity_community_report, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached view that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCommunityReportBinding bind(@NonNull View view) {
    return (ActivityCommunityReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_community_report);
  }
}
