/*
 * Holds typed references to the views of the Covid-19 card layout: a title, a more button with its
 * icon, and three stats sections. The stats sections are exposed as CovidStatsLayoutBinding
 * objects rather than plain views, so their inner views are reached through those nested bindings.
 * Instances come from the static factories, which bind an existing view or inflate
 * R.layout.holder_covid19 and cast to this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class HolderCovid19Binding extends ViewDataBinding {

  @NonNull
  public final CustomTextView moreButton;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Country, county and state sections share the CovidStatsLayoutBinding type, so each is reached
   * through its own field.
   */
  @NonNull
  public final CovidStatsLayoutBinding countryLayout;

  @NonNull
  public final CovidStatsLayoutBinding countyLayout;

  @NonNull
  public final CovidStatsLayoutBinding stateLayout;

  @NonNull
  public final CustomTextView titleText;

  protected HolderCovid19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView moreButton, ImageView moreIcon, CovidStatsLayoutBinding countryLayout,
      CovidStatsLayoutBinding countyLayout, CovidStatsLayoutBinding stateLayout,
      CustomTextView titleText) {
    // The superclass is set up first, then the views and nested bindings are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.moreIcon = moreIcon;
    this.countryLayout = countryLayout;
    this.countyLayout = countyLayout;
    this.stateLayout = stateLayout;
    this.titleText = titleText;
  }

  /**
   * The view must come from holder_covid19, since the bound result is cast to this type.
   */
  public static HolderCovid19Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCovid19Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (HolderCovid19Binding) ViewDataBinding.bind(component, view, R.layout.holder_covid19);
  }

  /**
   * Inflates detached, so the root element's layout params are not resolved against any container.
   */
  @NonNull
  public static HolderCovid19Binding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static HolderCovid19Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderCovid19Binding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (HolderCovid19Binding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_covid19, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderCovid19Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the rooted form with a null parent and attachToRoot false.
    return (HolderCovid19Binding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_covid19, null, false, component);
  }
}
