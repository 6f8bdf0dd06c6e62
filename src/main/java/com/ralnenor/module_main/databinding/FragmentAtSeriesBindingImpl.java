/*
 * Concrete binding for fragment_at_series that finds every view once and keeps a dirty-flag word
 * for rebinding. A static table maps view ids to slots in a 35-element array. The public
 * constructor lets mapBindings fill that array by walking the root, and the private constructor
 * hands the slots to the abstract parent in its parameter order. There are no variables or
 * observed fields, so a rebind only clears the flag. invalidateAll sets it, requestRebind
 * schedules the pass, executeBindings resets it to zero, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerView;
import com.ralnenor.module_main.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentAtSeriesBindingImpl extends FragmentAtSeriesBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create for this tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are R.id values and values are slots in the bindings array. For example, R.id.banner
    // maps to 6, so bindings[6] is later cast to Banner. Slots 0, 1 and 2 are absent because those
    // views are located without an id lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyView, 3);
    sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(R.id.svContent, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.cdBit, 7);
    sViewsWithIds.put(R.id.bitViewPager, 8);
    sViewsWithIds.put(R.id.cv, 9);
    sViewsWithIds.put(R.id.tabLayout, 10);
    sViewsWithIds.put(R.id.llSpeak, 11);
    sViewsWithIds.put(R.id.llGoWrite, 12);
    sViewsWithIds.put(R.id.llMyLeaderMsg, 13);
    sViewsWithIds.put(R.id.layoutReplyMessage, 14);
    sViewsWithIds.put(R.id.tvReplyMessage, 15);
    sViewsWithIds.put(R.id.tvReplyMessageMore, 16);
    sViewsWithIds.put(R.id.rvReplyMessage, 17);
    sViewsWithIds.put(R.id.cdRecommend, 18);
    sViewsWithIds.put(R.id.tvHotPeople, 19);
    sViewsWithIds.put(R.id.tvHotPeopleMore, 20);
    sViewsWithIds.put(R.id.rvFamous, 21);
    sViewsWithIds.put(R.id.viewPager2, 22);
    sViewsWithIds.put(R.id.cvPeople, 23);
    sViewsWithIds.put(R.id.tabLayoutPeople, 24);
    sViewsWithIds.put(R.id.cdHotMessage, 25);
    sViewsWithIds.put(R.id.tvHotMessage, 26);
    sViewsWithIds.put(R.id.tvHotMessageMore, 27);
    sViewsWithIds.put(R.id.rvHotMessage, 28);
    sViewsWithIds.put(R.id.cdHotReport, 29);
    sViewsWithIds.put(R.id.layoutHotReport, 30);
    sViewsWithIds.put(R.id.tvHotReports, 31);
    sViewsWithIds.put(R.id.tvHotReportsMore, 32);
    sViewsWithIds.put(R.id.rvHotReports, 33);
    sViewsWithIds.put(R.id.tvMessage, 34);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentAtSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 35 covers slots 0 through 34: the 32 id-mapped views from the static table plus slots
    // 0, 1 and 2. Adding a view with a higher slot requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  /**
   * bindings[0] is the root LinearLayout, bindings[1] is rlContent and bindings[2] is
   * shimmerLeaderBoard. Every other slot matches sViewsWithIds.
   */
  private FragmentAtSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order, which is why the
    // indices jump around. Each cast throws ClassCastException if the view in that slot has a
    // different type.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[25]
        , (androidx.cardview.widget.CardView) bindings[29]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.cooltechworks.views.shimmer.ShimmerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[24]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.viewpager2.widget.ViewPager2) bindings[22]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags on slots 0 to 2 removes the binding markers that mapBindings used to find
    // these views, leaving their tags free.
    this.mboundView0.setTag(null);
    this.rlContent.setTag(null);
    this.shimmerLeaderBoard.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind on the same view can find
    // the existing instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
    // right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with 1. Bit 0 is the only bit this class ever sets,
        // since nothing else is tracked.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the pass instead of running it inline. It runs on a later frame, or
    // immediately if executePendingBindings is called.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag alone decides the answer. For example, 1 after invalidateAll yields true, and 0
        // after executeBindings yields false. The lock keeps reads consistent with writes from
        // other threads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so the whole pass consists of clearing the dirty
        // flag.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and a change callback never requests a
    // rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
