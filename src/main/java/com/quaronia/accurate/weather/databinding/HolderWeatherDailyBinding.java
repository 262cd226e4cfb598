/*
 * Wraps the holder_weather_daily layout: a title, a RecyclerView, a more button, and a
 * future-forecast LinearLayout with its own text view. Obtain it with inflate or bind. The short
 * overloads supply DataBindingUtil's default component, so all routes reach the base class with
 * one layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderWeatherDailyBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final LinearLayout lyFutureForecast;

  /**
   * This class sets neither an adapter nor a layout manager on recyclerView; those come from
   * outside it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvFutureForecast;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * View arguments are positional, and btnMore, tvFutureForecast and tvTitle share one type, so
   * their order must be kept to match the fields.
   */
  protected HolderWeatherDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, LinearLayout lyFutureForecast, RecyclerView recyclerView,
      CustomTextView tvFutureForecast, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.lyFutureForecast = lyFutureForecast;
    this.recyclerView = recyclerView;
    this.tvFutureForecast = tvFutureForecast;
    this.tvTitle = tvTitle;
  }

  public static HolderWeatherDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderWeatherDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from holder_weather_daily.
    return (HolderWeatherDailyBinding)bind(component, view, R.layout.holder_weather_daily);
  }

  @NonNull
  public static HolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only resolves layout attributes, and the returned view is not
    // yet added to it.
    return (HolderWeatherDailyBinding)inflateInternal(inflater, R.layout.holder_weather_daily, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HolderWeatherDailyBinding)inflateInternal(inflater, R.layout.holder_weather_daily, null, false, component);
  }
}
