/*
 * Exposes three views of the item_storm_view layout as final fields: a LinearLayout container, a
 * status ImageView and a CustomTextView for the name. It holds no bindable variables. Instances
 * come from inflate, which is built on ViewDataBinding.inflateInternal with
 * R.layout.item_storm_view, or from bind for a view already inflated from that layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class ItemStormViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemTyphoon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CustomTextView tvTyphoonName;

  /**
   * The three views are stored once, in the order given. The remaining arguments go straight to
   * ViewDataBinding.
   */
  protected ItemStormViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemTyphoon, ImageView ivStatus, CustomTextView tvTyphoonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTyphoon = itemTyphoon;
    this.ivStatus = ivStatus;
    this.tvTyphoonName = tvTyphoonName;
  }

  @NonNull
  public static ItemStormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved and the view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_storm_view, null, false, component);
  }

  @NonNull
  public static ItemStormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, the root's layout params are generated from it. With attachToRoot
    // false, the view is still returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_storm_view, root, attachToRoot, component);
  }

  public static ItemStormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStormViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yields this type for a view inflated from
    // item_storm_view.
    return (ItemStormViewBinding)ViewDataBinding.bind(component, view, R.layout.item_storm_view);
  }
}
