/*
 * Wraps the fragment_style_widget layout, exposing its single RecyclerView and no bound variables.
 * An instance is produced either by inflating the layout through an inflateView overload or by
 * bindView on a view already inflated from it. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated component-taking versions, which call ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;

public abstract class StyleWidgetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by a concrete subclass with the RecyclerView it found; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected StyleWidgetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StyleWidgetFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the inflated view is returned detached.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StyleWidgetFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StyleWidgetFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated view and receives it as a child only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StyleWidgetFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_widget, null, false, component);
  }

  public static StyleWidgetFragmentBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StyleWidgetFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against fragment_style_widget and casts it to this type.
    return (StyleWidgetFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_style_widget);
  }
}
