/*
 * Holds the weather header's seven views as public final fields: the row container, its icon and
 * three texts, the failure text and the switch text. A subclass fills them once through the
 * constructor.
 */
package com.ralnenor.module_main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_weather_header: the weather row (or its failure text) and the switch-area button.
 */
public abstract class LayoutWeatherHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout layoutWeather;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherFail;

  @NonNull
  public final TextView tvWind;

  protected LayoutWeatherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeather, LinearLayout layoutWeather, TextView tvSwitch, TextView tvTemp, TextView tvWeather, TextView tvWeatherFail, TextView tvWind) {
    // Views are assigned in parameter order, from ivWeather to tvWind, which follows the field
    // names and not their place in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.layoutWeather = layoutWeather;
    this.tvSwitch = tvSwitch;
    this.tvTemp = tvTemp;
    this.tvWeather = tvWeather;
    this.tvWeatherFail = tvWeatherFail;
    this.tvWind = tvWind;
  }
}
