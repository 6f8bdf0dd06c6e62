/*
 * Exposes the first review step's layout as typed fields: a submit text view, a user selection
 * view and two text views. inflate and bind go through ViewDataBinding with the default component.
 * The concrete subclass finds the views and passes them to the protected constructor in parameter
 * order.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.ThreeCheckSelectUserView;

/**
 * Binding for R.layout.activity_three_check_first: the article, the chosen reviewer, the department tree and the submit button.
 */
public abstract class ActivityThreeCheckFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ThreeCheckSelectUserView selectView;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order. Three of them are TextViews, so the subclass must
   * keep its slot order matched to them.
   */
  protected ActivityThreeCheckFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ThreeCheckSelectUserView selectView, TextView tvSelected, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.selectView = selectView;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityThreeCheckFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the tree is added to root. When it is false,
    // root only gives layout parameters.
    return ViewDataBinding.<ActivityThreeCheckFirstBinding>inflateInternal(inflater, R.layout.activity_three_check_first, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityThreeCheckFirstBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated and casts the result to this type.
    return (ActivityThreeCheckFirstBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_three_check_first);
  }
}
