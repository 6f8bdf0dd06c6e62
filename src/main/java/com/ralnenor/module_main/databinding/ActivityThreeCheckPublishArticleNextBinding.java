/*
 * Gives typed access to the twelve views of R.layout.activity_three_check_publish_article_next,
 * including a Toolbar and its title, a RecyclerView, a ChipGroup, the TEditText content editor,
 * two plain Views, and the save and publish TextViews. Instances come only from the static inflate
 * and bind factories, which hand the layout id to ViewDataBinding. The returned subclass fills
 * each final field through the protected constructor. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.view.TEditText;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract; obtain instances through the factories.
 */
public abstract class ActivityThreeCheckPublishArticleNextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView countTv;

  /**
   * The module's TEditText type, so its extra methods are available without a cast.
   */
  @NonNull
  public final TEditText editContent;

  /**
   * Material ChipGroup, so chip selection goes through that library's API.
   */
  @NonNull
  public final ChipGroup groupCoverNum;

  /**
   * This and line2 are plain Views, usable only through View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAbs;

  @NonNull
  public final TextView tvCoverTitle;

  /**
   * The parameters are in alphabetical field order, and the subclass relies on that order when it
   * passes views by position; for example, groupCoverNum is fifth and gets bindings[5].
   */
  protected ActivityThreeCheckPublishArticleNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPublish, TextView btnSave, TextView countTv,
      TEditText editContent, ChipGroup groupCoverNum, View line, View line2, RecyclerView rcv,
      Toolbar toolbar, TextView toolbarTitle, TextView tvAbs, TextView tvCoverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.countTv = countTv;
    this.editContent = editContent;
    this.groupCoverNum = groupCoverNum;
    this.line = line;
    this.line2 = line2;
    this.rcv = rcv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAbs = tvAbs;
    this.tvCoverTitle = tvCoverTitle;
  }

  /**
   * Inflates with the default component; attachToRoot false means the caller adds the view.
   */
  @NonNull
  public static ActivityThreeCheckPublishArticleNextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckPublishArticleNextBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityThreeCheckPublishArticleNextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object baseComponent) {
    // Every inflate overload finishes here, inflating
    // R.layout.activity_three_check_publish_article_next.
    return ViewDataBinding.<ActivityThreeCheckPublishArticleNextBinding>inflateInternal(inflater, R.layout.activity_three_check_publish_article_next, root, attachToRoot, baseComponent);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityThreeCheckPublishArticleNextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckPublishArticleNextBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityThreeCheckPublishArticleNextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object baseComponent) {
    // A null parent means the root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityThreeCheckPublishArticleNextBinding>inflateInternal(inflater, R.layout.activity_three_check_publish_article_next, null, false, baseComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityThreeCheckPublishArticleNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckPublishArticleNextBinding#bind(View)}.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityThreeCheckPublishArticleNextBinding bind(@NonNull View view,
      @Nullable Object baseComponent) {
    // The layout id picks the binding the base class builds for view, and the result is cast to
    // this type.
    return (ActivityThreeCheckPublishArticleNextBinding)bind(baseComponent, view, R.layout.activity_three_check_publish_article_next);
  }
}
