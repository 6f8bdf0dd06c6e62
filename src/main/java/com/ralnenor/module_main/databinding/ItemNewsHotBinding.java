/*
 * Exposes the rank image, the two rank texts, the title and the nested RecyclerView of one
 * hot-news row as public final fields. The subclass finds them and passes them in name order,
 * which puts recyclerView second even though it is the last id view in layout order.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_news_hot: rank badge or number, title and tag images.
 */
public abstract class ItemNewsHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvTitle;

  protected ItemNewsHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndex, RecyclerView recyclerView, TextView tvIndex, TextView tvIndex2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndex = ivIndex;
    this.recyclerView = recyclerView;
    this.tvIndex = tvIndex;
    this.tvIndex2 = tvIndex2;
    this.tvTitle = tvTitle;
  }
}
