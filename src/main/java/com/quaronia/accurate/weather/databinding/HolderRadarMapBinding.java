/*
 * Gives a list holder typed references to the holder_radar_map layout: a title and more button, a
 * Google Maps MapView inside a map container with a mask over it, a ratio-sized radar image and a
 * path image. The static inflate and bind methods pass the layout id to ViewDataBinding, and the
 * protected constructor assigns each view once to a final field.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.MapView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RatioImageView;

public abstract class HolderRadarMapBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnMore;

  /**
   * A Google Maps MapView needs its host to forward lifecycle calls such as onCreate, onResume,
   * onPause and onDestroy; holding it here does none of that.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final RatioImageView imgRadarMap;

  @NonNull
  public final RelativeLayout lyHolder;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Kept as a separate frame from mapContainer, so it can be shown or hidden over the map without
   * touching the map view itself.
   */
  @NonNull
  public final FrameLayout mapMask;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ImageView viewRadarPath;

  protected HolderRadarMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, MapView googleMapView, RatioImageView imgRadarMap,
      RelativeLayout lyHolder, FrameLayout mapContainer, FrameLayout mapMask,
      CustomTextView tvTitle, ImageView viewRadarPath) {
    // The base class is initialised first; the local field count is passed along unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.googleMapView = googleMapView;
    this.imgRadarMap = imgRadarMap;
    this.lyHolder = lyHolder;
    this.mapContainer = mapContainer;
    this.mapMask = mapMask;
    this.tvTitle = tvTitle;
    this.viewRadarPath = viewRadarPath;
  }

  @NonNull
  public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false only uses root, if given, for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_radar_map, root, attachToRoot, component);
  }

  @NonNull
  public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderRadarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout parameters unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_radar_map, null, false, component);
  }

  public static HolderRadarMapBinding bind(@NonNull View view) {
    // For an already inflated holder_radar_map view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderRadarMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of a holder_radar_map layout.
    return (HolderRadarMapBinding)ViewDataBinding.bind(component, view, R.layout.holder_radar_map);
  }
}
