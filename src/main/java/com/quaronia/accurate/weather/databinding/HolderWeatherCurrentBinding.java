/*
 * Binding for the current-weather holder layout. It covers the temperature, unit, min/max,
 * feels-like, description, precipitation, minute-cast and alert views plus a PrecipChartView, all
 * as final fields. It also keeps a bindable CurrentConditionModel in currentCondition.
 * setCurrentCondition is abstract, so a concrete subclass stores the model, and
 * getCurrentCondition reads it back. The static inflate overloads inflate
 * R.layout.holder_weather_current, bind wraps an already inflated view, and the short overloads
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.PrecipChartView;
import com.wm.weather.accuapi.current.CurrentConditionModel;

public abstract class HolderWeatherCurrentBinding extends ViewDataBinding {

    /**
     * alertImage and goAlertImage sit together with alertText inside alertLayout.
     */
    @NonNull
    public final ImageView alertImage;

    @NonNull
    public final ImageView goAlertImage;

    /**
     * Arrow image for the minute-cast row, paired with minuteCastText inside minuteCastLayout.
     */
    @NonNull
    public final ImageView minuteCastArrowImage;

    @NonNull
    public final RelativeLayout alertLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * There are two feels-like containers, each with its own text field, reelTempText and
     * reelTemp2Text.
     */
    @NonNull
    public final LinearLayout feelsLikeLayout;

    @NonNull
    public final LinearLayout feelsLike2Layout;

    @NonNull
    public final LinearLayout holderLayout;

    @NonNull
    public final RelativeLayout minuteCastLayout;

    @NonNull
    public final LinearLayout precipitationLayout;

    @NonNull
    public final RelativeLayout startLayout;

    /**
     * Container for the max and min temperature labels held in maxTempText and minTempText.
     */
    @NonNull
    public final LinearLayout tempMaxMinLayout;

    @NonNull
    public final CustomTextView alertText;

    @NonNull
    public final CustomTextView maxTempText;

    @NonNull
    public final CustomTextView minTempText;

    @NonNull
    public final CustomTextView minuteCastText;

    @NonNull
    public final CustomTextView precipitationText;

    @NonNull
    public final CustomTextView reelTempText;

    @NonNull
    public final CustomTextView reelTemp2Text;

    @NonNull
    public final CustomTextView tempText;

    @NonNull
    public final CustomTextView tempUnitText;

    @NonNull
    public final CustomTextView weatherDescText;

    /**
     * Custom chart view for precipitation, placed next to precipitationText within
     * precipitationLayout.
     */
    @NonNull
    public final PrecipChartView precipitationChart;

    /**
     * Bindable model for the current conditions; it is null until setCurrentCondition is called.
     */
    @Bindable
    protected CurrentConditionModel currentCondition;

    /**
     * The constructor only copies each view into its field. The order, fixed by the subclass that
     * supplies the views, puts the image views first, then the layouts, then the text views, then
     * the chart. Many parameters share a type, so a misordered call still compiles but binds the
     * wrong views.
     */
    protected HolderWeatherCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAlert, ImageView imgGoAlert, ImageView ivMinuteCastArrow, RelativeLayout lyAlert, LinearLayout lyContent, LinearLayout lyFeelsLike, LinearLayout lyFeelsLike2, LinearLayout lyHolder, RelativeLayout lyMinuteCast, LinearLayout lyPrecipitation, RelativeLayout lyStart, LinearLayout lyTempMaxMin, CustomTextView tvAlert, CustomTextView tvMaxTemp, CustomTextView tvMinTemp, CustomTextView tvMinuteCast, CustomTextView tvPrecipitation, CustomTextView tvReelTemp, CustomTextView tvReelTemp2, CustomTextView tvTemp, CustomTextView tvTempUnit, CustomTextView tvWeatherDesc, PrecipChartView viewPrecipitationChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertImage = imgAlert;
        this.goAlertImage = imgGoAlert;
        this.minuteCastArrowImage = ivMinuteCastArrow;
        this.alertLayout = lyAlert;
        this.contentLayout = lyContent;
        this.feelsLikeLayout = lyFeelsLike;
        this.feelsLike2Layout = lyFeelsLike2;
        this.holderLayout = lyHolder;
        this.minuteCastLayout = lyMinuteCast;
        this.precipitationLayout = lyPrecipitation;
        this.startLayout = lyStart;
        this.tempMaxMinLayout = lyTempMaxMin;
        this.alertText = tvAlert;
        this.maxTempText = tvMaxTemp;
        this.minTempText = tvMinTemp;
        this.minuteCastText = tvMinuteCast;
        this.precipitationText = tvPrecipitation;
        this.reelTempText = tvReelTemp;
        this.reelTemp2Text = tvReelTemp2;
        this.tempText = tvTemp;
        this.tempUnitText = tvTempUnit;
        this.weatherDescText = tvWeatherDesc;
        this.precipitationChart = viewPrecipitationChart;
    }

    public abstract void setCurrentCondition(@Nullable CurrentConditionModel currentConditionModel);

    /**
     * Returns the last model handed to setCurrentCondition, or null if none has been set.
     */
    @Nullable
    public CurrentConditionModel getCurrentCondition() {
        return this.currentCondition;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root.
     */
    @NonNull
    public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderWeatherCurrentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_current, null, false, component);
    }

    @NonNull
    public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderWeatherCurrentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_weather_current, root, attachToRoot, component);
    }

    /**
     * The view must come from holder_weather_current, because the result is cast to this type.
     */
    public static HolderWeatherCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderWeatherCurrentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderWeatherCurrentBinding) ViewDataBinding.bind(component, view, R.layout.holder_weather_current);
    }
}
