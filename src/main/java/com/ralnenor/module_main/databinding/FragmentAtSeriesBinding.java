/*
 * Declares the typed view holder for the fragment_at_series layout. It has one public final field
 * per view with an id, each set once by the constructor from views that a concrete subclass has
 * already found in the inflated tree. The static inflate overloads build a bound instance from a
 * LayoutInflater through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that
 * already exists. Each non-deprecated overload differs from its deprecated partner only by
 * supplying DataBindingUtil.getDefaultComponent() as the component. Callers read the fields
 * directly after inflating, so use sites need no lookup by id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerView;
import com.ralnenor.module_main.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract so that the layout-specific subclass can supply the mapping from the inflated tree to
 * these fields. Every field is annotated non-null and is assigned exactly once, in the
 * constructor.
 */
public abstract class FragmentAtSeriesBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager2 bitViewPager;

  @NonNull
  public final CardView cdBit;

  @NonNull
  public final CardView cdHotMessage;

  @NonNull
  public final CardView cdHotReport;

  @NonNull
  public final CardView cdRecommend;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvPeople;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available here
   * without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout layoutHotReport;

  @NonNull
  public final ConstraintLayout layoutReplyMessage;

  @NonNull
  public final LinearLayoutCompat llGoWrite;

  @NonNull
  public final LinearLayoutCompat llMyLeaderMsg;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RecyclerView rvFamous;

  @NonNull
  public final RecyclerView rvHotMessage;

  @NonNull
  public final RecyclerView rvHotReports;

  @NonNull
  public final RecyclerView rvReplyMessage;

  @NonNull
  public final ShimmerView shimmerLeaderBoard;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutPeople;

  /**
   * Typed ImageView, as are tvHotReports, tvMessage and tvReplyMessage, while the neighbouring
   * fields ending in More are TextViews.
   */
  @NonNull
  public final ImageView tvHotMessage;

  @NonNull
  public final TextView tvHotMessageMore;

  @NonNull
  public final TextView tvHotPeople;

  @NonNull
  public final TextView tvHotPeopleMore;

  @NonNull
  public final ImageView tvHotReports;

  @NonNull
  public final TextView tvHotReportsMore;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final ImageView tvReplyMessage;

  @NonNull
  public final TextView tvReplyMessageMore;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters come in the same alphabetical order as the fields, so a subclass must pass each
   * view in exactly this position. Swapping two views of the same type, such as two CardViews,
   * would still compile but would point a field at the wrong view.
   */
  protected FragmentAtSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ViewPager2 bitViewPager, CardView cdBit, CardView cdHotMessage,
      CardView cdHotReport, CardView cdRecommend, CardView cv, CardView cvPeople, View emptyView,
      ConstraintLayout layoutHotReport, ConstraintLayout layoutReplyMessage,
      LinearLayoutCompat llGoWrite, LinearLayoutCompat llMyLeaderMsg, LinearLayout llSpeak,
      ConstraintLayout rlContent, RecyclerView rvFamous, RecyclerView rvHotMessage,
      RecyclerView rvHotReports, RecyclerView rvReplyMessage, ShimmerView shimmerLeaderBoard,
      SmartRefreshLayout smartRefreshLayout, NestedScrollView svContent, TabLayout tabLayout,
      TabLayout tabLayoutPeople, ImageView tvHotMessage, TextView tvHotMessageMore,
      TextView tvHotPeople, TextView tvHotPeopleMore, ImageView tvHotReports,
      TextView tvHotReportsMore, ImageView tvMessage, ImageView tvReplyMessage,
      TextView tvReplyMessageMore, ViewPager2 viewPager2) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bitViewPager = bitViewPager;
    this.cdBit = cdBit;
    this.cdHotMessage = cdHotMessage;
    this.cdHotReport = cdHotReport;
    this.cdRecommend = cdRecommend;
    this.cv = cv;
    this.cvPeople = cvPeople;
    this.emptyView = emptyView;
    this.layoutHotReport = layoutHotReport;
    this.layoutReplyMessage = layoutReplyMessage;
    this.llGoWrite = llGoWrite;
    this.llMyLeaderMsg = llMyLeaderMsg;
    this.llSpeak = llSpeak;
    this.rlContent = rlContent;
    this.rvFamous = rvFamous;
    this.rvHotMessage = rvHotMessage;
    this.rvHotReports = rvHotReports;
    this.rvReplyMessage = rvReplyMessage;
    this.shimmerLeaderBoard = shimmerLeaderBoard;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svContent = svContent;
    this.tabLayout = tabLayout;
    this.tabLayoutPeople = tabLayoutPeople;
    this.tvHotMessage = tvHotMessage;
    this.tvHotMessageMore = tvHotMessageMore;
    this.tvHotPeople = tvHotPeople;
    this.tvHotPeopleMore = tvHotPeopleMore;
    this.tvHotReports = tvHotReports;
    this.tvHotReportsMore = tvHotReportsMore;
    this.tvMessage = tvMessage;
    this.tvReplyMessage = tvReplyMessage;
    this.tvReplyMessageMore = tvReplyMessageMore;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentAtSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument overload with the process-wide default component.
    // That component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentAtSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_at_series into parent, attaching it only when
    // attachToParent is true, and returns the binding for the inflated root. The generic cast
    // holds only while the layout id stays fragment_at_series.
    return ViewDataBinding.<FragmentAtSeriesBinding>inflateInternal(inflater, R.layout.fragment_at_series, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAtSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the view is inflated without a container, so the root element's layout
    // params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentAtSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the parentless overload, so the caller has to attach
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentAtSeriesBinding>inflateInternal(inflater, R.layout.fragment_at_series, null, false, component);
  }

  public static FragmentAtSeriesBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere. Unlike inflate, this method carries no non-null
    // annotation on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAtSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id against the given root. The
    // cast assumes the view really came from fragment_at_series.
    return (FragmentAtSeriesBinding)bind(component, view, R.layout.fragment_at_series);
  }
}
