/*
 * Gives typed access to one points record: the title header, the item LinearLayout, and its name,
 * time and number texts. It also offers inflate and bind helpers. inflate builds item_point_record
 * together with this binding, and bind wraps a view already inflated from that layout. Both use
 * the default binding component, and the cast in bind assumes the view is that layout's root.
 */
package com.ralnenor.module_main.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.item_point_record: a points record with its month header.
 */
public abstract class ItemPointRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in name order, with layoutItem first; the subclass maps them from layout slots in
   * a different order, for example tvTitle, which is at slot 1 but passed last.
   */
  protected ItemPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutItem, TextView tvName, TextView tvNum, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPointRecordBinding>inflateInternal(inflater, R.layout.item_point_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemPointRecordBinding bind(@NonNull View view) {
    return (ItemPointRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_point_record);
  }
}
