/*
 * Exposes the option text and its selection mark for one option row, along with inflate and bind
 * helpers. inflate creates the item_linkage_only_one views and their binding in one step, while
 * bind attaches a binding to a view that was already inflated from that layout. Both use the
 * default binding component from DataBindingUtil.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.item_linkage_only_one: one option with its selected mark.
 */
public abstract class ItemLinkageOnlyOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvItem;

  /**
   * Parameters come in name order, ivSelect before tvItem, not in layout order, and subclasses
   * must pass their views in this order.
   */
  protected ItemLinkageOnlyOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemLinkageOnlyOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLinkageOnlyOneBinding>inflateInternal(inflater, R.layout.item_linkage_only_one, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemLinkageOnlyOneBinding bind(@NonNull View view) {
    return (ItemLinkageOnlyOneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_linkage_only_one);
  }
}
