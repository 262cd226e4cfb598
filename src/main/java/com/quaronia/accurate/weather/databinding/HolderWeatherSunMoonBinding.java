/*
 * Typed handle on the holder_weather_sun_moon layout, exposing a SunMoonRiseSetView, an ImageView
 * and a CustomTextView for the moon phase, a CustomTextView title and a CustomTextView btnMore.
 * The class declares no variables, so content and click handling go straight onto these public
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload maps a view already built from it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.SunMoonRiseSetView;

/**
 * btnMore is a CustomTextView rather than a Button, so clicks on it work only once a listener is
 * set on it.
 */
public abstract class HolderWeatherSunMoonBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final ImageView imgMoonPhase;

  @NonNull
  public final SunMoonRiseSetView sunMoonView;

  @NonNull
  public final CustomTextView tvMoonPhase;

  @NonNull
  public final CustomTextView tvTitle;

  protected HolderWeatherSunMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, ImageView imgMoonPhase, SunMoonRiseSetView sunMoonView,
      CustomTextView tvMoonPhase, CustomTextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may listen
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imgMoonPhase = imgMoonPhase;
    this.sunMoonView = sunMoonView;
    this.tvMoonPhase = tvMoonPhase;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, yet getRoot() is still the inflated layout
    // root; with false, root only supplies layout params.
    return (HolderWeatherSunMoonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_sun_moon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HolderWeatherSunMoonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_sun_moon, null, false, component);
  }

  public static HolderWeatherSunMoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderWeatherSunMoonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing holder_weather_sun_moon view tree rather than inflating a new one.
    return (HolderWeatherSunMoonBinding)bind(component, view, R.layout.holder_weather_sun_moon);
  }
}
