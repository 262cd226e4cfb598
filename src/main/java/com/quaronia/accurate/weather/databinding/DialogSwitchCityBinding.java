/*
 * Backs the city-switch dialog layout: a cancel text button, a RecyclerView, and a bindable
 * callback of type SwitchCityDialog.ActionCallback. Callers create the binding by inflating
 * dialog_switch_city or by binding an existing view. They then call setSelection so the layout's
 * expressions can reach the callback, and getSelection returns whatever is held in the selection
 * field. setSelection is abstract here, so storing the value and scheduling a rebind are left to
 * the concrete subclass.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.setting.SwitchCityDialog;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class DialogSwitchCityBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SwitchCityDialog.ActionCallback selection;

  protected DialogSwitchCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomTextView btnCancel
      , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSwitchCityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchCityBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchCityBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((DialogSwitchCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_switch_city, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static DialogSwitchCityBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a dialog view with no parent, so the caller must attach the root view itself.
    return ((DialogSwitchCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_switch_city, null, false, component));
  }

  public static DialogSwitchCityBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchCityBinding bindView(@NonNull View view, @Nullable Object component) {
    return ((DialogSwitchCityBinding) ViewDataBinding.bind(component, view, R.layout.dialog_switch_city));
  }

  @Nullable
  public SwitchCityDialog.ActionCallback getSelection() {
    return this.selection;
  }

  /**
   * getSelection reads the selection field, so a value passed here becomes visible through
   * getSelection only if the subclass stores it there.
   */
  public abstract void setSelection(@Nullable SwitchCityDialog.ActionCallback selection);
}
