/*
 * Holds a divider and two RecyclerViews as public final fields and offers two ways to get a
 * binding: inflate builds the layout and its binding from a LayoutInflater, and bind wraps a view
 * already inflated from the same layout. Both use the default DataBindingComponent.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.three_check_user_sub_item: a department's sub-departments and users.
 */
public abstract class ThreeCheckUserSubItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final RecyclerView rvUser;

  protected ThreeCheckUserSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView rvDepartment, RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvDepartment = rvDepartment;
    this.rvUser = rvUser;
  }

  @NonNull
  public static ThreeCheckUserSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params when it is non-null, and the
    // caller must add the view itself; with true, the new view is added to root.
    return ViewDataBinding.<ThreeCheckUserSubItemBinding>inflateInternal(inflater, R.layout.three_check_user_sub_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ThreeCheckUserSubItemBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ThreeCheckUserSubItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.three_check_user_sub_item);
  }
}
