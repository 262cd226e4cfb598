/*
 * Holds the upgrade dialog's views and its UpgradeDialogListener model. The inflate overloads
 * build the tree from R.layout.dialog_upgrade_info, and the bind overloads attach to a tree made
 * earlier. Either way the runtime returns a concrete subclass that receives the located views
 * through the protected constructor and implements setModel. Callers then read views from the
 * public fields and supply the listener through setModel.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.main.UpgradeInfoDialog.UpgradeDialogListener;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class DialogUpgradeInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnUpgrade;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout textFirst;

  @NonNull
  public final LinearLayout textSecond;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CustomTextView tvPrice;

  /**
   * Only subclasses write this, since setModel is abstract here, so it reads null until a listener
   * has been set.
   */
  @Bindable
  protected UpgradeDialogListener model;

  protected DialogUpgradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnUpgrade, ImageView dialogBg, ImageView imgClose, LinearLayout textFirst,
      LinearLayout textSecond, RelativeLayout topLayout, CustomTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.dialogBg = dialogBg;
    this.imgClose = imgClose;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.topLayout = topLayout;
    this.tvPrice = tvPrice;
  }

  /**
   * The concrete binding for this layout implements this; getModel below only reads back the
   * field.
   */
  public abstract void setModel(@Nullable UpgradeDialogListener model);

  @Nullable
  public UpgradeDialogListener getModel() {
    return model;
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form. With attachToRoot
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upgrade_info, null, false, component);
  }

  public static DialogUpgradeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on dialog_upgrade_info, so the cast holds only for views inflated from
    // that layout.
    return (DialogUpgradeInfoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_upgrade_info);
  }
}
