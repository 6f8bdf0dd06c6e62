/*
 * Abstract holder for the 24 id-bearing views of the activity_news_detail layout, from cbNavFollow
 * down to viewRewardInfo. The generated subclass looks up each view and passes it to the
 * constructor, which only stores it. inflate and bind are the two ways to obtain an instance, and
 * both use the default binding component.
 */
package com.ralnenor.module_main.databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.ralnenor.module_main.view.DetailAdView;
import com.ralnenor.module_main.view.DetailBottomNoCommentView;
import com.ralnenor.module_main.view.DetailBottomView;
import com.ralnenor.module_main.view.RelationRecommendView;
import com.ralnenor.module_main.view.RewardInfoView;
import com.ralnenor.module_main.view.comment.AtCommentListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_news_detail: article detail: header, web content, reward, ad, recommend, comments and the bottom bars.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNavFollow;

  /**
   * The commentList, detailBottom, viewAd, viewNoComment, viewRecommend and viewRewardInfo fields
   * use the module's own view classes, so the subclass's casts fail at construction if the layout
   * declares other types for those ids.
   */
  @NonNull
  public final AtCommentListView commentList;

  @NonNull
  public final DetailBottomView detailBottom;

  @NonNull
  public final FrameLayout fullVideo;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgNavRight;

  @NonNull
  public final ImageView ivAuthLong;

  @NonNull
  public final ImageView ivAuthShort;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final ImageView ivReadNews;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final NestedScrollView nsDetailBg;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSource;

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
   * Parameters come in alphabetical order of field name, not layout order; the subclass picks the
   * matching slot for each, for example cbNavFollow from slot 1 and commentList from slot 21.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbNavFollow, AtCommentListView commentList, DetailBottomView detailBottom, FrameLayout fullVideo, ImageView imgHeader, ImageView imgNavRight, ImageView ivAuthLong, ImageView ivAuthShort, ImageView ivCert, ImageView ivReadNews, LinearLayout llComment, LinearLayout llWeb, NestedScrollView nsDetailBg, TextView textView4, TextView tvAuthor, TextView tvCommentTitle, TextView tvNickname, TextView tvSource, TextView tvTime, TextView tvTitle, DetailAdView viewAd, DetailBottomNoCommentView viewNoComment, RelationRecommendView viewRecommend, RewardInfoView viewRewardInfo) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNavFollow = cbNavFollow;
    this.commentList = commentList;
    this.detailBottom = detailBottom;
    this.fullVideo = fullVideo;
    this.imgHeader = imgHeader;
    this.imgNavRight = imgNavRight;
    this.ivAuthLong = ivAuthLong;
    this.ivAuthShort = ivAuthShort;
    this.ivCert = ivCert;
    this.ivReadNews = ivReadNews;
    this.llComment = llComment;
    this.llWeb = llWeb;
    this.nsDetailBg = nsDetailBg;
    this.textView4 = textView4;
    this.tvAuthor = tvAuthor;
    this.tvCommentTitle = tvCommentTitle;
    this.tvNickname = tvNickname;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewNoComment = viewNoComment;
    this.viewRecommend = viewRecommend;
    this.viewRewardInfo = viewRewardInfo;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    // The cast matches the binding created for R.layout.activity_news_detail, so the view should
    // be the root of a tree inflated from that layout.
    return (ActivityNewsDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_detail);
  }
}
