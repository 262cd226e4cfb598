/*
 * Gives typed access to the wind card layout's twelve views. They are the compass and pressure
 * icons, a RelativeLayout named lyFan, texts for title, speed, unit, level, direction and
 * pressure, a more-button text, and two plain Views named viewWindPath1 and viewWindPath2. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.holder_weather_wind, and
 * every bind overload ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used
 * when no component is given. There is no bindable model, so callers set text and images on the
 * fields themselves.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderWeatherWindBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final ImageView iconCompass;

  @NonNull
  public final ImageView iconPressure;

  @NonNull
  public final RelativeLayout lyFan;

  @NonNull
  public final CustomTextView tvPressure;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWindDirection;

  @NonNull
  public final CustomTextView tvWindLevel;

  @NonNull
  public final CustomTextView tvWindSpeed;

  @NonNull
  public final CustomTextView tvWindSpeedUnit;

  /**
   * Typed only as View, so callers that need a subclass-specific API must cast.
   */
  @NonNull
  public final View viewWindPath1;

  @NonNull
  public final View viewWindPath2;

  /**
   * Takes the twelve views in alphabetical field order. Seven are CustomTextViews, so swapped
   * arguments of that type would still compile.
   */
  protected HolderWeatherWindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, ImageView iconCompass, ImageView iconPressure, RelativeLayout lyFan,
      CustomTextView tvPressure, CustomTextView tvTitle, CustomTextView tvWindDirection,
      CustomTextView tvWindLevel, CustomTextView tvWindSpeed, CustomTextView tvWindSpeedUnit,
      View viewWindPath1, View viewWindPath2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.iconCompass = iconCompass;
    this.iconPressure = iconPressure;
    this.lyFan = lyFan;
    this.tvPressure = tvPressure;
    this.tvTitle = tvTitle;
    this.tvWindDirection = tvWindDirection;
    this.tvWindLevel = tvWindLevel;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindSpeedUnit = tvWindSpeedUnit;
    this.viewWindPath1 = viewWindPath1;
    this.viewWindPath2 = viewWindPath2;
  }

  @NonNull
  public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the new tree or only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_wind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderWeatherWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_wind, null, false, component);
  }

  public static HolderWeatherWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderWeatherWindBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from holder_weather_wind.
    return (HolderWeatherWindBinding)ViewDataBinding.bind(component, view, R.layout.holder_weather_wind);
  }
}
