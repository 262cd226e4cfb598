/*
 * Exposes an AppBarLayout, a FrameLayout container and a Toolbar from the activity_hourly_forecast
 * layout, with no bound variables. Callers obtain it either by inflating the layout through an
 * inflateView overload or by wrapping an existing view with bindView. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated component-taking ones, which
 * call ViewDataBinding. The constructor fixes the three views in final fields, so they stay as
 * resolved when the binding was created.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HourlyForecastActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected HourlyForecastActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HourlyForecastActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HourlyForecastActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourlyForecastActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_hourly_forecast and builds its binding; a non-null
    // component can supply binding adapters to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hourly_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HourlyForecastActivityBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view and no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hourly_forecast, null, false, component);
  }

  public static HourlyForecastActivityBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourlyForecastActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_hourly_forecast layout.
    return (HourlyForecastActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_hourly_forecast);
  }
}
