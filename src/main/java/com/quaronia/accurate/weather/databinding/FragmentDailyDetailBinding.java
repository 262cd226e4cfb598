/*
 * Holds direct references to the views of the fragment_daily_detail layout. By name they form day
 * and night pairs (wind, gust, cloud cover, feels-like, precipitation), air-quality readings, sun
 * and moon times, and weather images. A caller gets an instance through inflate, or through bind
 * on an existing view, and then writes text, images and visibility straight into these final
 * fields. Each short overload supplies DataBindingUtil's default component and forwards, so all
 * creation ends in the base class with the same layout id.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentDailyDetailBinding extends ViewDataBinding {
  /**
   * btnInfo is a FrameLayout, not a button widget, so a click listener is attached to the
   * container itself.
   */
  @NonNull
  public final FrameLayout btnInfo;

  /**
   * These are typed as plain View, so only generic View operations such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View dividerAqi;

  @NonNull
  public final View dividerLineWindGustDay;

  @NonNull
  public final View dividerLineWindGustNight;

  /**
   * Day-side icons; each has a night counterpart below except the UV icon, which exists only as a
   * day field. The feels-like pair is spelled differently (iconDayFeelLikesMax and
   * iconNightFeelsLikeMin), so search for both names when renaming.
   */
  @NonNull
  public final ImageView iconDayCloudCover;

  @NonNull
  public final ImageView iconDayFeelLikesMax;

  @NonNull
  public final ImageView iconDayPrecipitation;

  @NonNull
  public final ImageView iconDayUvIndex;

  @NonNull
  public final ImageView iconDayWind;

  @NonNull
  public final ImageView iconDayWindGust;

  @NonNull
  public final ImageView iconNightCloudCover;

  @NonNull
  public final ImageView iconNightFeelsLikeMin;

  @NonNull
  public final ImageView iconNightPrecipitation;

  @NonNull
  public final ImageView iconNightWind;

  @NonNull
  public final ImageView iconNightWindGust;

  @NonNull
  public final ImageView imgMoonPhase;

  /**
   * The day and night weather images are the app's AnimatedImageView rather than a plain
   * ImageView, so assignments and calls on them need that type.
   */
  @NonNull
  public final AnimatedImageView imgWeatherDay;

  @NonNull
  public final AnimatedImageView imgWeatherNight;

  /**
   * lyAqi is a LinearLayout while lyAqiCategory is a FrameLayout, so code that casts them or
   * builds layout params for their children must match each type.
   */
  @NonNull
  public final LinearLayout lyAqi;

  @NonNull
  public final FrameLayout lyAqiCategory;

  @NonNull
  public final LinearLayout lyContainer;

  /**
   * Day, night and gust sections are RelativeLayouts; lyWindGustDay and lyWindGustNight pair by
   * name with the dividerLineWindGust views above.
   */
  @NonNull
  public final RelativeLayout lyWeatherDay;

  @NonNull
  public final RelativeLayout lyWeatherNight;

  @NonNull
  public final RelativeLayout lyWindGustDay;

  @NonNull
  public final RelativeLayout lyWindGustNight;

  /**
   * Air-quality text starts here; the pollutant readings tvCo, tvNo2, tvO3, tvPm10, tvPm25 and
   * tvSo2 are spread further down by alphabetical order.
   */
  @NonNull
  public final CustomTextView tvAqiCategory;

  @NonNull
  public final CustomTextView tvAqiDesc;

  @NonNull
  public final CustomTextView tvAqiValue;

  @NonNull
  public final CustomTextView tvCloudCoverDay;

  @NonNull
  public final CustomTextView tvCloudCoverNight;

  @NonNull
  public final CustomTextView tvCo;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvDayDesc;

  @NonNull
  public final CustomTextView tvFeelLikeDay;

  @NonNull
  public final CustomTextView tvFeelLikeNight;

  /**
   * tvMaxTemp and tvMinTemp have look-alike neighbours tvXMaxTemp and tvXMinTemp near the end, and
   * tvXAqi sits apart from tvAqiValue; each is a distinct view, so writing one leaves the other
   * unchanged.
   */
  @NonNull
  public final CustomTextView tvMaxTemp;

  @NonNull
  public final CustomTextView tvMinTemp;

  /**
   * Moon rows cover duration, phase, rise and set, with imgMoonPhase as the matching image and
   * tvTitleMoonPhase as a separate label field.
   */
  @NonNull
  public final CustomTextView tvMoonDuration;

  @NonNull
  public final CustomTextView tvMoonPhase;

  @NonNull
  public final CustomTextView tvMoonRise;

  @NonNull
  public final CustomTextView tvMoonSet;

  @NonNull
  public final CustomTextView tvNight;

  @NonNull
  public final CustomTextView tvNightDesc;

  @NonNull
  public final CustomTextView tvNo2;

  @NonNull
  public final CustomTextView tvO3;

  @NonNull
  public final CustomTextView tvPm10;

  @NonNull
  public final CustomTextView tvPm25;

  @NonNull
  public final CustomTextView tvRainDay;

  @NonNull
  public final CustomTextView tvRainNight;

  @NonNull
  public final CustomTextView tvSo2;

  /**
   * Sun rows mirror the moon rows with duration, rise and set, but have no image field.
   */
  @NonNull
  public final CustomTextView tvSunDuration;

  @NonNull
  public final CustomTextView tvSunRise;

  @NonNull
  public final CustomTextView tvSunSet;

  @NonNull
  public final CustomTextView tvTitleMoonPhase;

  @NonNull
  public final CustomTextView tvUv;

  @NonNull
  public final CustomTextView tvUvTitle;

  @NonNull
  public final CustomTextView tvWindDay;

  @NonNull
  public final CustomTextView tvWindGustDay;

  @NonNull
  public final CustomTextView tvWindGustNight;

  @NonNull
  public final CustomTextView tvWindNight;

  @NonNull
  public final CustomTextView tvXAqi;

  @NonNull
  public final CustomTextView tvXMaxTemp;

  @NonNull
  public final CustomTextView tvXMinTemp;

  /**
   * Arguments are positional and most share the CustomTextView type, so swapping two of them still
   * compiles but wires fields to the wrong views; callers must pass views in exactly this order.
   */
  protected FragmentDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnInfo, View dividerAqi, View dividerLineWindGustDay,
      View dividerLineWindGustNight, ImageView iconDayCloudCover, ImageView iconDayFeelLikesMax,
      ImageView iconDayPrecipitation, ImageView iconDayUvIndex, ImageView iconDayWind,
      ImageView iconDayWindGust, ImageView iconNightCloudCover, ImageView iconNightFeelsLikeMin,
      ImageView iconNightPrecipitation, ImageView iconNightWind, ImageView iconNightWindGust,
      ImageView imgMoonPhase, AnimatedImageView imgWeatherDay, AnimatedImageView imgWeatherNight,
      LinearLayout lyAqi, FrameLayout lyAqiCategory, LinearLayout lyContainer,
      RelativeLayout lyWeatherDay, RelativeLayout lyWeatherNight, RelativeLayout lyWindGustDay,
      RelativeLayout lyWindGustNight, CustomTextView tvAqiCategory, CustomTextView tvAqiDesc,
      CustomTextView tvAqiValue, CustomTextView tvCloudCoverDay, CustomTextView tvCloudCoverNight,
      CustomTextView tvCo, CustomTextView tvDay, CustomTextView tvDayDesc,
      CustomTextView tvFeelLikeDay, CustomTextView tvFeelLikeNight, CustomTextView tvMaxTemp,
      CustomTextView tvMinTemp, CustomTextView tvMoonDuration, CustomTextView tvMoonPhase,
      CustomTextView tvMoonRise, CustomTextView tvMoonSet, CustomTextView tvNight,
      CustomTextView tvNightDesc, CustomTextView tvNo2, CustomTextView tvO3, CustomTextView tvPm10,
      CustomTextView tvPm25, CustomTextView tvRainDay, CustomTextView tvRainNight,
      CustomTextView tvSo2, CustomTextView tvSunDuration, CustomTextView tvSunRise,
      CustomTextView tvSunSet, CustomTextView tvTitleMoonPhase, CustomTextView tvUv,
      CustomTextView tvUvTitle, CustomTextView tvWindDay, CustomTextView tvWindGustDay,
      CustomTextView tvWindGustNight, CustomTextView tvWindNight, CustomTextView tvXAqi,
      CustomTextView tvXMaxTemp, CustomTextView tvXMinTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.dividerAqi = dividerAqi;
    this.dividerLineWindGustDay = dividerLineWindGustDay;
    this.dividerLineWindGustNight = dividerLineWindGustNight;
    this.iconDayCloudCover = iconDayCloudCover;
    this.iconDayFeelLikesMax = iconDayFeelLikesMax;
    this.iconDayPrecipitation = iconDayPrecipitation;
    this.iconDayUvIndex = iconDayUvIndex;
    this.iconDayWind = iconDayWind;
    this.iconDayWindGust = iconDayWindGust;
    this.iconNightCloudCover = iconNightCloudCover;
    this.iconNightFeelsLikeMin = iconNightFeelsLikeMin;
    this.iconNightPrecipitation = iconNightPrecipitation;
    this.iconNightWind = iconNightWind;
    this.iconNightWindGust = iconNightWindGust;
    this.imgMoonPhase = imgMoonPhase;
    this.imgWeatherDay = imgWeatherDay;
    this.imgWeatherNight = imgWeatherNight;
    this.lyAqi = lyAqi;
    this.lyAqiCategory = lyAqiCategory;
    this.lyContainer = lyContainer;
    this.lyWeatherDay = lyWeatherDay;
    this.lyWeatherNight = lyWeatherNight;
    this.lyWindGustDay = lyWindGustDay;
    this.lyWindGustNight = lyWindGustNight;
    this.tvAqiCategory = tvAqiCategory;
    this.tvAqiDesc = tvAqiDesc;
    this.tvAqiValue = tvAqiValue;
    this.tvCloudCoverDay = tvCloudCoverDay;
    this.tvCloudCoverNight = tvCloudCoverNight;
    this.tvCo = tvCo;
    this.tvDay = tvDay;
    this.tvDayDesc = tvDayDesc;
    this.tvFeelLikeDay = tvFeelLikeDay;
    this.tvFeelLikeNight = tvFeelLikeNight;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMoonDuration = tvMoonDuration;
    this.tvMoonPhase = tvMoonPhase;
    this.tvMoonRise = tvMoonRise;
    this.tvMoonSet = tvMoonSet;
    this.tvNight = tvNight;
    this.tvNightDesc = tvNightDesc;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvRainDay = tvRainDay;
    this.tvRainNight = tvRainNight;
    this.tvSo2 = tvSo2;
    this.tvSunDuration = tvSunDuration;
    this.tvSunRise = tvSunRise;
    this.tvSunSet = tvSunSet;
    this.tvTitleMoonPhase = tvTitleMoonPhase;
    this.tvUv = tvUv;
    this.tvUvTitle = tvUvTitle;
    this.tvWindDay = tvWindDay;
    this.tvWindGustDay = tvWindGustDay;
    this.tvWindGustNight = tvWindGustNight;
    this.tvWindNight = tvWindNight;
    this.tvXAqi = tvXAqi;
    this.tvXMaxTemp = tvXMaxTemp;
    this.tvXMinTemp = tvXMinTemp;
  }

  public static FragmentDailyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout; the binding's fields then point
    // into that existing hierarchy instead of new views.
    return (FragmentDailyDetailBinding)bind(component, view, R.layout.fragment_daily_detail);
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false resolves the root's layout attributes against that
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDailyDetailBinding)inflateInternal(inflater, R.layout.fragment_daily_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the layout file are not applied.
    return (FragmentDailyDetailBinding)inflateInternal(inflater, R.layout.fragment_daily_detail, null, false, component);
  }
}
