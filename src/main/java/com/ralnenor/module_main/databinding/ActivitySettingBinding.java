/*
 * Gives typed, non-null access to the views of the settings layout R.layout.activity_setting, with
 * one final field per view that has an id. Callers get an instance only from the static inflate
 * and bind factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the concrete subclass fills every field through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, and only those deprecated
 * overloads name the layout id.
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

import com.ralnenor.module_main.R;

import me.shouheng.uix.widget.button.SwitchButton;

/**
 * Abstract, so callers go through the factories below; the instance they get back is a subclass
 * that supplies the views to the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  /**
   * This switch and switchPush below are SwitchButton widgets rather than platform classes, so
   * their checked-state API comes from that library.
   */
  @NonNull
  public final SwitchButton switchPersonalRecommend;

  @NonNull
  public final SwitchButton switchPush;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSetting;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFontSet;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPayManager;

  @NonNull
  public final TextView tvPersonalRecommend;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvVersion;

  /**
   * After _localFieldCount the parameters follow the fields in alphabetical order. A subclass
   * passes its views by position, so reordering them here without changing that subclass would put
   * views into the wrong fields or break its casts.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, SwitchButton switchPersonalRecommend, SwitchButton switchPush, Toolbar toolbar,
      TextView toolbarTitle, TextView tvAbout, TextView tvAccountSetting, TextView tvCacheSize,
      TextView tvCheckVersion, TextView tvClearCache, TextView tvFeedback, TextView tvFontSet,
      TextView tvInterest, TextView tvLogout, TextView tvPayManager, TextView tvPersonalRecommend,
      TextView tvPrivacy, TextView tvPush, TextView tvVersion) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.switchPersonalRecommend = switchPersonalRecommend;
    this.switchPush = switchPush;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAbout = tvAbout;
    this.tvAccountSetting = tvAccountSetting;
    this.tvCacheSize = tvCacheSize;
    this.tvCheckVersion = tvCheckVersion;
    this.tvClearCache = tvClearCache;
    this.tvFeedback = tvFeedback;
    this.tvFontSet = tvFontSet;
    this.tvInterest = tvInterest;
    this.tvLogout = tvLogout;
    this.tvPayManager = tvPayManager;
    this.tvPersonalRecommend = tvPersonalRecommend;
    this.tvPrivacy = tvPrivacy;
    this.tvPush = tvPush;
    this.tvVersion = tvVersion;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivitySettingBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object baseComponent) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.activity_setting and
    // returns its binding, typed by the explicit generic argument.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, baseComponent);
  }

  /**
   * Behaves like the three-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivitySettingBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object baseComponent) {
    // With a null parent and false attach, the returned root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, baseComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is the same as {@link ActivitySettingBinding#bind(View)}.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object baseComponent) {
    // The layout id tells the base class which binding to build for view; the result is then cast
    // to this type.
    return (ActivitySettingBinding)bind(baseComponent, view, R.layout.activity_setting);
  }
}
