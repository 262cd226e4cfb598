/*
 * Holds the two CustomTextView views of the item_air_and_pollen layout together with one bindable
 * DailyForecastBean.AirAndPollenBean value. Callers get an instance from an inflateView overload,
 * which inflates the layout, or from bindView, which wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the component-taking
 * versions, which call ViewDataBinding. A concrete subclass supplies setAirAndPollen, and
 * getAirAndPollen reads back the protected field that setter is meant to fill.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

public abstract class AirAndPollenItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvName;

  @Bindable
  protected DailyForecastBean.AirAndPollenBean airAndPollen;

  /**
   * Receives views already resolved by the subclass and fixes them in final fields, so they cannot
   * be swapped after construction.
   */
  protected AirAndPollenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDesc, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static AirAndPollenItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirAndPollenItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirAndPollenItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_air_and_pollen and creates its binding; root lends layout
    // params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_air_and_pollen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AirAndPollenItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated view detached, for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_air_and_pollen, null, false, component);
  }

  public static AirAndPollenItemBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirAndPollenItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast is to this type, so view is expected to be the root of an item_air_and_pollen
    // layout.
    return (AirAndPollenItemBinding)ViewDataBinding.bind(component, view, R.layout.item_air_and_pollen);
  }

  public abstract void setAirAndPollen(@Nullable DailyForecastBean.AirAndPollenBean airAndPollen);

  @Nullable
  public DailyForecastBean.AirAndPollenBean getAirAndPollen() {
    // Returns whatever the subclass last stored, which is null before the first set.
    return airAndPollen;
  }
}
