/*
 * Exposes the four views of the fragment_simple_radar_maps layout: a RatioImageView for a radar
 * picture, an ImageView named viewRadarPath, a FrameLayout map container and a RelativeLayout
 * holder. Instances come from inflate or bind. Their short forms supply DataBindingUtil's default
 * component and forward to the forms that accept one, so all paths use the same layout id.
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
import com.quaronia.accurate.weather.widget.RatioImageView;

public abstract class FragmentSimpleRadarMapsBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imgRadarMap;

  @NonNull
  public final RelativeLayout lyHolder;

  /**
   * This class adds no children to mapContainer, so anything placed in it at run time is added by
   * calling code.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Despite the view prefix in its name, viewRadarPath is an ImageView, so image setters apply
   * directly.
   */
  @NonNull
  public final ImageView viewRadarPath;

  protected FragmentSimpleRadarMapsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatioImageView imgRadarMap, RelativeLayout lyHolder,
      FrameLayout mapContainer, ImageView viewRadarPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRadarMap = imgRadarMap;
    this.lyHolder = lyHolder;
    this.mapContainer = mapContainer;
    this.viewRadarPath = viewRadarPath;
  }

  public static FragmentSimpleRadarMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleRadarMapsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast relies on that view coming from
    // fragment_simple_radar_maps.
    return (FragmentSimpleRadarMapsBinding)bind(component, view, R.layout.fragment_simple_radar_maps);
  }

  @NonNull
  public static FragmentSimpleRadarMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleRadarMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleRadarMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false only uses root to resolve
    // layout attributes.
    return (FragmentSimpleRadarMapsBinding)inflateInternal(inflater, R.layout.fragment_simple_radar_maps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleRadarMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSimpleRadarMapsBinding)inflateInternal(inflater, R.layout.fragment_simple_radar_maps, null, false, component);
  }
}
