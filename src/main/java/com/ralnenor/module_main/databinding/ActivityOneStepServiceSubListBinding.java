/*
 * Abstract holder for the single list of activity_one_step_service_sub_list, filled by the
 * generated subclass. inflate creates the tree and the binding together with the default binding
 * component, and bind attaches a binding to a view already inflated from this layout.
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
 * Binding for R.layout.activity_one_step_service_sub_list: the services of one group.
 */
public abstract class ActivityOneStepServiceSubListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected ActivityOneStepServiceSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityOneStepServiceSubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot controls whether the new tree is added to it.
    return ViewDataBinding.<ActivityOneStepServiceSubListBinding>inflateInternal(inflater, R.layout.activity_one_step_service_sub_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOneStepServiceSubListBinding bind(@NonNull View view) {
    // The layout id picks the binding class, so the cast holds for this layout's root.
    return (ActivityOneStepServiceSubListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_one_step_service_sub_list);
  }
}
