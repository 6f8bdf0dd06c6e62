/*
 * Gives typed access to the eleven views of the add-news dialog layout: the avatar and
 * certification images, the name, close, draft and more controls, two RecyclerViews, the hot topic
 * row, the background container, and a plain View. inflate builds the tree from
 * common_dialog_add_news and binds it, while bind wraps a tree that already exists. Both use the
 * default binding component, and a subclass fills every field through the protected constructor.
 */
package com.ralnenor.module_main.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.common_dialog_add_news: the publish dialog: user, drafts, hot topics and the creator grid.
 */
public abstract class CommonDialogAddNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avart;

  @NonNull
  public final ConstraintLayout commentBg;

  @NonNull
  public final LinearLayout hotTopic;

  @NonNull
  public final ImageView ivCertIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View view;

  /**
   * The eleven views are stored in the order given, one per final field. A subclass that passes
   * them in a different order would assign views to the wrong fields.
   */
  protected CommonDialogAddNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avart, ConstraintLayout commentBg, LinearLayout hotTopic, ImageView ivCertIcon, ImageView ivClose, TextView name, RecyclerView rv, RecyclerView rvTopic, TextView tvDraft, TextView tvMore, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avart = avart;
    this.commentBg = commentBg;
    this.hotTopic = hotTopic;
    this.ivCertIcon = ivCertIcon;
    this.ivClose = ivClose;
    this.name = name;
    this.rv = rv;
    this.rvTopic = rvTopic;
    this.tvDraft = tvDraft;
    this.tvMore = tvMore;
    this.view = view;
  }

  @NonNull
  public static CommonDialogAddNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the dialog content is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<CommonDialogAddNewsBinding>inflateInternal(inflater, R.layout.common_dialog_add_news, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogAddNewsBinding bind(@NonNull View view) {
    // Wraps an already-inflated common_dialog_add_news tree, using the default component.
    return (CommonDialogAddNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_add_news);
  }
}
