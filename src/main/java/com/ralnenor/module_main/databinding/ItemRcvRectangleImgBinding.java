/*
 * Exposes the image, video mark, delete button and text of one picked-media tile as public final
 * fields, along with inflate and bind helpers. inflate creates item_rcv_rectangle_img and this
 * binding together, attaching the new views to root only when attachToRoot is true. bind wraps a
 * view already inflated from that layout. Both use DataBindingUtil's default binding component.
 */
package com.ralnenor.module_main.databinding;

import android.widget.ImageView;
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
 * Binding for R.layout.item_rcv_rectangle_img: a picked image or video tile with delete button.
 */
public abstract class ItemRcvRectangleImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  /**
   * Parameters follow name order, btnDelete, icVideo, img, then tv, and a subclass must pass its
   * views in this order.
   */
  protected ItemRcvRectangleImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView icVideo, ImageView img, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.icVideo = icVideo;
    this.img = img;
    this.tv = tv;
  }

  @NonNull
  public static ItemRcvRectangleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRcvRectangleImgBinding>inflateInternal(inflater, R.layout.item_rcv_rectangle_img, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemRcvRectangleImgBinding bind(@NonNull View view) {
    // The cast is valid only for the root view of item_rcv_rectangle_img.
    return (ItemRcvRectangleImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_rectangle_img);
  }
}
