/*
 * Holds typed references to the views of the fragment_city_search layout: a search view, a map
 * button, a location icon, a permission prompt, and two recycler lists, each with its own title.
 * Static factories either inflate that layout or bind a view already inflated from it. Every
 * overload without a component forwards to one taking DataBindingUtil.getDefaultComponent().
 * Callers then reach each view through the final fields instead of finding it by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapButton;

  @NonNull
  public final FloatingSearchView searchView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout allowPermissionLayout;

  @NonNull
  public final CardView neighborLayout;

  @NonNull
  public final RelativeLayout neighborTitleLayout;

  @NonNull
  public final FrameLayout searchCityLayout;

  @NonNull
  public final LinearLayout topCitiesLayout;

  @NonNull
  public final RecyclerView neighborCityList;

  @NonNull
  public final RecyclerView topCityList;

  @NonNull
  public final CustomTextView allowPermissionText;

  @NonNull
  public final CustomTextView hotTitleText;

  @NonNull
  public final CustomTextView neighborTitleText;

  /**
   * Each view argument goes into the field of the same name, so the argument order must match the
   * order in which the binding implementation for this layout passes them.
   */
  protected FragmentCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mapButton, FloatingSearchView searchView, ImageView locationIcon,
      LinearLayout allowPermissionLayout, CardView neighborLayout,
      RelativeLayout neighborTitleLayout, FrameLayout searchCityLayout,
      LinearLayout topCitiesLayout, RecyclerView neighborCityList, RecyclerView topCityList,
      CustomTextView allowPermissionText, CustomTextView hotTitleText,
      CustomTextView neighborTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapButton = mapButton;
    this.searchView = searchView;
    this.locationIcon = locationIcon;
    this.allowPermissionLayout = allowPermissionLayout;
    this.neighborLayout = neighborLayout;
    this.neighborTitleLayout = neighborTitleLayout;
    this.searchCityLayout = searchCityLayout;
    this.topCitiesLayout = topCitiesLayout;
    this.neighborCityList = neighborCityList;
    this.topCityList = topCityList;
    this.allowPermissionText = allowPermissionText;
    this.hotTitleText = hotTitleText;
    this.neighborTitleText = neighborTitleText;
  }

  @NonNull
  public static FragmentCitySearchBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Simplest entry point: no parent, not attached, default component.
    return inflateLayoutWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySearchBinding inflateLayoutWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the returned binding's view has no parent until the caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, null,
                              false, component);
  }

  @NonNull
  public static FragmentCitySearchBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets inflation build the root's layout params for it even when
    // attachToRoot is false.
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCitySearchBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the root joins the parent during inflation, so the caller must not
    // add it again.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_search, root,
                              attachToRoot, component);
  }

  public static FragmentCitySearchBinding bindView(@NonNull View view) {
    // Wraps a view inflated elsewhere, giving access to the same typed fields without inflating
    // again.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitySearchBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so the view must have been inflated from
    // fragment_city_search for this cast to succeed.
    return (FragmentCitySearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_city_search);
  }
}
