/*
 * Holds the post screen's content field, location label and publish button as final views that a
 * subclass passes in at construction.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_community_post_public. */
public abstract class ActivityCommunityPostPublicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPublish;

  /**
   * Stores the three views unchanged; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to watch.
   */
  protected ActivityCommunityPostPublicBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvLocation, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
  }
}
