/*
 * Gives a fragment typed access to the fragment_minute_cast_forecast layout: an ad container and
 * native ad view, a finger-guide image, an animated icon, a minute-by-minute chart view and the
 * duration and phrase texts. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, and the protected constructor stores each view once in a final field.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.MinuteCastChartView;

public abstract class FragmentMinuteCastForecastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imgFingerGuide;

  @NonNull
  public final AnimatedImageView imgIcon;

  /**
   * The chart is held only as a reference; its data and redraws are supplied by whatever code owns
   * this binding.
   */
  @NonNull
  public final MinuteCastChartView minuteCastChartView;

  /**
   * Both adContainer and this native ad view are kept, so code filling the ad area can use either
   * the plain frame or the ad library's view.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvPhrase;

  protected FragmentMinuteCastForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView imgFingerGuide,
      AnimatedImageView imgIcon, MinuteCastChartView minuteCastChartView,
      NativeViewMulti nativeView, CustomTextView tvDuration, CustomTextView tvPhrase) {
    // The base class is set up first; the local field count is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgFingerGuide = imgFingerGuide;
    this.imgIcon = imgIcon;
    this.minuteCastChartView = minuteCastChartView;
    this.nativeView = nativeView;
    this.tvDuration = tvDuration;
    this.tvPhrase = tvPhrase;
  }

  @NonNull
  public static FragmentMinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving it to the fragment to return or add
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters
    // when root is not null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_cast_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinuteCastForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's own layout parameters are not applied against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minute_cast_forecast, null, false, component);
  }

  public static FragmentMinuteCastForecastBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinuteCastForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only for a view that is the root of a fragment_minute_cast_forecast layout.
    return (FragmentMinuteCastForecastBinding)ViewDataBinding.bind(component, view, R.layout.fragment_minute_cast_forecast);
  }
}
