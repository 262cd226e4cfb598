/*
 * Abstract binding base for the theme-apply notification dialog layout that exposes its apply
 * button and preview image as fields. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout's resource id. They then cast the
 * binding the framework builds to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.RatioImageView;

public abstract class ThemeApplyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RatioImageView previewImage;

  protected ThemeApplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonApply, RatioImageView previewImage) {
    // _localFieldCount is the number of observable fields the subclass watches. The two views are
    // stored as given for callers to use directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.previewImage = previewImage;
  }

  @NonNull
  public static ThemeApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root joins root is decided by attachToRoot, with the default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout through the data binding machinery, so the returned object
    // already has its views mapped into the fields above.
    return (ThemeApplyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_theme_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThemeApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is returned unattached.
    return (ThemeApplyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_theme_apply, null, false, component);
  }

  public static ThemeApplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeApplyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to ViewDataBinding.bind and casts the result to this type.
    return (ThemeApplyDialogBinding)bind(component, view, R.layout.dialog_notification_theme_apply);
  }
}
