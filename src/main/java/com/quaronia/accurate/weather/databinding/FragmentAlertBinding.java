/*
 * Holds typed references to the views of the alert fragment layout: an ad frame with its banner
 * view, a RecyclerView and a location text. Callers either wrap an inflated view with bind or
 * create one through inflate. Overloads without a component use DataBindingUtil's default and
 * forward, so each ends in ViewDataBinding.bind or inflateInternal for R.layout.fragment_alert and
 * casts the result.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentAlertBinding extends ViewDataBinding {


	@NonNull
	public final FrameLayout  adContainer;

	@NonNull
	public final AdBannerView  adView;

	@NonNull
	public final RecyclerView  recyclerView;

	@NonNull
	public final CustomTextView  tvLocation;

	/**
	 * Subclasses must pass views in this parameter order; the super call runs first, as Java
	 * requires, before any field is assigned.
	 */
	protected FragmentAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, AdBannerView adView, RecyclerView recyclerView, CustomTextView tvLocation) { super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.adView = adView;
		this.recyclerView = recyclerView;
		this.tvLocation = tvLocation;
	}
	public static FragmentAlertBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static FragmentAlertBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from R.layout.fragment_alert, because the layout id passed here
		// selects which binding class the library builds.
		return (FragmentAlertBinding)ViewDataBinding.bind(component, view, R.layout.fragment_alert);
	}
	@NonNull
	public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	@NonNull
	public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert, root, attachToRoot, component);
	}
    @Deprecated
	@NonNull
	public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, leaving the caller to add the root view.
		return (FragmentAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert, null, false, component);
	}
}
