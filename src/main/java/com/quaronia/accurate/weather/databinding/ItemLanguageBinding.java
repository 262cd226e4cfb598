/*
 * Binds one language row from item_language: a root LinearLayout, an ImageView for the country
 * icon and a CustomTextView for the country name. The binding declares no variables, so the code
 * that owns it sets the icon, the text and any click listener on lyRoot. Rows are made by
 * inflating the layout or by binding a view already inflated from it. DataBindingUtil's default
 * component is filled in where none is passed.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class ItemLanguageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icCountry;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final CustomTextView tvCountry;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView icCountry
      , LinearLayout lyRoot
      , CustomTextView tvCountry
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCountry = icCountry;
    this.lyRoot = lyRoot;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ItemLanguageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false, so the row takes the parent's layout
    // parameters without being added twice.
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((ItemLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_language, null, false, component));
  }

  public static ItemLanguageBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_language for this lookup by layout id to yield
    // this type.
    return ((ItemLanguageBinding) ViewDataBinding.bind(component, view, R.layout.item_language));
  }
}
