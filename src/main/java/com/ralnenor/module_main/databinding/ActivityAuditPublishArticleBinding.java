/*
 * Holds the fourteen views of the article-publishing screen in final fields set once by the
 * protected constructor. These are the title and abstract EditTexts, the abstract length TextView,
 * the ChipGroup and RecyclerView, the author, channel and original rows, the SwitchButton, and the
 * cancel and publish TextViews. inflate creates the tree from
 * R.layout.activity_audit_publish_article and bind wraps an existing one, both through
 * ViewDataBinding with the default binding component. The binding only holds references; it sets
 * no text, listeners or state on these views.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.ralnenor.module_main.R;
import me.shouheng.uix.widget.button.SwitchButton;

/**
 * Binding for R.layout.activity_audit_publish_article: title, covers, abstract, creator, channel and original switch of an article to publish.
 */
public abstract class ActivityAuditPublishArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btPublish;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText etPublishAbstract;

  @NonNull
  public final EditText etPublishTitle;

  @NonNull
  public final LinearLayout llPublishAuthor;

  @NonNull
  public final LinearLayout llPublishChannel;

  @NonNull
  public final LinearLayout llPublishOrigin;

  /**
   * This field is a plain View, so any view type in the layout passes its cast.
   */
  @NonNull
  public final View publishOriginLine;

  @NonNull
  public final RecyclerView rcv;

  /**
   * SwitchButton comes from me.shouheng.uix, not from the platform widgets.
   */
  @NonNull
  public final SwitchButton switchOrigin;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvPublishAbstractLen;

  @NonNull
  public final TextView tvPublishAuthor;

  /**
   * Parameters are in alphabetical field order, while the subclass's slots follow sViewsWithIds.
   * etPublishAbstract and etPublishTitle share a type, as do the TextViews. Passing them in the
   * wrong order would still compile and cast, and it would bind the wrong view.
   */
  protected ActivityAuditPublishArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btPublish, ChipGroup chipGroup, EditText etPublishAbstract, EditText etPublishTitle, LinearLayout llPublishAuthor, LinearLayout llPublishChannel, LinearLayout llPublishOrigin, View publishOriginLine, RecyclerView rcv, SwitchButton switchOrigin, TextView tvChannelName, TextView tvPublishAbstractLen, TextView tvPublishAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btPublish = btPublish;
    this.chipGroup = chipGroup;
    this.etPublishAbstract = etPublishAbstract;
    this.etPublishTitle = etPublishTitle;
    this.llPublishAuthor = llPublishAuthor;
    this.llPublishChannel = llPublishChannel;
    this.llPublishOrigin = llPublishOrigin;
    this.publishOriginLine = publishOriginLine;
    this.rcv = rcv;
    this.switchOrigin = switchOrigin;
    this.tvChannelName = tvChannelName;
    this.tvPublishAbstractLen = tvPublishAbstractLen;
    this.tvPublishAuthor = tvPublishAuthor;
  }

  @NonNull
  public static ActivityAuditPublishArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root shapes the layout parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityAuditPublishArticleBinding>inflateInternal(inflater, R.layout.activity_audit_publish_article, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAuditPublishArticleBinding bind(@NonNull View view) {
    // view has to be the root of an activity_audit_publish_article tree for this cast to hold.
    return (ActivityAuditPublishArticleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audit_publish_article);
  }
}
