/*
 * Binds one row of the item_city_select layout, exposing the city, admin and temperature texts, a
 * selected flag, a delete button, a divider and the row layout. Alongside the views it carries a
 * bindable CityInfo: setCity is left to a subclass, and getCity reads the protected field back.
 * The static inflate and bind methods create the binding from the layout id.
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
import com.quaronia.accurate.weather.model.CityInfo;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class ItemCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSelectedFlag;

  @NonNull
  public final RelativeLayout lyLocation;

  @NonNull
  public final CustomTextView tvAdmin;

  @NonNull
  public final CustomTextView tvCity;

  @NonNull
  public final CustomTextView tvTemp;

  /**
   * The constructor never assigns this field, so getCity returns null until a subclass stores a
   * value, typically from setCity.
   */
  @Bindable
  protected CityInfo city;

  protected ItemCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, View divider, ImageView imgSelectedFlag, RelativeLayout lyLocation,
      CustomTextView tvAdmin, CustomTextView tvCity, CustomTextView tvTemp) {
    // Java requires the superclass call first; the local field count goes to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.imgSelectedFlag = imgSelectedFlag;
    this.lyLocation = lyLocation;
    this.tvAdmin = tvAdmin;
    this.tvCity = tvCity;
    this.tvTemp = tvTemp;
  }

  /**
   * Abstract here, so what a call updates and when it refreshes the row depends on the subclass.
   */
  public abstract void setCity(@Nullable CityInfo city);

  @Nullable
  public CityInfo getCity() {
    return city;
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a row with no parent; for list rows the three-argument form with the parent gives
    // correct layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, root only lends its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_city_select, null, false, component);
  }

  public static ItemCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for the root view of an item_city_select layout.
    return (ItemCitySelectBinding)ViewDataBinding.bind(component, view, R.layout.item_city_select);
  }
}
