/*
 * Exposes the eleven views of the holder_hurricane layout, three ImageViews and eight
 * CustomTextViews, as final fields, so a caller can fill them without looking them up. It declares
 * no bindable variables. Instances come from the inflate overloads, which inflate
 * R.layout.holder_hurricane, or from bind for a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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

public abstract class HolderHurricaneBinding extends ViewDataBinding {
  /**
   * btnMore is a CustomTextView, not a Button. Any click handling has to be attached to it from
   * outside this class.
   */
  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final ImageView iconCompass;

  @NonNull
  public final ImageView iconDistance;

  @NonNull
  public final ImageView iconTyphoon;

  @NonNull
  public final CustomTextView tvDirection;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDistanceLabel;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvStatusLabel;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTyphoonName;

  /**
   * The views are assigned once, in argument order. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected HolderHurricaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnMore, ImageView iconCompass, ImageView iconDistance, ImageView iconTyphoon,
      CustomTextView tvDirection, CustomTextView tvDistance, CustomTextView tvDistanceLabel,
      CustomTextView tvStatus, CustomTextView tvStatusLabel, CustomTextView tvTitle,
      CustomTextView tvTyphoonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.iconCompass = iconCompass;
    this.iconDistance = iconDistance;
    this.iconTyphoon = iconTyphoon;
    this.tvDirection = tvDirection;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
    this.tvTyphoonName = tvTyphoonName;
  }

  @NonNull
  public static HolderHurricaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout params are
    // not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_hurricane, null, false, component);
  }

  @NonNull
  public static HolderHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, the root's layout params are generated from it. With attachToRoot
    // false, the view is returned without being added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_hurricane, root, attachToRoot, component);
  }

  public static HolderHurricaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderHurricaneBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from holder_hurricane. The cast assumes
    // ViewDataBinding.bind returns this type for that layout.
    return (HolderHurricaneBinding)ViewDataBinding.bind(component, view, R.layout.holder_hurricane);
  }
}
