/*
 * Holds an ImageView imgTag and a CustomTextView tvTitle from the item_select_locatioin layout,
 * plus one bindable CityInfo value named locationItem. Callers get an instance from an inflateView
 * overload, which inflates that layout, or from bindView on an already inflated view. Overloads
 * without a component pass DataBindingUtil's default component to the component-taking versions,
 * which call ViewDataBinding. A concrete subclass implements setLocationItem, and getLocationItem
 * returns the protected field that setter is meant to fill.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.model.CityInfo;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class SelectLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected CityInfo locationItem;

  /**
   * Keeps the views resolved by the subclass in final fields, so they cannot be replaced after
   * construction.
   */
  protected SelectLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTag, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTag = imgTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SelectLocationItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLocationItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLocationItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_select_locatioin and creates its binding; root becomes the
    // parent only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_locatioin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectLocationItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_locatioin, null, false, component);
  }

  public static SelectLocationItemBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLocationItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_select_locatioin layout.
    return (SelectLocationItemBinding)ViewDataBinding.bind(component, view, R.layout.item_select_locatioin);
  }

  public abstract void setLocationItem(@Nullable CityInfo locationItem);

  @Nullable
  public CityInfo getLocationItem() {
    // Returns the last value the subclass stored, or null if nothing has been set yet.
    return locationItem;
  }
}
