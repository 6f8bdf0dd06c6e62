/*
 * Exposes every view of the photo detail layout as a typed public field for the screen to fill in.
 * Callers get an instance from inflate or bind, and both resolve through ViewDataBinding with the
 * default component. The concrete subclass finds the twenty views and passes them to the protected
 * constructor, which stores each one once.
 */
package com.ralnenor.module_main.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.chip.ChipGroup;
import com.ralnenor.module_main.view.DetailAdView;
import com.ralnenor.module_main.view.DetailBottomNoCommentView;
import com.ralnenor.module_main.view.DetailBottomView;
import com.ralnenor.module_main.view.RelationRecommendView;
import com.ralnenor.module_main.view.RewardInfoView;
import com.ralnenor.module_main.view.comment.AtCommentListView;
import com.youth.banner.Banner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_photos_detail: photo set detail: author bar, image banner, text, topics, reward, ad, recommend, comments and the bottom bars.
 */
public abstract class ActivityPhotosDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbNavFollow;

  /**
   * commentList, detailBottom, viewAd, viewNoComment, viewRecommend and viewRewardInfo are typed
   * as this module's own view classes, so callers reach their methods directly.
   */
  @NonNull
  public final AtCommentListView commentList;

  @NonNull
  public final DetailBottomView detailBottom;

  /**
   * Typed as Material's ChipGroup rather than a plain ViewGroup.
   */
  @NonNull
  public final ChipGroup groupHotTopic;

  @NonNull
  public final ImageView imgNavHeader;

  @NonNull
  public final ImageView imgNavMore;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final LinearLayout llComment;

  /**
   * A NestedScrollView, kept as a field so callers can reach the scroll container itself, not only
   * the views inside it.
   */
  @NonNull
  public final NestedScrollView nsDetailBg;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImagesNumber;

  @NonNull
  public final TextView tvNavName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DetailAdView viewAd;

  @NonNull
  public final DetailBottomNoCommentView viewNoComment;

  @NonNull
  public final RelationRecommendView viewRecommend;

  @NonNull
  public final RewardInfoView viewRewardInfo;

  /**
   * The parameters follow the fields' alphabetical order, not the layout order. The subclass must
   * pass its slots in this exact sequence. Six TextViews sit side by side here, so swapping two of
   * them would compile and still bind the wrong view, for example tvContent with tvImagesNumber.
   */
  protected ActivityPhotosDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox cbNavFollow, AtCommentListView commentList, DetailBottomView detailBottom, ChipGroup groupHotTopic, ImageView imgNavHeader, ImageView imgNavMore, ImageView ivCert, LinearLayout llComment, NestedScrollView nsDetailBg, TextView tvCommentTitle, TextView tvContent, TextView tvImagesNumber, TextView tvNavName, TextView tvTime, TextView tvTitle, DetailAdView viewAd, DetailBottomNoCommentView viewNoComment, RelationRecommendView viewRecommend, RewardInfoView viewRewardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbNavFollow = cbNavFollow;
    this.commentList = commentList;
    this.detailBottom = detailBottom;
    this.groupHotTopic = groupHotTopic;
    this.imgNavHeader = imgNavHeader;
    this.imgNavMore = imgNavMore;
    this.ivCert = ivCert;
    this.llComment = llComment;
    this.nsDetailBg = nsDetailBg;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvImagesNumber = tvImagesNumber;
    this.tvNavName = tvNavName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewNoComment = viewNoComment;
    this.viewRecommend = viewRecommend;
    this.viewRewardInfo = viewRewardInfo;
  }

  @NonNull
  public static ActivityPhotosDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When it
    // is false, root only gives layout parameters.
    return ViewDataBinding.<ActivityPhotosDetailBinding>inflateInternal(inflater, R.layout.activity_photos_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotosDetailBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated and casts the result to this type.
    return (ActivityPhotosDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_photos_detail);
  }
}
