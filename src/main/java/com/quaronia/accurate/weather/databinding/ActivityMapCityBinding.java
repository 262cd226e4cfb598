/*
 * Holds direct references to the views of the activity_map_city layout, so an activity can reach
 * its buttons, map container, search and loading cards and location texts without looking them up.
 * Instances are obtained through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The protected constructor stores each view in a final field once, so a binding
 * keeps pointing at the same view tree for as long as it lives.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.TopCityTextView;

public abstract class ActivityMapCityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnAdd;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final TopCityTextView btnEditName;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final View line;

  @NonNull
  public final CardView loadingView;

  @NonNull
  public final FrameLayout lyFrameTop;

  @NonNull
  public final LinearLayout lyLocationName;

  @NonNull
  public final CardView lySearch;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final CustomTextView tvFetchLocation;

  @NonNull
  public final TopCityTextView tvLocationName;

  protected ActivityMapCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnAdd, FrameLayout btnClose, TopCityTextView btnEditName,
      RelativeLayout container, ImageView imgDot, View line, CardView loadingView,
      FrameLayout lyFrameTop, LinearLayout lyLocationName, CardView lySearch,
      FrameLayout mapContainer, CustomTextView tvFetchLocation, TopCityTextView tvLocationName) {
    // Java requires the superclass call first; _localFieldCount goes straight to ViewDataBinding,
    // which uses it to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnEditName = btnEditName;
    this.container = container;
    this.imgDot = imgDot;
    this.line = line;
    this.loadingView = loadingView;
    this.lyFrameTop = lyFrameTop;
    this.lyLocationName = lyLocationName;
    this.lySearch = lySearch;
    this.mapContainer = mapContainer;
    this.tvFetchLocation = tvFetchLocation;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the layout is inflated with no parent and left
    // unattached; the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_city, null, false, component);
  }

  public static ActivityMapCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_map_city layout.
    return (ActivityMapCityBinding)ViewDataBinding.bind(component, view, R.layout.activity_map_city);
  }
}
