/*
 * Gives typed access to the activity_indices layout and has no views or variables of its own. Each
 * inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind, always with R.layout.activity_indices. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take the component explicitly.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class ActivityIndicesBinding extends ViewDataBinding {
  /**
   * The arguments go straight to ViewDataBinding. Because the class is abstract, callers get
   * instances from the static inflate and bind methods, which return a concrete subclass.
   */
  protected ActivityIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container, and the view comes back detached for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_indices, null, false, component);
  }

  @NonNull
  public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_indices, root, attachToRoot, component);
  }

  public static ActivityIndicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndicesBinding)ViewDataBinding.bind(component, view, R.layout.activity_indices);
  }
}
