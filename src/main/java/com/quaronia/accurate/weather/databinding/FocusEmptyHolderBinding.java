/*
 * Wraps the holder_focus_empty layout, exposing one plain View, viewFocus, and no bound variables.
 * Instances come from an inflateView overload, which inflates the layout, or from bindView, which
 * wraps a view already inflated from it. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated component-taking versions, which call
 * ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class FocusEmptyHolderBinding extends ViewDataBinding {
  @NonNull
  public final View viewFocus;

  /**
   * Called by a concrete subclass with the view it resolved; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FocusEmptyHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFocus = viewFocus;
  }

  @NonNull
  public static FocusEmptyHolderBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view comes back detached.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FocusEmptyHolderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FocusEmptyHolderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the intended parent: its layout params apply to the inflated view, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_focus_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FocusEmptyHolderBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated without parent params and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_focus_empty, null, false, component);
  }

  public static FocusEmptyHolderBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FocusEmptyHolderBinding bindView(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against holder_focus_empty and casts it to this type.
    return (FocusEmptyHolderBinding)ViewDataBinding.bind(component, view, R.layout.holder_focus_empty);
  }
}
