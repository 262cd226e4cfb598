/*
 * Exposes the views of the item_alert layout, seven CustomTextViews and a divider View, as final
 * fields for a caller to fill. It has no bindable variables. Creation goes through inflate, which
 * inflates R.layout.item_alert, or through bind for an existing view. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class ItemAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvAlertDesc;

  @NonNull
  public final CustomTextView tvAlertEnd;

  @NonNull
  public final CustomTextView tvAlertEndTime;

  @NonNull
  public final CustomTextView tvAlertStart;

  @NonNull
  public final CustomTextView tvAlertStartTime;

  @NonNull
  public final CustomTextView tvAlertSummary;

  @NonNull
  public final CustomTextView tvAlertTitle;

  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The eight views are stored in the order given and cannot be replaced afterwards. The other
   * arguments go unchanged to ViewDataBinding.
   */
  protected ItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvAlertDesc, CustomTextView tvAlertEnd, CustomTextView tvAlertEndTime,
      CustomTextView tvAlertStart, CustomTextView tvAlertStartTime, CustomTextView tvAlertSummary,
      CustomTextView tvAlertTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertEnd = tvAlertEnd;
    this.tvAlertEndTime = tvAlertEndTime;
    this.tvAlertStart = tvAlertStart;
    this.tvAlertStartTime = tvAlertStartTime;
    this.tvAlertSummary = tvAlertSummary;
    this.tvAlertTitle = tvAlertTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container
    // and the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_alert, null, false, component);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root's layout params come from that parent. attachToRoot decides whether
    // the view is added to it right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_alert, root, attachToRoot, component);
  }

  public static ItemAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_alert, so that ViewDataBinding.bind returns
    // this type.
    return (ItemAlertBinding)ViewDataBinding.bind(component, view, R.layout.item_alert);
  }
}
