/*
 * Exposes a result row's cover image and two text views as public final fields that a subclass
 * fills once through the constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_result_video: title, subtitle and cover of a video found.
 */
public abstract class ItemResultVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsPic;

  @NonNull
  public final TextView newsSubtitle;

  @NonNull
  public final TextView newsTitle;

  protected ItemResultVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsPic, TextView newsSubtitle, TextView newsTitle) {
    // Views are stored exactly as given, so a subclass must pass the cover first, then the
    // subtitle, then the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsPic = newsPic;
    this.newsSubtitle = newsSubtitle;
    this.newsTitle = newsTitle;
  }
}
