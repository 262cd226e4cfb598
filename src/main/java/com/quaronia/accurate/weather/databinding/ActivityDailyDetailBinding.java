/*
 * Typed handle on the activity_daily_detail layout, exposing its two FrameLayouts, container and
 * lyRoot. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * filling in the default DataBindingComponent and a null parent where the caller gives none, while
 * the bind overloads wrap a view tree already built from that layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class ActivityDailyDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout lyRoot;

  protected ActivityDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout lyRoot) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding may listen
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lyRoot = lyRoot;
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so layout_ attributes on the layout's root element are not applied until the view is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDailyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDailyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_detail, null, false, component);
  }

  public static ActivityDailyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree built from activity_daily_detail onto this class instead of
    // inflating a new one.
    return (ActivityDailyDetailBinding)bind(component, view, R.layout.activity_daily_detail);
  }
}
