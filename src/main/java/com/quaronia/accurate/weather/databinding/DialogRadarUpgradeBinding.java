/*
 * Gives typed access to the four text views of the dialog_radar_upgrade layout. Callers either
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the ones that take it, so
 * every path ends in the base class's bind or inflateInternal with the same fixed layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Callers obtain instances through the static bind and inflate methods below, since the
 * constructor is protected.
 */
public abstract class DialogRadarUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CustomTextView tvDailyForecast;

  @NonNull
  public final CustomTextView tvHourForecast;

  protected DialogRadarUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, CustomTextView tvDailyForecast,
      CustomTextView tvHourForecast) {
    // The base class keeps the root view and the local field count first; the four view references
    // are then assigned once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvDailyForecast = tvDailyForecast;
    this.tvHourForecast = tvHourForecast;
  }

  public static DialogRadarUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRadarUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout, so that the base class hands back a
    // binding of this type.
    return (DialogRadarUpgradeBinding)bind(component, view, R.layout.dialog_radar_upgrade);
  }

  @NonNull
  public static DialogRadarUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRadarUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRadarUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRadarUpgradeBinding)inflateInternal(inflater, R.layout.dialog_radar_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRadarUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose own layout attributes
    // are not applied against any parent.
    return (DialogRadarUpgradeBinding)inflateInternal(inflater, R.layout.dialog_radar_upgrade, null, false, component);
  }
}
