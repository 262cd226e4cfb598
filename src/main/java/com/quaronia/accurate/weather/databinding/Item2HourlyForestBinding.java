/*
 * Binds one hourly forecast row: it exposes the row's icons, animated icon, wind-gust section and
 * text views, plus two bindable variables, a HourlyForecastModel and a TimeZone. Callers set the
 * variables through the abstract setters, which a concrete subclass implements, and read them back
 * through the getters. Instances come from the static factories, which bind an existing view or
 * inflate R.layout.item2_hourly_forest and cast to this type. Overloads without a component
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public abstract class Item2HourlyForestBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cloudCoverIcon;

  @NonNull
  public final ImageView feelLikeIcon;

  @NonNull
  public final ImageView precipitationIcon;

  @NonNull
  public final ImageView windIcon;

  @NonNull
  public final ImageView windGustIcon;

  @NonNull
  public final View windGustDivider;

  @NonNull
  public final AnimatedImageView animatedIcon;

  @NonNull
  public final RelativeLayout windGustLayout;

  @NonNull
  public final CustomTextView tempRangeText;

  @NonNull
  public final CustomTextView cloudCoverText;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CustomTextView feelLikeText;

  @NonNull
  public final CustomTextView rainText;

  @NonNull
  public final CustomTextView tempText;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView windText;

  @NonNull
  public final CustomTextView windGustText;

  @Bindable
  protected HourlyForecastModel forecast;

  /**
   * Null until setTimeZone is called; it is kept alongside the forecast as a second bindable
   * variable.
   */
  @Bindable
  protected TimeZone timeZone;

  /**
   * The parameters come in a different order from the fields, and many share the CustomTextView or
   * ImageView type, so reordering them would still compile but attach the wrong views to the
   * fields.
   */
  protected Item2HourlyForestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLineWindGust, ImageView iconCloudCover, ImageView iconFeelLike,
      ImageView iconPrecipitation, ImageView iconWind, ImageView iconWindGust,
      AnimatedImageView imgAnimatedIcon, RelativeLayout lyWindGust, CustomTextView tvA,
      CustomTextView tvCloudCover, CustomTextView tvDescription, CustomTextView tvFeelLike,
      CustomTextView tvRain, CustomTextView tvTemp, CustomTextView tvTime, CustomTextView tvWind,
      CustomTextView tvWindGust) {
    // The superclass is constructed before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.windGustDivider = dividerLineWindGust;
    this.cloudCoverIcon = iconCloudCover;
    this.feelLikeIcon = iconFeelLike;
    this.precipitationIcon = iconPrecipitation;
    this.windIcon = iconWind;
    this.windGustIcon = iconWindGust;
    this.animatedIcon = imgAnimatedIcon;
    this.windGustLayout = lyWindGust;
    // The tvA parameter is stored in tempRangeText.
    this.tempRangeText = tvA;
    this.cloudCoverText = tvCloudCover;
    this.descriptionText = tvDescription;
    this.feelLikeText = tvFeelLike;
    this.rainText = tvRain;
    this.tempText = tvTemp;
    this.timeText = tvTime;
    this.windText = tvWind;
    this.windGustText = tvWindGust;
  }

  /**
   * The view must have been inflated from item2_hourly_forest, as the result is cast to this type.
   */
  public static Item2HourlyForestBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item2HourlyForestBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (Item2HourlyForestBinding) ViewDataBinding.bind(component, view, R.layout.item2_hourly_forest);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static Item2HourlyForestBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true also adds the new tree to root; false uses root only for layout params.
   */
  @NonNull
  public static Item2HourlyForestBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item2HourlyForestBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (Item2HourlyForestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item2_hourly_forest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Item2HourlyForestBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the rooted form with a null parent and no attach.
    return (Item2HourlyForestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item2_hourly_forest, null, false, component);
  }

  /**
   * The concrete subclass stores the value in the forecast field, which the getter below returns.
   */
  public abstract void setForecast(@Nullable HourlyForecastModel forecast);

  @Nullable
  public HourlyForecastModel getForecast() {
    return forecast;
  }

  /**
   * The concrete subclass stores the value in the timeZone field returned by getTimeZone.
   */
  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return timeZone;
  }
}
