/*
 * Exposes the search layout's result container, input field and search text view as typed public
 * fields. inflate and bind both go through ViewDataBinding with the default component. The
 * concrete subclass finds the views and passes them to the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_search_at: a search box over the result list.
 */
public abstract class ActivitySearchAtBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameters are in alphabetical order, and the subclass must pass its slots to match.
   */
  protected ActivitySearchAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText etSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root. With false, root only
    // gives layout parameters.
    return ViewDataBinding.<ActivitySearchAtBinding>inflateInternal(inflater, R.layout.activity_search_at, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchAtBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated and casts the result to this type.
    return (ActivitySearchAtBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_at);
  }
}
