/*
 * Gives typed access to holder_weather_hourly: a title row FrameLayout with a title and a more
 * button, and a RecyclerView. With no declared variables, the binding only finds views; setting
 * text, the adapter and click handling is left to the caller. It is made by inflating the layout
 * or by binding a view already inflated from it, with DataBindingUtil's default component used
 * when none is passed.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderWeatherHourlyBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final FrameLayout lyTitle;

  /**
   * The RecyclerView draws nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Views are passed in alphabetical order of field name, so btnMore comes first and tvTitle last;
   * a subclass must keep that order.
   */
  protected HolderWeatherHourlyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomTextView btnMore
      , FrameLayout lyTitle
      , RecyclerView recyclerView
      , CustomTextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.lyTitle = lyTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderWeatherHourlyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderWeatherHourlyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderWeatherHourlyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((HolderWeatherHourlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_hourly, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static HolderWeatherHourlyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((HolderWeatherHourlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_hourly, null, false, component));
  }

  public static HolderWeatherHourlyBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderWeatherHourlyBinding bindView(@NonNull View view, @Nullable Object component) {
    return ((HolderWeatherHourlyBinding) ViewDataBinding.bind(component, view, R.layout.holder_weather_hourly));
  }
}
