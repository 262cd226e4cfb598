/*
 * Typed handle on the item_menu_city layout, exposing two ImageViews, imgLeftIcon and
 * imgRightIcon, and a CustomTextView tvTxt. With no variables declared, callers fill these views
 * directly. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id,
 * filling in DataBindingUtil's default component where none is given, and bind wraps a view
 * already built from it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class ItemMenuCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftIcon;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final CustomTextView tvTxt;

  protected ItemMenuCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftIcon, ImageView imgRightIcon, CustomTextView tvTxt) {
    // _localFieldCount tells ViewDataBinding how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ItemMenuCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the row's root element are not applied until it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the row's layout params without adding it;
    // true adds it to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMenuCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMenuCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_city, null, false, component);
  }

  public static ItemMenuCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing item_menu_city view onto this class instead of inflating a new one.
    return (ItemMenuCityBinding)bind(component, view, R.layout.item_menu_city);
  }
}
