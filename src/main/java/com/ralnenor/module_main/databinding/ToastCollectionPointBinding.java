/*
 * Holds one RecyclerView as a public final field and supplies inflate and bind helpers for its
 * layout, each using the default DataBindingComponent, so callers never construct the
 * implementation directly.
 */
package com.ralnenor.module_main.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.toast_collection_point: the points toast listing what was earned.
 */
public abstract class ToastCollectionPointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ToastCollectionPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ToastCollectionPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding made for its root; the explicit
    // type argument sets the return type without a cast.
    return ViewDataBinding.<ToastCollectionPointBinding>inflateInternal(inflater, R.layout.toast_collection_point, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ToastCollectionPointBinding bind(@NonNull View view) {
    // view should be a root inflated from this layout, because the layout id given here decides
    // which binding is built.
    return (ToastCollectionPointBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toast_collection_point);
  }
}
