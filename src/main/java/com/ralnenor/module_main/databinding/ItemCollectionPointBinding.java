/*
 * Exposes an ImageView and two TextViews from the item_collection_point layout as final fields,
 * and provides static factories to inflate that layout or bind an existing view. Overloads lacking
 * a component argument insert DataBindingUtil's default component and forward to the Object-typed
 * overloads, which give R.layout.item_collection_point to ViewDataBinding. The protected
 * constructor receives views already located by a subclass and only stores them.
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

public abstract class ItemCollectionPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPoint;

  protected ItemCollectionPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, TextView tvDes, TextView tvPoint) {
    // The three views are stored as passed; a subclass must supply them in ivType, tvDes, tvPoint
    // order to match these parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvDes = tvDes;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ItemCollectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemCollectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemCollectionPointBinding>inflateInternal(inflater, R.layout.item_collection_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemCollectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionPointBinding>inflateInternal(inflater, R.layout.item_collection_point, null, false, component);
  }

  public static ItemCollectionPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemCollectionPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id so the returned binding is of this type, as the cast assumes.
    return (ItemCollectionPointBinding)bind(component, view, R.layout.item_collection_point);
  }
}
