/*
 * Declares the binding type for the activity_alert layout. It exposes the app bar, the container
 * frame and the toolbar as non-null fields, and its static helpers either inflate that layout or
 * bind a view already built from it. Each helper without a component argument passes
 * DataBindingUtil's default component to its partner. All paths therefore end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_alert.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Receives the three views already resolved by a subclass; _localFieldCount goes on to
   * ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected ActivityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, Toolbar toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.toolbar2 = toolbar2;
  }

  @NonNull
  public static ActivityAlertBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertBinding inflateLayoutWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated tree unattached, so the caller
    // must add the root view to a parent or set it as content itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAlertBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert, root, attachToRoot, bindingComponent);
  }

  public static ActivityAlertBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_alert; bindView reaches here
    // with the default component.
    return (ActivityAlertBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_alert);
  }
}
