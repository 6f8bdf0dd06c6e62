/*
 * Builds the live-video detail binding from a single mapBindings pass over the view tree: the
 * static table gives each of 24 ids a slot from 1 to 24, the public constructor allocates 25 slots
 * so slot 0 can hold the root LinearLayout, and the private constructor casts each slot into the
 * matching parent field. Nothing is bound from data, so the one dirty flag only records a pending
 * rebind that executeBindings clears under the lock on this object.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

/**
 * Concrete binding for activity_live_video_detail; no variables, so only view lookup takes place.
 */
public class ActivityLiveVideoDetailBindingImpl extends ActivityLiveVideoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table, not field order; the constructor below must index each cast by the
    // slot given here.
    sViewsWithIds.put(R.id.viewStatus, 1);
    sViewsWithIds.put(R.id.videoPlay, 2);
    sViewsWithIds.put(R.id.ivThumb, 3);
    sViewsWithIds.put(R.id.ivFirstPlay, 4);
    sViewsWithIds.put(R.id.ivCloseLive, 5);
    sViewsWithIds.put(R.id.rlVideoCantClick, 6);
    sViewsWithIds.put(R.id.rlLiveInterrupt, 7);
    sViewsWithIds.put(R.id.clMakeAppointment, 8);
    sViewsWithIds.put(R.id.tvCountDownDay, 9);
    sViewsWithIds.put(R.id.tvCountDownHour, 10);
    sViewsWithIds.put(R.id.tvCountDownMin, 11);
    sViewsWithIds.put(R.id.tvCountDownSeconds, 12);
    sViewsWithIds.put(R.id.tvMakeNotice, 13);
    sViewsWithIds.put(R.id.clLivingEnd, 14);
    sViewsWithIds.put(R.id.liveAvatar, 15);
    sViewsWithIds.put(R.id.ivCert, 16);
    sViewsWithIds.put(R.id.tvLiveName, 17);
    sViewsWithIds.put(R.id.tvAttention, 18);
    sViewsWithIds.put(R.id.tabLayout, 19);
    sViewsWithIds.put(R.id.viewPager, 20);
    sViewsWithIds.put(R.id.likeView, 21);
    sViewsWithIds.put(R.id.tvShowComment, 22);
    sViewsWithIds.put(R.id.ivLike, 23);
    sViewsWithIds.put(R.id.ivShare, 24);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLiveVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the 24 table entries plus the root slot; a new table entry needs this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityLiveVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter list, so slots jump around: clLivingEnd
    // comes first but reads slot 14, clMakeAppointment reads slot 8, and viewStatus, last, reads
    // slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[3]
        , (com.ralnenor.module_main.widget.LikeView) bindings[21]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        , (com.ralnenor.module_main.widget.video.LiveSwitchVideo) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[20]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's plain tag and then calling setRootTag leaves the root linked to this
    // binding, so DataBindingUtil can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run after super() returns, so this replaces the all-ones start value of
    // mDirtyFlags with 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so there is never a change to react to.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
