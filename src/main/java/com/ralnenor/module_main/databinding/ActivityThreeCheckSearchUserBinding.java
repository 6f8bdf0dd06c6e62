/*
 * Gives typed access to the search field and the result list of one screen, and offers two ways to
 * get an instance. inflate builds the view tree from the layout and binds it in one call, while
 * bind wraps a view tree that is already inflated. Both use the default binding component.
 * ActivityThreeCheckSearchUserBindingImpl fills the two final fields from the views it finds by
 * id.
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
 * Binding for R.layout.activity_three_check_search_user: a search box over the users found.
 */
public abstract class ActivityThreeCheckSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only subclasses call this. ActivityThreeCheckSearchUserBindingImpl passes 0 for
   * _localFieldCount because it observes no fields, and passes the two views it found, which are
   * stored once and never reassigned.
   */
  protected ActivityThreeCheckSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityThreeCheckSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActivityThreeCheckSearchUserBinding>inflateInternal(inflater, R.layout.activity_three_check_search_user, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityThreeCheckSearchUserBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_three_check_search_user, using the same
    // default component that inflate uses.
    return (ActivityThreeCheckSearchUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_three_check_search_user);
  }
}
