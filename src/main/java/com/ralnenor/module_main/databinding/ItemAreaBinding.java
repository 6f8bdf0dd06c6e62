/*
 * Exposes the item layout's single area-name TextView as a public final field, which the subclass
 * assigns once after finding the view.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_area: one area name.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAreaName;

  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAreaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAreaName = tvAreaName;
  }
}
