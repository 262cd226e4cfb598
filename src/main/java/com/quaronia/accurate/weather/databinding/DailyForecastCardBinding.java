/*
 * Holds the views of the item_daily_forecast2 layout, a day's forecast with day and night icons
 * and texts, plus two bindable inputs, a DailyForecastBean and a TimeZone. A subclass implements
 * the two setters and reads the protected fields when it binds; the getters only return those
 * fields. Static inflate and bind overloads go through ViewDataBinding and the app's mapper, with
 * DataBindingUtil's default component where none is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

/**
 * Binding of item_daily_forecast2: one day of the daily forecast card, day and night halves.
 */
public abstract class DailyForecastCardBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedImageView dayIcon;

    @NonNull
    public final AnimatedImageView nightIcon;

    @NonNull
    public final RelativeLayout dayIconLayout;

    @NonNull
    public final RelativeLayout nightIconLayout;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final CustomTextView dayText;

    @NonNull
    public final CustomTextView dayPhraseText;

    @NonNull
    public final CustomTextView dayRainText;

    @NonNull
    public final CustomTextView tempMaxText;

    @NonNull
    public final CustomTextView nightText;

    @NonNull
    public final CustomTextView nightPhraseText;

    @NonNull
    public final CustomTextView nightRainText;

    @NonNull
    public final CustomTextView tempMinText;

    @NonNull
    public final CustomTextView sunriseText;

    @NonNull
    public final CustomTextView sunsetText;

    @NonNull
    public final CustomTextView weekText;

    /**
     * Protected so the subclass's setForecast can store the value; null until a value is set.
     */
    @Bindable
    protected DailyForecastBean forecast;

    /**
     * Written by the subclass's setTimeZone in the same way as forecast; null until set.
     */
    @Bindable
    protected TimeZone timeZone;

    /**
     * The sixteen views arrive in this parameter order from the subclass and are stored once.
     */
    protected DailyForecastCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatedImageView dayIcon, AnimatedImageView nightIcon, RelativeLayout dayIconLayout, RelativeLayout nightIconLayout, CustomTextView dateText, CustomTextView dayText, CustomTextView dayPhraseText, CustomTextView dayRainText, CustomTextView tempMaxText, CustomTextView nightText, CustomTextView nightPhraseText, CustomTextView nightRainText, CustomTextView tempMinText, CustomTextView sunriseText, CustomTextView sunsetText, CustomTextView weekText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayIcon = dayIcon;
        this.nightIcon = nightIcon;
        this.dayIconLayout = dayIconLayout;
        this.nightIconLayout = nightIconLayout;
        this.dateText = dateText;
        this.dayText = dayText;
        this.dayPhraseText = dayPhraseText;
        this.dayRainText = dayRainText;
        this.tempMaxText = tempMaxText;
        this.nightText = nightText;
        this.nightPhraseText = nightPhraseText;
        this.nightRainText = nightRainText;
        this.tempMinText = tempMinText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.weekText = weekText;
    }

    /**
     * Abstract here; the subclass must write the forecast field for getForecast to return the
     * value.
     */
    public abstract void setForecast(@Nullable DailyForecastBean forecast);

    @Nullable
    public DailyForecastBean getForecast() {
        // Returns whatever the subclass last stored, or null if nothing was set.
        return forecast;
    }

    /**
     * Same contract as setForecast, applied to the timeZone field.
     */
    public abstract void setTimeZone(@Nullable TimeZone timeZone);

    @Nullable
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @NonNull
    public static DailyForecastCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyForecastCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_daily_forecast2 under root; with attachToRoot true the view is also added
        // to root.
        return ViewDataBinding.<DailyForecastCardBinding>inflateInternal(inflater, R.layout.item_daily_forecast2, root, attachToRoot, component);
    }

    @NonNull
    public static DailyForecastCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component shortcut for the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyForecastCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, nothing attached.
        return ViewDataBinding.<DailyForecastCardBinding>inflateInternal(inflater, R.layout.item_daily_forecast2, null, false, component);
    }

    public static DailyForecastCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DailyForecastCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's tag must be layout/item_daily_forecast2_0, or the mapper throws
        // IllegalArgumentException; a view with no tag throws RuntimeException. The result is then
        // cast to this type.
        return (DailyForecastCardBinding) ViewDataBinding.bind(component, view, R.layout.item_daily_forecast2);
    }
}
