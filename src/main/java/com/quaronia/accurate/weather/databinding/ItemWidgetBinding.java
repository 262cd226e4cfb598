/*
 * Binds one item of the item_widget layout, giving access to a ratio-sized preview image, a tag
 * image and a title, together with a bindable ThemeOption. setWidget is left abstract for a
 * subclass, and getWidget returns the stored field. Instances come from the static inflate and
 * bind methods, which pass the layout id to ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.model.ThemeOption;
import com.quaronia.accurate.weather.widget.RatioImageView;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imgPreview;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not set by the constructor, so it stays null until a subclass assigns it.
   */
  @Bindable
  protected ThemeOption widget;

  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView imgPreview, ImageView imgTag, TextView tvTitle) {
    // The superclass is set up first, with the local field count passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.imgTag = imgTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so how the preview, tag and title react to a new option is defined by the subclass.
   */
  public abstract void setWidget(@Nullable ThemeOption widget);

  @Nullable
  public ThemeOption getWidget() {
    return widget;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false only uses root for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }

  public static ItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the root view of an item_widget layout.
    return (ItemWidgetBinding)ViewDataBinding.bind(component, view, R.layout.item_widget);
  }
}
