/*
 * Abstract holder for fragment_community_mine: an avatar ImageView, a header LinearLayout and nine
 * TextViews, all public final fields assigned once in the constructor. inflate builds the layout
 * through the library's default component, and bind wraps a view of the same layout that was
 * already inflated, each returning the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.fragment_community_mine: the signed-in user (or a sign-in prompt) and the mine entries.
 */
public abstract class FragmentCommunityMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvMyCommunity;

  @NonNull
  public final TextView tvSettings;

  /**
   * The parameters follow the order the subclass passes them in, which runs mostly by id name, so
   * tvPoint and tvScan sit before tvSetting and tvSub even though their slots come later.
   */
  protected FragmentCommunityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llHeader, TextView tvLogout, TextView tvMessage, TextView tvName, TextView tvPoint, TextView tvScan, TextView tvSetting, TextView tvSub, TextView tvMyCommunity, TextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llHeader = llHeader;
    this.tvLogout = tvLogout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvScan = tvScan;
    this.tvSetting = tvSetting;
    this.tvSub = tvSub;
    this.tvMyCommunity = tvMyCommunity;
    this.tvSettings = tvSettings;
  }

  @NonNull
  public static FragmentCommunityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False leaves it detached, with root used
    // only for layout params.
    return ViewDataBinding.<FragmentCommunityMineBinding>inflateInternal(inflater, R.layout.fragment_community_mine, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommunityMineBinding bind(@NonNull View view) {
    // The cast holds only for the root view of fragment_community_mine.
    return (FragmentCommunityMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_community_mine);
  }
}
