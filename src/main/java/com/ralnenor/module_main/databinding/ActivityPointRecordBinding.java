/*
 * Exposes the points record layout's refresh container, list and two text views as typed public
 * fields. Instances come from inflate or bind, both through ViewDataBinding with the default
 * component. The concrete subclass finds the views and passes them to the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_point_record: my points and the points record.
 */
public abstract class ActivityPointRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvToday;

  /**
   * The parameter order is alphabetical and must match the order the subclass passes its slots in.
   */
  protected ActivityPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList, TextView tvPoint, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvPoint = tvPoint;
    this.tvToday = tvToday;
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new tree is added to root. When it is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPointRecordBinding>inflateInternal(inflater, R.layout.activity_point_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointRecordBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated and casts the result to this type.
    return (ActivityPointRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_point_record);
  }
}
