/*
 * Describes the weather radar fragment layout: seven radio buttons grouped in rgMenu, an image and
 * a FrameLayout for the menu, a map FrameLayout, a touch overlay FrameLayout, a loading indicator
 * and a failure LinearLayout. Besides these final view fields it carries one bindable variable, a
 * RadarFragment2.RadarMenuListener named layer. getLayer reads it, and it is written only through
 * the abstract setLayer that a concrete binding supplies. Instances come from bind or the inflate
 * overloads, which fill in DataBindingUtil's default component and end in ViewDataBinding.bind or
 * inflateInternal for R.layout.fragment_weather_radar.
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
import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentWeatherRadarBinding extends ViewDataBinding {


	@NonNull
	public final RadioButton  itemClouds;

	@NonNull
	public final RadioButton  itemCurrents;

	@NonNull
	public final RadioButton  itemPressure;

	@NonNull
	public final RadioButton  itemRain;

	@NonNull
	public final RadioButton  itemTemp;

	@NonNull
	public final RadioButton  itemWaves;

	@NonNull
	public final RadioButton  itemWind;

	@NonNull
	public final ImageView  leftMenu;

	@NonNull
	public final AVLoadingIndicatorView  loadingView;

	@NonNull
	public final FrameLayout  mapContainer;

	@NonNull
	public final FrameLayout  menuContainer;

	@NonNull
	public final RadioGroup  rgMenu;

	@NonNull
	public final FrameLayout  touchOverlay;

	@NonNull
	public final LinearLayout  viewFail;

	@Bindable
	protected RadarFragment2.RadarMenuListener layer;
	/**
	 * Fourteen views must be passed in this exact order; seven of them are RadioButtons, so a
	 * misordered call compiles yet wires the wrong button to the wrong field.
	 */
	protected FragmentWeatherRadarBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton itemClouds, RadioButton itemCurrents, RadioButton itemPressure, RadioButton itemRain, RadioButton itemTemp, RadioButton itemWaves, RadioButton itemWind, ImageView leftMenu, AVLoadingIndicatorView loadingView, FrameLayout mapContainer, FrameLayout menuContainer, RadioGroup rgMenu, FrameLayout touchOverlay, LinearLayout viewFail) { super(_bindingComponent, _root, _localFieldCount);
		this.itemClouds = itemClouds;
		this.itemCurrents = itemCurrents;
		this.itemPressure = itemPressure;
		this.itemRain = itemRain;
		this.itemTemp = itemTemp;
		this.itemWaves = itemWaves;
		this.itemWind = itemWind;
		this.leftMenu = leftMenu;
		this.loadingView = loadingView;
		this.mapContainer = mapContainer;
		this.menuContainer = menuContainer;
		this.rgMenu = rgMenu;
		this.touchOverlay = touchOverlay;
		this.viewFail = viewFail;
	}
	public static FragmentWeatherRadarBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static FragmentWeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentWeatherRadarBinding)ViewDataBinding.bind(component, view, R.layout.fragment_weather_radar);
	}
	@NonNull
	public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	@NonNull
	public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentWeatherRadarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar, root, attachToRoot, component);
	}
    @Deprecated
	@NonNull
	public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Equivalent to passing a null parent and attachToRoot false.
		return (FragmentWeatherRadarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar, null, false, component);
	}

	@Nullable
	public RadarFragment2.RadarMenuListener getLayer() {
		// Only reads the protected field, so it sees a value only if the concrete setLayer stores
		// into layer.
		return this.layer;
	}

	public abstract void setLayer(@Nullable RadarFragment2.RadarMenuListener layer);
}
