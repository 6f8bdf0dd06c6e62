/*
 * Keeps the rank and content text views of a hot-search row as public final fields set once
 * through the constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_search_hot: rank and hot word.
 */
public abstract class ItemSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvIndex) {
    // The content view comes first in the parameters, then the rank.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }
}
