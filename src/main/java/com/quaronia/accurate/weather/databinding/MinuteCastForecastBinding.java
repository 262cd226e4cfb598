/*
 * Binding class for the activity_minute_cast_forecast layout, exposing its app bar, toolbar,
 * toolbar title, top image, background layout and a frame container as final fields. Instances
 * come from static factories that inflate that layout or bind an already-inflated view, and the
 * overloads without a component forward to the default component. The constructor only stores the
 * views it is handed and looks nothing up itself.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class MinuteCastForecastBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView topWeatherImage;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Called by the binding implementation with views already found in the tree; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected MinuteCastForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameContainer, ImageView topWeatherImage,
      LinearLayout backgroundLayout, Toolbar toolbar, CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameContainer = frameContainer;
    this.topWeatherImage = topWeatherImage;
    this.backgroundLayout = backgroundLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static MinuteCastForecastBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, so both paths share one inflateInternal
    // call.
    return inflateLayoutWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinuteCastForecastBinding inflateLayoutWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout's root comes back detached.
    return ViewDataBinding.inflateInternal(
                            inflater, R.layout.activity_minute_cast_forecast, null, false, component);
  }

  @NonNull
  public static MinuteCastForecastBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinuteCastForecastBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
                            inflater, R.layout.activity_minute_cast_forecast, root, attachToRoot, component);
  }

  public static MinuteCastForecastBinding bindView(@NonNull View view) {
    // Binds an existing view tree without inflating it again.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinuteCastForecastBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding, so the view must come from activity_minute_cast_forecast
    // for the cast to succeed.
    return (MinuteCastForecastBinding) ViewDataBinding.bind(component, view, R.layout.activity_minute_cast_forecast);
  }
}
