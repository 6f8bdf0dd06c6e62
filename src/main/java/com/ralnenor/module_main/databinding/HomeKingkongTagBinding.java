/*
 * Holds the tag layout's one RecyclerView as a public final field, which the subclass constructor
 * sets once after finding the view in the inflated tree.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.home_kingkong_tag. */
public abstract class HomeKingkongTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected HomeKingkongTagBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
