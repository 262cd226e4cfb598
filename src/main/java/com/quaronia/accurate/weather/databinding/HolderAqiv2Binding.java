/*
 * Gives typed access to the 29 views of the holder_aqiv2 layout. It has no bindable model, so
 * callers fill it by writing to the view fields directly. The fields form an overall block (bar
 * and flag images, value text, category frame and text, description) plus six triples of icon,
 * level text and value text, with the suffixes Co, No2, O3, Pm10, Pm25 and So2. The static inflate
 * and bind overloads all resolve through R.layout.holder_aqiv2. They return a concrete subclass
 * that supplies every view through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderAqiv2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView barAqiValue;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final CustomTextView btnMore;

  @NonNull
  public final ImageView flagAqiValue;

  @NonNull
  public final ImageView iconAqi;

  /**
   * Six pollutant icons. Each pairs with the tvLevel and tvValue fields that carry the same
   * suffix, so a change to one row must touch all three fields and the matching constructor
   * arguments.
   */
  @NonNull
  public final ImageView iconCo;

  @NonNull
  public final ImageView iconNo2;

  @NonNull
  public final ImageView iconO3;

  @NonNull
  public final ImageView iconPm10;

  @NonNull
  public final ImageView iconPm25;

  @NonNull
  public final ImageView iconSo2;

  @NonNull
  public final FrameLayout lyAqiCategory;

  @NonNull
  public final CustomTextView tvAqiCategory;

  @NonNull
  public final CustomTextView tvAqiDesc;

  @NonNull
  public final CustomTextView tvAqiValue;

  /**
   * Level texts for the six pollutants, in the same suffix order as the icons and values.
   */
  @NonNull
  public final CustomTextView tvLevelCo;

  @NonNull
  public final CustomTextView tvLevelNo2;

  @NonNull
  public final CustomTextView tvLevelO3;

  @NonNull
  public final CustomTextView tvLevelPm10;

  @NonNull
  public final CustomTextView tvLevelPm25;

  @NonNull
  public final CustomTextView tvLevelSo2;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Value texts, one per pollutant, matched to an icon and a level by suffix.
   */
  @NonNull
  public final CustomTextView tvValueCo;

  @NonNull
  public final CustomTextView tvValueNo2;

  @NonNull
  public final CustomTextView tvValueO3;

  @NonNull
  public final CustomTextView tvValuePm10;

  @NonNull
  public final CustomTextView tvValuePm25;

  @NonNull
  public final CustomTextView tvValueSo2;

  @NonNull
  public final CustomTextView tvX;

  /**
   * The 29 views arrive in alphabetical order of field name. Several share a type (ten ImageViews,
   * eighteen CustomTextViews), so a swapped argument still compiles but would put content into the
   * wrong row.
   */
  protected HolderAqiv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barAqiValue, ImageView btnInfo, CustomTextView btnMore, ImageView flagAqiValue,
      ImageView iconAqi, ImageView iconCo, ImageView iconNo2, ImageView iconO3, ImageView iconPm10,
      ImageView iconPm25, ImageView iconSo2, FrameLayout lyAqiCategory, CustomTextView tvAqiCategory,
      CustomTextView tvAqiDesc, CustomTextView tvAqiValue, CustomTextView tvLevelCo,
      CustomTextView tvLevelNo2, CustomTextView tvLevelO3, CustomTextView tvLevelPm10,
      CustomTextView tvLevelPm25, CustomTextView tvLevelSo2, CustomTextView tvTitle,
      CustomTextView tvValueCo, CustomTextView tvValueNo2, CustomTextView tvValueO3,
      CustomTextView tvValuePm10, CustomTextView tvValuePm25, CustomTextView tvValueSo2,
      CustomTextView tvX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barAqiValue = barAqiValue;
    this.btnInfo = btnInfo;
    this.btnMore = btnMore;
    this.flagAqiValue = flagAqiValue;
    this.iconAqi = iconAqi;
    this.iconCo = iconCo;
    this.iconNo2 = iconNo2;
    this.iconO3 = iconO3;
    this.iconPm10 = iconPm10;
    this.iconPm25 = iconPm25;
    this.iconSo2 = iconSo2;
    this.lyAqiCategory = lyAqiCategory;
    this.tvAqiCategory = tvAqiCategory;
    this.tvAqiDesc = tvAqiDesc;
    this.tvAqiValue = tvAqiValue;
    this.tvLevelCo = tvLevelCo;
    this.tvLevelNo2 = tvLevelNo2;
    this.tvLevelO3 = tvLevelO3;
    this.tvLevelPm10 = tvLevelPm10;
    this.tvLevelPm25 = tvLevelPm25;
    this.tvLevelSo2 = tvLevelSo2;
    this.tvTitle = tvTitle;
    this.tvValueCo = tvValueCo;
    this.tvValueNo2 = tvValueNo2;
    this.tvValueO3 = tvValueO3;
    this.tvValuePm10 = tvValuePm10;
    this.tvValuePm25 = tvValuePm25;
    this.tvValueSo2 = tvValueSo2;
    this.tvX = tvX;
  }

  @NonNull
  public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Passing the list's parent with attachToRoot false gives the
    // root that parent's layout params without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqiv2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderAqiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and has no parent-supplied
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.holder_aqiv2, null, false, component);
  }

  public static HolderAqiv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAqiv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from holder_aqiv2.
    return (HolderAqiv2Binding)ViewDataBinding.bind(component, view, R.layout.holder_aqiv2);
  }
}
