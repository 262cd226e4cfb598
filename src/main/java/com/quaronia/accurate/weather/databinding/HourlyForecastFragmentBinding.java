/*
 * Holds the six views of the fragment_hourly_forecast layout: a RecyclerView, a FrameLayout
 * btnSubscription and CustomTextView tvUpgrade, a FrameLayout adContainer with an AdBannerView,
 * and an AVLoadingIndicatorView. It has no bound variables. Instances come from inflateView, which
 * inflates the layout, or from bindView on an existing view. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated ones that call
 * ViewDataBinding. HourlyForecastFragmentBindingImpl finds these views and calls the protected
 * constructor.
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
import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class HourlyForecastFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvUpgrade;

  /**
   * Parameters are in field order, not in the order mapBindings fills its slots; the subclass
   * matches each slot to its parameter.
   */
  protected HourlyForecastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView adView, FrameLayout btnSubscription,
      AVLoadingIndicatorView loadingView, RecyclerView recyclerView, CustomTextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.btnSubscription = btnSubscription;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static HourlyForecastFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is left detached.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HourlyForecastFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourlyForecastFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_hourly_forecast into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hourly_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HourlyForecastFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hourly_forecast, null, false, component);
  }

  public static HourlyForecastFragmentBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourlyForecastFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to this type; view should be the root of a
    // fragment_hourly_forecast layout.
    return (HourlyForecastFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hourly_forecast);
  }
}
