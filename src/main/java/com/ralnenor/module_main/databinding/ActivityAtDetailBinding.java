/*
 * Gives typed, non-null handles to the views of the R.layout.activity_at_detail layout: a
 * collapsing app bar, content and answer lists, a comment area, a bottom bar and a manager menu.
 * Every inflate and bind overload ends in a ViewDataBinding helper. That helper builds the
 * concrete binding for this layout and passes each located view into the protected constructor,
 * which stores it in a final field. Callers then read the fields directly, because the class
 * declares no variables or expressions.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.view.DetailBottomNoCommentView;
import com.ralnenor.module_main.view.DetailBottomView;
import com.ralnenor.module_main.view.comment.AtCommentListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * The class is abstract, so callers depend only on the view fields. An instance comes from the
 * static factories below or from a subclass constructor, which fills each field exactly once.
 */
public abstract class ActivityAtDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final AtCommentListView commentList;

  @NonNull
  public final DetailBottomView detailBottom;

  /**
   * The type is a bare View rather than a widget, so only generic View calls such as setVisibility
   * apply to it.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ChipGroup groupHotTopic;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivManageLineStatus;

  @NonNull
  public final ImageView ivMessageStatus;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llManagerMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvManageLineStatus;

  @NonNull
  public final TextView tvManagerGiveTo;

  /**
   * Despite its tv prefix, this field is typed LinearLayout, so TextView calls such as setText do
   * not compile against it.
   */
  @NonNull
  public final LinearLayout tvManagerOnLine;

  @NonNull
  public final TextView tvManagerReply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToSomeone;

  @NonNull
  public final TextView tvTotalAnswer;

  @NonNull
  public final View vCommentTopSpace;

  @NonNull
  public final View viewBgToolbar;

  @NonNull
  public final DetailBottomNoCommentView viewNoComment;

  /**
   * The constructor takes the binding component, the root view and the number of observable fields
   * to track, then one view per field in alphabetical field order. Callers must pass the views in
   * exactly this order. Neighbouring parameters of the same type, such as the two Toolbars or the
   * run of TextViews, would swap silently without any compile error.
   */
  protected ActivityAtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout cl, ConstraintLayout clInfo,
      CollapsingToolbarLayout collapsingLayout, AtCommentListView commentList,
      DetailBottomView detailBottom, View emptyView, ChipGroup groupHotTopic, ImageView ivBg,
      ImageView ivManageLineStatus, ImageView ivMessageStatus, View line, LinearLayout llAnswer,
      LinearLayout llComment, LinearLayout llContent, LinearLayout llManagerMenu,
      RecyclerView recyclerView, RecyclerView rvContent, NestedScrollView svContent,
      Toolbar toolbar, Toolbar toolbarTop, TextView tvCommentTitle, TextView tvContent,
      TextView tvDefault, TextView tvManageLineStatus, TextView tvManagerGiveTo,
      LinearLayout tvManagerOnLine, TextView tvManagerReply, TextView tvName, TextView tvNew,
      TextView tvTime, TextView tvTitle, TextView tvToSomeone, TextView tvTotalAnswer,
      View vCommentTopSpace, View viewBgToolbar, DetailBottomNoCommentView viewNoComment) {
    // The superclass records the root and sizes its listener table from _localFieldCount. The
    // final fields below are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.clInfo = clInfo;
    this.collapsingLayout = collapsingLayout;
    this.commentList = commentList;
    this.detailBottom = detailBottom;
    this.emptyView = emptyView;
    this.groupHotTopic = groupHotTopic;
    this.ivBg = ivBg;
    this.ivManageLineStatus = ivManageLineStatus;
    this.ivMessageStatus = ivMessageStatus;
    this.line = line;
    this.llAnswer = llAnswer;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llManagerMenu = llManagerMenu;
    this.recyclerView = recyclerView;
    this.rvContent = rvContent;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.toolbarTop = toolbarTop;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvDefault = tvDefault;
    this.tvManageLineStatus = tvManageLineStatus;
    this.tvManagerGiveTo = tvManagerGiveTo;
    this.tvManagerOnLine = tvManagerOnLine;
    this.tvManagerReply = tvManagerReply;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToSomeone = tvToSomeone;
    this.tvTotalAnswer = tvTotalAnswer;
    this.vCommentTopSpace = vCommentTopSpace;
    this.viewBgToolbar = viewBgToolbar;
    this.viewNoComment = viewNoComment;
  }

  /**
   * Uses whatever default component DataBindingUtil holds at call time, which is null unless
   * setDefaultComponent was called earlier.
   */
  @NonNull
  public static ActivityAtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
   * root still supplies layout params for the new top view.
   */
  @NonNull
  @Deprecated
  public static ActivityAtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the cast target, so the layout id and this class must stay paired.
    // Passing another layout here would fail when the result is cast.
    return ViewDataBinding.<ActivityAtDetailBinding>inflateInternal(inflater, R.layout.activity_at_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent at all, so the caller must attach the returned root itself, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the top view gets no parent-derived layout params until it is
    // attached somewhere.
    return ViewDataBinding.<ActivityAtDetailBinding>inflateInternal(inflater, R.layout.activity_at_detail, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_at_detail, such as one set through
   * setContentView. It takes the same default component as the inflate overloads.
   */
  public static ActivityAtDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id. The cast succeeds only
    // when view really comes from activity_at_detail.
    return (ActivityAtDetailBinding)bind(component, view, R.layout.activity_at_detail);
  }
}
