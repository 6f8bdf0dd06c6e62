/*
 * Holds the nine views of an @ message row as public final fields: the name, time, title, content
 * and to-someone texts, plus a LinearLayout with three picture slots. inflate creates the layout
 * and this binding at once, and bind wraps a view already inflated from item_list_at_message. Both
 * use the default binding component. Callers fill the views directly, because no variables are
 * bound.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.item_list_at_message: an @ message row with up to three pictures.
 */
public abstract class ItemListAtMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView newsPic;

  @NonNull
  public final ImageView newsPic2;

  @NonNull
  public final ImageView newsPic3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToSomeone;

  /**
   * Views are passed in name order, so cardView comes first even though it sits at slot 4 in the
   * layout; the subclass does the reordering.
   */
  protected ItemListAtMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, ImageView newsPic, ImageView newsPic2, ImageView newsPic3, TextView tvContent, TextView tvName, TextView tvTime, TextView tvTitle, TextView tvToSomeone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.newsPic = newsPic;
    this.newsPic2 = newsPic2;
    this.newsPic3 = newsPic3;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToSomeone = tvToSomeone;
  }

  @NonNull
  public static ItemListAtMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemListAtMessageBinding>inflateInternal(inflater, R.layout.item_list_at_message, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemListAtMessageBinding bind(@NonNull View view) {
    // The cast is valid only when the view is the root inflated from item_list_at_message.
    return (ItemListAtMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_at_message);
  }
}
