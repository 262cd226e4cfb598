/*
 * Typed handle on the dialog_unit_setting layout: seven ImageView and seven CustomTextView fields
 * named for date format, time format, pressure, rain, temperature, visibility and wind, inside the
 * LinearLayout lyRoot. It also carries one bindable variable, a
 * UnitSettingDialog.UnitSettingListener, whose getter reads the protected field and whose setter
 * is left abstract. The inflate overloads all resolve to ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap a view tree already built from it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class DialogUnitSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconDateFormat;

  @NonNull
  public final ImageView iconTimeFormat;

  @NonNull
  public final ImageView iconUnitPressure;

  @NonNull
  public final ImageView iconUnitRain;

  @NonNull
  public final ImageView iconUnitTemp;

  @NonNull
  public final ImageView iconUnitVisibility;

  @NonNull
  public final ImageView iconUnitWind;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final CustomTextView tvDateFormat;

  @NonNull
  public final CustomTextView tvTimeFormat;

  @NonNull
  public final CustomTextView tvUnitPressure;

  @NonNull
  public final CustomTextView tvUnitRain;

  @NonNull
  public final CustomTextView tvUnitTemp;

  @NonNull
  public final CustomTextView tvUnitVisibility;

  @NonNull
  public final CustomTextView tvUnitWind;

  @Bindable
  protected UnitSettingDialog.UnitSettingListener unitSetting;

  protected DialogUnitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconDateFormat, ImageView iconTimeFormat, ImageView iconUnitPressure,
      ImageView iconUnitRain, ImageView iconUnitTemp, ImageView iconUnitVisibility,
      ImageView iconUnitWind, LinearLayout lyRoot, CustomTextView tvDateFormat,
      CustomTextView tvTimeFormat, CustomTextView tvUnitPressure, CustomTextView tvUnitRain,
      CustomTextView tvUnitTemp, CustomTextView tvUnitVisibility, CustomTextView tvUnitWind) {
    // Passing _localFieldCount up sizes the table ViewDataBinding keeps for the observable fields
    // it listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDateFormat = iconDateFormat;
    this.iconTimeFormat = iconTimeFormat;
    this.iconUnitPressure = iconUnitPressure;
    this.iconUnitRain = iconUnitRain;
    this.iconUnitTemp = iconUnitTemp;
    this.iconUnitVisibility = iconUnitVisibility;
    this.iconUnitWind = iconUnitWind;
    this.lyRoot = lyRoot;
    this.tvDateFormat = tvDateFormat;
    this.tvTimeFormat = tvTimeFormat;
    this.tvUnitPressure = tvUnitPressure;
    this.tvUnitRain = tvUnitRain;
    this.tvUnitTemp = tvUnitTemp;
    this.tvUnitVisibility = tvUnitVisibility;
    this.tvUnitWind = tvUnitWind;
  }

  /**
   * Returns the field exactly as stored, null until something assigns it; reading it does not run
   * pending bindings.
   */
  @Nullable
  public UnitSettingDialog.UnitSettingListener getUnitSetting() {
    return unitSetting;
  }

  /**
   * Declared without a body, so a concrete subclass must implement it; getUnitSetting reads back
   * only what lands in the unitSetting field.
   */
  public abstract void setUnitSetting(@Nullable UnitSettingDialog.UnitSettingListener unitSetting);

  @NonNull
  public static DialogUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the layout's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUnitSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unit_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the result standing alone, so the caller must add
    // getRoot() to a parent itself.
    return (DialogUnitSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unit_setting, null, false, component);
  }

  public static DialogUnitSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnitSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already built from dialog_unit_setting rather than inflating a new tree.
    return (DialogUnitSettingBinding)bind(component, view, R.layout.dialog_unit_setting);
  }
}
