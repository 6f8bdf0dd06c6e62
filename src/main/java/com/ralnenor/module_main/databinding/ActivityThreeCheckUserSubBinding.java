package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.widget.CrumbView;
import com.ralnenor.module_main.widget.ThreeCheckSelectUserView;

/**
 * Binding for activity_three_check_user_sub; field names follow the layout ids, including layout_2
 * kept as written.
 */
public abstract class ActivityThreeCheckUserSubBinding extends ViewDataBinding {
  @NonNull
  public final CrumbView crumbView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final ThreeCheckSelectUserView selectView;

  /**
   * Views come in alphabetical field order; the subclass passes them in this sequence.
   */
  protected ActivityThreeCheckUserSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CrumbView crumbView, TextView etSearch, ImageView ivClear,
      FrameLayout layout_2, ConstraintLayout llTop, ThreeCheckSelectUserView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crumbView = crumbView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layout_2 = layout_2;
    this.llTop = llTop;
    this.selectView = selectView;
  }

  /**
   * Uses the default component; attachToRoot true adds the root to the given parent.
   */
  @NonNull
  public static ActivityThreeCheckUserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckUserSubBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityThreeCheckUserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object baseComponent) {
    // The layout id fixes the generated subclass, so the result matches only this layout.
    return ViewDataBinding.<ActivityThreeCheckUserSubBinding>inflateInternal(inflater, R.layout.activity_three_check_user_sub, root, attachToRoot, baseComponent);
  }

  /**
   * No parent is given, so parent layout params are not applied.
   */
  @NonNull
  public static ActivityThreeCheckUserSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckUserSubBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityThreeCheckUserSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object baseComponent) {
    return ViewDataBinding.<ActivityThreeCheckUserSubBinding>inflateInternal(inflater, R.layout.activity_three_check_user_sub, null, false, baseComponent);
  }

  /**
   * The view must be the root of activity_three_check_user_sub.
   */
  public static ActivityThreeCheckUserSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckUserSubBinding#bind(View)}.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityThreeCheckUserSubBinding bind(@NonNull View view,
      @Nullable Object baseComponent) {
    // The view is matched by this layout id; another layout's root gives a mismatched binding.
    return (ActivityThreeCheckUserSubBinding)bind(baseComponent, view, R.layout.activity_three_check_user_sub);
  }
}
