/*
 * Provides typed access to the views of fragment_weather_radar_darysky. These include twelve radio
 * buttons for layers such as radar, temperature, wind, ozone and UV index, a RadioGroup, map and
 * menu containers, a touch overlay, a loading indicator and a failure view. A bindable presenter
 * of type RadarMenuCallback is read through getPresenter and set only through the abstract
 * setPresenter. All factories resolve to the same layout id through ViewDataBinding.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.radar.RadarFragment.RadarMenuCallback;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract so that the concrete binding supplies setPresenter and the view lookup.
 */
public abstract class WeatherRadarFragmentBinding extends ViewDataBinding {
    /**
     * Like every view field here, final and assigned once in the constructor.
     */
    @NonNull
    public final FrameLayout fitSys;

    @NonNull
    public final RadioButton itemCloudCover;

    @NonNull
    public final RadioButton itemDewPoint;

    @NonNull
    public final RadioButton itemEmoji;

    @NonNull
    public final RadioButton itemOzone;

    @NonNull
    public final RadioButton itemPrecipitation;

    @NonNull
    public final RadioButton itemRadar;

    @NonNull
    public final RadioButton itemSeaLevelPressure;

    @NonNull
    public final RadioButton itemTemp;

    @NonNull
    public final RadioButton itemTempFeel;

    @NonNull
    public final RadioButton itemUvIndex;

    @NonNull
    public final RadioButton itemWindGust;

    @NonNull
    public final RadioButton itemWindSpeed;

    @NonNull
    public final ImageView leftMenu;

    @NonNull
    public final AVLoadingIndicatorView loadingView;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final RadioGroup rgMenu;

    @NonNull
    public final FrameLayout touchOverlay;

    @NonNull
    public final LinearLayout viewFail;

    /**
     * Bindable layout variable; it stays null until a setPresenter implementation stores a
     * callback.
     */
    @Bindable
    protected RadarMenuCallback mPresenter;

    /**
     * Twelve RadioButton parameters appear in a row, and argument order alone decides which button
     * each field refers to. A mismatch compiles without error.
     */
    protected WeatherRadarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fitSys, RadioButton itemCloudCover, RadioButton itemDewPoint, RadioButton itemEmoji,
            RadioButton itemOzone, RadioButton itemPrecipitation, RadioButton itemRadar,
            RadioButton itemSeaLevelPressure, RadioButton itemTemp, RadioButton itemTempFeel, RadioButton itemUvIndex,
            RadioButton itemWindGust, RadioButton itemWindSpeed, ImageView leftMenu,
            AVLoadingIndicatorView loadingView, FrameLayout mapContainer, LinearLayout menuContainer,
            RadioGroup rgMenu, FrameLayout touchOverlay, LinearLayout viewFail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitSys = fitSys;
        this.itemCloudCover = itemCloudCover;
        this.itemDewPoint = itemDewPoint;
        this.itemEmoji = itemEmoji;
        this.itemOzone = itemOzone;
        this.itemPrecipitation = itemPrecipitation;
        this.itemRadar = itemRadar;
        this.itemSeaLevelPressure = itemSeaLevelPressure;
        this.itemTemp = itemTemp;
        this.itemTempFeel = itemTempFeel;
        this.itemUvIndex = itemUvIndex;
        this.itemWindGust = itemWindGust;
        this.itemWindSpeed = itemWindSpeed;
        this.leftMenu = leftMenu;
        this.loadingView = loadingView;
        this.mapContainer = mapContainer;
        this.menuContainer = menuContainer;
        this.rgMenu = rgMenu;
        this.touchOverlay = touchOverlay;
        this.viewFail = viewFail;
    }

    /**
     * Binds an existing root view of this layout, using the default component.
     */
    public static WeatherRadarFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherRadarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this type for this layout id.
        return (WeatherRadarFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_weather_radar_darysky);
    }

    @NonNull
    public static WeatherRadarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeatherRadarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root supplies layout params; attachToRoot true also adds the view to that
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherRadarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (WeatherRadarFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar_darysky, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WeatherRadarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false return the view without a parent.
        return (WeatherRadarFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar_darysky, null, false, component);
    }

    /**
     * Returns the stored callback, which is null if none has been set.
     */
    @Nullable
    public RadarMenuCallback getPresenter() {
        return this.mPresenter;
    }

    /**
     * This class never writes mPresenter itself; the implementation decides how the callback is
     * stored and applied to the layout.
     */
    public abstract void setPresenter(@Nullable RadarMenuCallback presenter);
}
