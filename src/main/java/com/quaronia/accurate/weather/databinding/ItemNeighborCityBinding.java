/*
 * Binds one neighbouring-city item layout to a LocationModel. It exposes the item's location icon,
 * a TopCityTextView for the city and a CustomTextView for the country. The inflate and bind
 * overloads resolve through R.layout.item_neighbor_city and return a concrete subclass. That
 * subclass passes the three views to the protected constructor and implements setLocation, and
 * getLocation reads the value back from the location field.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.wm.weather.accuapi.location.LocationModel;

public abstract class ItemNeighborCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final TopCityTextView tvCity;

  @NonNull
  public final CustomTextView tvCountry;

  /**
   * Null until a subclass assigns it, since setLocation is abstract here.
   */
  @Bindable
  protected LocationModel location;

  protected ItemNeighborCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocationIcon, TopCityTextView tvCity, CustomTextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocationIcon = imgLocationIcon;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
  }

  /**
   * The concrete binding for this layout implements this and decides how the value reaches the
   * views.
   */
  public abstract void setLocation(@Nullable LocationModel location);

  @Nullable
  public LocationModel getLocation() {
    return location;
  }

  @NonNull
  public static ItemNeighborCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNeighborCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a list parent and attachToRoot false, the root gets that parent's layout params but
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNeighborCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_neighbor_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNeighborCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned item root is detached and has no parent layout params until it is placed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_neighbor_city, null, false, component);
  }

  public static ItemNeighborCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNeighborCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_neighbor_city.
    return (ItemNeighborCityBinding)ViewDataBinding.bind(component, view, R.layout.item_neighbor_city);
  }
}
