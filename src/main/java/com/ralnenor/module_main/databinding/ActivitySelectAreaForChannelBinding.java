/*
 * Holds the area selection layout's two lists, their container and three text views as typed
 * public fields. The concrete subclass finds the views and hands them to the protected
 * constructor, which stores each one once.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_select_area_for_channel: the chosen area, the located city, recent areas and all areas.
 */
public abstract class ActivitySelectAreaForChannelBinding extends ViewDataBinding {
  /**
   * recyclerView and rvRecent share a type, so only their parameter position tells them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvSelectArea;

  /**
   * The parameter order is alphabetical, and the subclass must pass its slots in this same order.
   * Swapping the two RecyclerViews or any two of the three TextViews would still compile.
   */
  protected ActivitySelectAreaForChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlContent, RecyclerView rvRecent, TextView tvLocation, TextView tvRecentTitle, TextView tvSelectArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rvRecent = rvRecent;
    this.tvLocation = tvLocation;
    this.tvRecentTitle = tvRecentTitle;
    this.tvSelectArea = tvSelectArea;
  }
}
