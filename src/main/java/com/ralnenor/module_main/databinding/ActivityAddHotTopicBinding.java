/*
 * Keeps two views of the add-hot-topic screen, the EditText etSearch and the RecyclerView rvList,
 * in final fields set by the protected constructor. inflate and bind are the only ways to obtain
 * an instance, and both go through ViewDataBinding with R.layout.activity_add_hot_topic.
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
 * Binding for R.layout.activity_add_hot_topic: a search box over the topics found.
 */
public abstract class ActivityAddHotTopicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Called by ActivityAddHotTopicBindingImpl with 0 local fields and the two views already cast.
   */
  protected ActivityAddHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityAddHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout parameters to the new tree and becomes its parent only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAddHotTopicBinding>inflateInternal(inflater, R.layout.activity_add_hot_topic, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddHotTopicBinding bind(@NonNull View view) {
    // view must be the root of an activity_add_hot_topic tree, and the result is cast to this
    // type.
    return (ActivityAddHotTopicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_hot_topic);
  }
}
