/*
 * Exposes eleven view handles for the message screen: a toolbar, a tips bar with a push prompt and
 * a close icon, three ConstraintLayout rows with count TextViews, and the message RecyclerView.
 * Every field is final and is set once from views the subclass has already found, so the handles
 * point at the same views for the binding's whole life. The class declares no inflate or bind
 * helpers.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_message. */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clNewFollow;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final ImageView tipsClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvOpenPush;

  /**
   * Parameters follow the alphabetical field order, not the layout order; tvCommentNumber,
   * tvFollowNumber and tvLikeNumber are all TextViews, so a swapped argument compiles but leaves a
   * field pointing at the wrong count view.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clComment, ConstraintLayout clLike, ConstraintLayout clNewFollow, LinearLayout llTips, RecyclerView rvMessageList, ImageView tipsClose, Toolbar toolbar, TextView tvCommentNumber, TextView tvFollowNumber, TextView tvLikeNumber, TextView tvOpenPush) {
    // The base class keeps the root and the observable count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.clLike = clLike;
    this.clNewFollow = clNewFollow;
    this.llTips = llTips;
    this.rvMessageList = rvMessageList;
    this.tipsClose = tipsClose;
    this.toolbar = toolbar;
    this.tvCommentNumber = tvCommentNumber;
    this.tvFollowNumber = tvFollowNumber;
    this.tvLikeNumber = tvLikeNumber;
    this.tvOpenPush = tvOpenPush;
  }
}
