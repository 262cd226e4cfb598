/*
 * Binds one row of the item_hourly_forest layout: an animated icon and text views for time,
 * temperature, rain and tvA, plus two bindable variables, an HourlyForecastModel and a TimeZone.
 * Callers create the binding with inflate or bind, then call setHourlyForecast and setTimeZone.
 * The getters read the protected fields, which stay null until an implementation of the setters
 * assigns them.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.TimeZone;

public abstract class ItemHourlyForestBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView imgAnimatedIcon;

  @NonNull
  public final CustomTextView tvA;

  @NonNull
  public final CustomTextView tvRain;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextView tvTime;

  @Bindable
  protected HourlyForecastModel hourlyForecast;

  @Bindable
  protected TimeZone timeZone;

  /**
   * Only the five views are passed here; the two variables start null and are set afterwards
   * through the setters.
   */
  protected ItemHourlyForestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedImageView imgAnimatedIcon, CustomTextView tvA, CustomTextView tvRain,
      CustomTextView tvTemp, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAnimatedIcon = imgAnimatedIcon;
    this.tvA = tvA;
    this.tvRain = tvRain;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  public static ItemHourlyForestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourlyForestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHourlyForestBinding)bind(component, view, R.layout.item_hourly_forest);
  }

  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHourlyForestBinding)inflateInternal(inflater, R.layout.item_hourly_forest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHourlyForestBinding)inflateInternal(inflater, R.layout.item_hourly_forest, null, false, component);
  }

  /**
   * Returns the stored field directly, which is null until a model has been assigned.
   */
  @Nullable
  public HourlyForecastModel getHourlyForecast() {
    return this.hourlyForecast;
  }

  @Nullable
  public TimeZone getTimeZone() {
    return this.timeZone;
  }

  /**
   * Abstract, so storing the model and refreshing the views is left to the concrete subclass.
   */
  public abstract void setHourlyForecast(@Nullable HourlyForecastModel hourlyForecast);

  /**
   * Also abstract; the zone is a separate variable from the forecast model, so changing one leaves
   * the other as it was.
   */
  public abstract void setTimeZone(@Nullable TimeZone timeZone);
}
