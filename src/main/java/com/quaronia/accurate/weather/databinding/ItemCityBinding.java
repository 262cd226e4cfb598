/*
 * Gives typed access to the views of one city row in the item_city layout: buttons for default
 * location, delete and drag, location flags, a weather icon and background, and text views for
 * city, admin area, time, date, temperature and description. Beside the views it holds a bindable
 * CityModel. The setter is abstract and left to the concrete binding, and the getter returns
 * whatever value is stored. Rows are made with inflate, or wrapped around an existing view with
 * bind.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextClock;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;
import com.wm.weather.accuapi.location.CityModel;

public abstract class ItemCityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnDefaultLocation;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDrag;

  @NonNull
  public final ImageView flagAutoLocation;

  @NonNull
  public final ImageView flagDefaultLocation;

  @NonNull
  public final AnimatedImageView iconWeather;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout lyLocation;

  @NonNull
  public final LinearLayout lyLocationFlag;

  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final LinearLayout lyTempIcon;

  @NonNull
  public final CardView lyWeather;

  @NonNull
  public final CustomTextClock tvAmPm;

  @NonNull
  public final TopCityTextView tvAdmin;

  @NonNull
  public final TopCityTextView tvCity;

  @NonNull
  public final CustomTextClock tvDate;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextClock tvTime;

  @NonNull
  public final CustomTextView tvWeatherDesc;

  /**
   * Bindable data for the row; it is null until a value is stored.
   */
  @androidx.databinding.Bindable
  protected CityModel cityModel;

  /**
   * Every view reference is final and assigned once, here. The concrete binding passes the views
   * in after finding them in the inflated layout.
   */
  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDefaultLocation, ImageView btnDelete, ImageView btnDrag,
      ImageView flagAutoLocation, ImageView flagDefaultLocation,
      AnimatedImageView iconWeather, ImageView imgBg, RelativeLayout lyLocation,
      LinearLayout lyLocationFlag, RelativeLayout lyRoot, LinearLayout lyTempIcon,
      CardView lyWeather, CustomTextClock tvAmPm, TopCityTextView tvAdmin,
      TopCityTextView tvCity, CustomTextClock tvDate, CustomTextView tvTemp,
      CustomTextClock tvTime, CustomTextView tvWeatherDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefaultLocation = btnDefaultLocation;
    this.btnDelete = btnDelete;
    this.btnDrag = btnDrag;
    this.flagAutoLocation = flagAutoLocation;
    this.flagDefaultLocation = flagDefaultLocation;
    this.iconWeather = iconWeather;
    this.imgBg = imgBg;
    this.lyLocation = lyLocation;
    this.lyLocationFlag = lyLocationFlag;
    this.lyRoot = lyRoot;
    this.lyTempIcon = lyTempIcon;
    this.lyWeather = lyWeather;
    this.tvAmPm = tvAmPm;
    this.tvAdmin = tvAdmin;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  /**
   * The concrete binding implements this and decides how a new model reaches the views.
   */
  public abstract void setCityModel(@Nullable CityModel cityModel);

  @Nullable
  public CityModel getCityModel() {
    // Returns the stored model as it is, or null when none has been set.
    return cityModel;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Pass attachToRoot false when the parent adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, null, false, component);
  }

  public static ItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_city.
    return (ItemCityBinding)bind(component, view, R.layout.item_city);
  }
}
