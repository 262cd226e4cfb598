/*
 * Binding for one row of the daily forecast list. It exposes an AnimatedImageView icon and text
 * views for the week, date, description, rain and max/min temperature. Two bindable variables, a
 * DailyForecastBean and a TimeZone, are set through abstract setters that a concrete subclass
 * implements and are read back through plain getters. Rows are created by the inflate overloads
 * from R.layout.item_daily_forecast, or wrapped from an existing view by bind.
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
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.TimeZone;

public abstract class ItemDailyForecastBinding extends ViewDataBinding {

    @NonNull
    public final AnimatedImageView animatedIcon;

    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final CustomTextView rainText;

    @NonNull
    public final CustomTextView tempMaxText;

    @NonNull
    public final CustomTextView tempMinText;

    @NonNull
    public final CustomTextView weatherDescText;

    /**
     * Separate from dateText, so the row shows the week text and the date in two different views.
     */
    @NonNull
    public final CustomTextView weekText;

    /**
     * Forecast data for this row; it is null until setForecast runs.
     */
    @Bindable
    protected DailyForecastBean forecast;

    /**
     * Bindable time zone held apart from the forecast; it is null until setTimeZone runs.
     */
    @Bindable
    protected TimeZone timeZone;

    /**
     * Copies the seven views into final fields. The argument order is fixed by the subclass that
     * finds the views, and six of the parameters share the CustomTextView type, so a misordered
     * call would still compile.
     */
    protected ItemDailyForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatedImageView imgAnimatedIcon, CustomTextView tvDate, CustomTextView tvRain, CustomTextView tvTempMax, CustomTextView tvTempMin, CustomTextView tvWeatherDesc, CustomTextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedIcon = imgAnimatedIcon;
        this.dateText = tvDate;
        this.rainText = tvRain;
        this.tempMaxText = tvTempMax;
        this.tempMinText = tvTempMin;
        this.weatherDescText = tvWeatherDesc;
        this.weekText = tvWeek;
    }

    public abstract void setForecast(@Nullable DailyForecastBean dailyForecastBean);

    public abstract void setTimeZone(@Nullable TimeZone timeZone2);

    /**
     * Returns the last forecast passed to setForecast, or null if none has been set.
     */
    @Nullable
    public DailyForecastBean getForecast() {
        return this.forecast;
    }

    @Nullable
    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    @NonNull
    public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDailyForecastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast, null, false, component);
    }

    /**
     * For list rows, pass the parent with attachToRoot false, so the root gets the parent's layout
     * params without being added to it.
     */
    @NonNull
    public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDailyForecastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_forecast, root, attachToRoot, component);
    }

    /**
     * The view must come from item_daily_forecast, because the result is cast to this type.
     */
    public static ItemDailyForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyForecastBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDailyForecastBinding) ViewDataBinding.bind(component, view, R.layout.item_daily_forecast);
    }
}
