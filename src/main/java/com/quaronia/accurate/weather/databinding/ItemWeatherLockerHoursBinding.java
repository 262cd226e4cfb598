/*
 * Gives typed access to one hourly item of the item_weather_locker_hours layout: a weather icon,
 * its container, and text views for title, temperature and time. Two bindable values sit beside
 * the views, an hourly forecast and a time zone. Their setters are abstract and belong to the
 * concrete binding, and the getters return the stored values. The two values are set separately,
 * and either may be null.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public abstract class ItemWeatherLockerHoursBinding extends ViewDataBinding {

  @NonNull
  public final AnimatedImageView imgWeather;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final CustomTextView tvHoursTitle;

  @NonNull
  public final CustomTextView tvHoursTemp;

  @NonNull
  public final CustomTextView tvHoursTime;

  /**
   * Forecast data for this hour; it is null until a value is stored.
   */
  @androidx.databinding.Bindable
  protected HourlyForecastModel hourlyForecast;

  /**
   * Kept apart from the forecast, so the two can change independently; it is null until a value is
   * stored.
   */
  @androidx.databinding.Bindable
  protected TimeZone timeZone;

  /**
   * Takes the five views as the concrete binding found them in the inflated layout and keeps them
   * in final fields.
   */
  protected ItemWeatherLockerHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedImageView imgWeather, LinearLayout llItemContainer,
      CustomTextView tvHoursTitle, CustomTextView tvHoursTemp, CustomTextView tvHoursTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWeather = imgWeather;
    this.llItemContainer = llItemContainer;
    this.tvHoursTitle = tvHoursTitle;
    this.tvHoursTemp = tvHoursTemp;
    this.tvHoursTime = tvHoursTime;
  }

  /**
   * The concrete binding implements this, as it does setTimeZone.
   */
  public abstract void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast);

  @Nullable
  public HourlyForecastModel getHourlyForecast() {
    return hourlyForecast;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    // Returns null when no time zone has been set; no default zone is filled in.
    return timeZone;
  }

  @NonNull
  public static ItemWeatherLockerHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherLockerHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherLockerHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherLockerHoursBinding>inflateInternal(inflater, R.layout.item_weather_locker_hours, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWeatherLockerHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemWeatherLockerHoursBinding>inflateInternal(inflater, R.layout.item_weather_locker_hours, null, false, component);
  }

  public static ItemWeatherLockerHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherLockerHoursBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_weather_locker_hours.
    return (ItemWeatherLockerHoursBinding)bind(component, view, R.layout.item_weather_locker_hours);
  }
}
