/*
 * Gives typed access to the daily forecast screen's views: the ad frame and banner, the app bar,
 * the content frame and the toolbar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_daily_forecast, and both bind overloads
 * go through ViewDataBinding.bind with the same id. Callers either build a fresh view tree or
 * attach to one that already exists. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.vellaria.ad.manager.AdBannerView;

public abstract class ActivityDailyForecastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A concrete subclass calls this with views already found in the inflated tree. Each is stored
   * once in a final field, so the references stay fixed for the binding's life.
   */
  protected ActivityDailyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView adView, AppBarLayout appBarLayout,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attaching returns the root view detached, and the caller
    // must add it to a window or parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_forecast, null, false, component);
  }

  public static ActivityDailyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_daily_forecast, since the lookup is
    // keyed on that layout id.
    return (ActivityDailyForecastBinding)ViewDataBinding.bind(component, view, R.layout.activity_daily_forecast);
  }
}
