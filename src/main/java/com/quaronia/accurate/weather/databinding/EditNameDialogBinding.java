/*
 * Declares the typed view fields and the callback property for the edit-name dialog layout, plus
 * static factories that inflate or bind that layout. Each short factory forwards to its deprecated
 * twin with DataBindingUtil's default component, and those call ViewDataBinding to inflate
 * R.layout.dialog_edit_name or bind an existing view, returning the concrete subclass. The
 * callback is held here but is set only through the abstract setCallback that a subclass provides.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectHandler;

public abstract class EditNameDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout lyTextInput;

  @Bindable
  protected CitySelectHandler.CitySelectCallback callback;

  /**
   * Stores the four views a subclass resolved from the layout; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected EditNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnConfirm, TextInputEditText editText,
      TextInputLayout lyTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.lyTextInput = lyTextInput;
  }

  /**
   * Subclasses store the value in callback and decide whether to schedule a rebind.
   */
  public abstract void setCallback(@Nullable CitySelectHandler.CitySelectCallback callback);

  @Nullable
  public CitySelectHandler.CitySelectCallback getCallback() {
    return callback;
  }

  @NonNull
  public static EditNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload it reaches passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EditNameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditNameDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditNameDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_name, null, false, component);
  }

  @Deprecated
  public static EditNameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the layout id
    // given.
    return (EditNameDialogBinding)bind(component, view, R.layout.dialog_edit_name);
  }
}
