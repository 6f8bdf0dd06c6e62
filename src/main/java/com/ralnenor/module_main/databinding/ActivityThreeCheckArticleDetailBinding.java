/*
 * Exposes the views of R.layout.activity_three_check_article_detail as fifteen non-null final
 * fields, among them two EditText fields, a RecyclerView, a TagFlowLayout, a CheckBox and the save
 * and publish TextViews. Instances come only from the static inflate and bind factories. These
 * pass the layout id to ViewDataBinding and get back a subclass that fills every field through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and only those deprecated
 * overloads name the layout id.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnenor.module_main.R;
import com.ralnenor.module_main.view.TEditText;
import com.ralnenor.module_main.widget.expandabletextview.ExpandableTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract; callers obtain it from the factories, never by constructing it.
 */
public abstract class ActivityThreeCheckArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView countTv;

  /**
   * Typed as the module's TEditText, unlike editName below, which is a platform EditText.
   */
  @NonNull
  public final TEditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ExpandableTextView expandeTv;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivCoverVideoCut;

  /**
   * Declared as RelativeLayout, so code that needs another container type must change the layout
   * and this field together.
   */
  @NonNull
  public final RelativeLayout nsvBehavior;

  @NonNull
  public final TextView pictureTvOk;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout selectBar;

  /**
   * A plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Views arrive in the alphabetical order of the field names, which the subclass matches by
   * position. For example, cbOriginal is the third view and receives bindings[15].
   */
  protected ActivityThreeCheckArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPublish, TextView btnSave, CheckBox cbOriginal,
      FrameLayout content, TextView countTv, TEditText editContent, EditText editName,
      ExpandableTextView expandeTv, TagFlowLayout idFlowlayout, ImageView ivCoverVideoCut,
      RelativeLayout nsvBehavior, TextView pictureTvOk, RecyclerView rcv, RelativeLayout selectBar,
      View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.cbOriginal = cbOriginal;
    this.content = content;
    this.countTv = countTv;
    this.editContent = editContent;
    this.editName = editName;
    this.expandeTv = expandeTv;
    this.idFlowlayout = idFlowlayout;
    this.ivCoverVideoCut = ivCoverVideoCut;
    this.nsvBehavior = nsvBehavior;
    this.pictureTvOk = pictureTvOk;
    this.rcv = rcv;
    this.selectBar = selectBar;
    this.viewStatus = viewStatus;
  }

  /**
   * Default-component inflation. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityThreeCheckArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckArticleDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityThreeCheckArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object baseComponent) {
    // All inflate overloads end here, inflating R.layout.activity_three_check_article_detail and
    // typing the result through the generic argument.
    return ViewDataBinding.<ActivityThreeCheckArticleDetailBinding>inflateInternal(inflater, R.layout.activity_three_check_article_detail, root, attachToRoot, baseComponent);
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attach.
   */
  @NonNull
  public static ActivityThreeCheckArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckArticleDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityThreeCheckArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object baseComponent) {
    // The null parent and false attach leave the returned root detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityThreeCheckArticleDetailBinding>inflateInternal(inflater, R.layout.activity_three_check_article_detail, null, false, baseComponent);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityThreeCheckArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivityThreeCheckArticleDetailBinding#bind(View)}.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivityThreeCheckArticleDetailBinding bind(@NonNull View view,
      @Nullable Object baseComponent) {
    // The layout id selects which binding the base class builds for view, and the result is cast
    // to this type.
    return (ActivityThreeCheckArticleDetailBinding)bind(baseComponent, view, R.layout.activity_three_check_article_detail);
  }
}
