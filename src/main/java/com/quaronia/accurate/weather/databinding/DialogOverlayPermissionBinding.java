/*
 * Data binding class for the dialog_overlay_permission layout, holding its header and content
 * text, two text buttons and an icon as final fields. The inflate factories build the view tree
 * from that layout, and the bind factories wrap an existing one. Each overload without a component
 * forwards to its counterpart with DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class DialogOverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView packageIcon;

  /**
   * _localFieldCount is the number of observed variables and is passed through unchanged to
   * ViewDataBinding; each view argument is stored in the field of the same name.
   */
  protected DialogOverlayPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView contentText, TextView headerText, TextView okButton,
      ImageView packageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.headerText = headerText;
    this.okButton = okButton;
    this.packageIcon = packageIcon;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflateLayoutWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.inflateInternal(
                            inflater, R.layout.dialog_overlay_permission, null, false, component);
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, inflation adds the new root to the given parent.
    return ViewDataBinding.inflateInternal(
                            inflater, R.layout.dialog_overlay_permission, root, attachToRoot, component);
  }

  public static DialogOverlayPermissionBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOverlayPermissionBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by layout id, so the view must come from dialog_overlay_permission for
    // the cast to hold.
    return (DialogOverlayPermissionBinding) ViewDataBinding.bind(component, view, R.layout.dialog_overlay_permission);
  }
}
