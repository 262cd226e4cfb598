/*
 * Typed handle on the holder_aqi layout: an ArcProgress, the FrameLayout lyProgress, and three
 * CustomTextViews tvTitle, tvValue and tvDesc. The class declares no bindable variables, so
 * progress and texts must be set directly on the public fields. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.holder_aqi, with DataBindingUtil's default
 * component filled in where none is given, and bind wraps an existing view from that layout.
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
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderAqiBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final FrameLayout lyProgress;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  protected HolderAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress arcProgress, FrameLayout lyProgress, CustomTextView tvDesc, CustomTextView tvTitle,
      CustomTextView tvValue) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.lyProgress = lyProgress;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element apply only once the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout params
    // for the layout's root element.
    return (HolderAqiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HolderAqiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqi, null, false, component);
  }

  public static HolderAqiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAqiBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from holder_aqi onto this class without inflating again.
    return (HolderAqiBinding)bind(component, view, R.layout.holder_aqi);
  }
}
