/*
 * Wraps the icon-style list layout, whose only tracked view is a RecyclerView. Inflating goes
 * through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.fragment_style_icon. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;

public abstract class FragmentStyleIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass hands in the RecyclerView after lookup, and it is kept in a final field.
   */
  protected FragmentStyleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStyleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach mean the caller receives a detached tree and must place it itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style_icon, null, false, component);
  }

  /**
   * Use this when the view tree already exists; it builds no views.
   */
  public static FragmentStyleIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the runtime matched the view to fragment_style_icon.
    return (FragmentStyleIconBinding)ViewDataBinding.bind(component, view, R.layout.fragment_style_icon);
  }
}
