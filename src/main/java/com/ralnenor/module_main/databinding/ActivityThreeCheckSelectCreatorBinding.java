/*
 * Gives typed access to the search box and the list on the creator-picking screen. inflate creates
 * the tree from activity_three_check_select_creator and binds it, while bind attaches to a tree
 * inflated elsewhere. Both route through the default binding component, and
 * ActivityThreeCheckSelectCreatorBindingImpl supplies the two views after finding them by id.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_three_check_select_creator: a search box over the creators.
 */
public abstract class ActivityThreeCheckSelectCreatorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Called only by subclasses. The Impl passes 0 local fields and the two views it located, and
   * the final fields keep them for the binding's life.
   */
  protected ActivityThreeCheckSelectCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityThreeCheckSelectCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the layout params for the inflated tree, and it also becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityThreeCheckSelectCreatorBinding>inflateInternal(inflater, R.layout.activity_three_check_select_creator, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityThreeCheckSelectCreatorBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout in a binding, using the default component.
    return (ActivityThreeCheckSelectCreatorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_three_check_select_creator);
  }
}
