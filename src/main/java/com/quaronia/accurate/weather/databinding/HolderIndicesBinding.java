/*
 * Gives typed access to the views of the indices holder layout: a LinearLayout title container, a
 * title text and five further CustomTextViews. bind wraps an inflated view, and the inflate
 * overloads create one. The overloads without a component use DataBindingUtil's default and
 * forward, so each path ends in ViewDataBinding.bind or inflateInternal for
 * R.layout.holder_indices, followed by a cast.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderIndicesBinding extends ViewDataBinding {


	@NonNull
	public final LinearLayout  lyTitle;

	@NonNull
	public final CustomTextView  tvCommonCold;

	@NonNull
	public final CustomTextView  tvDrivingTravel;

	@NonNull
	public final CustomTextView  tvFlightDelays;

	@NonNull
	public final CustomTextView  tvOutdoor;

	@NonNull
	public final CustomTextView  tvRunning;

	@NonNull
	public final CustomTextView  tvTitle;

	/**
	 * Six of the seven views share the CustomTextView type, so the compiler cannot catch arguments
	 * passed out of order; a subclass has to match this list exactly.
	 */
	protected HolderIndicesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyTitle, CustomTextView tvCommonCold, CustomTextView tvDrivingTravel, CustomTextView tvFlightDelays, CustomTextView tvOutdoor, CustomTextView tvRunning, CustomTextView tvTitle) { super(_bindingComponent, _root, _localFieldCount);
		this.lyTitle = lyTitle;
		this.tvCommonCold = tvCommonCold;
		this.tvDrivingTravel = tvDrivingTravel;
		this.tvFlightDelays = tvFlightDelays;
		this.tvOutdoor = tvOutdoor;
		this.tvRunning = tvRunning;
		this.tvTitle = tvTitle;
	}
	public static HolderIndicesBinding bind(@NonNull View view) {
		// Uses the default component, which is null unless one has been installed through
		// DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static HolderIndicesBinding bind(@NonNull View view, @Nullable Object component) {
		return (HolderIndicesBinding)ViewDataBinding.bind(component, view, R.layout.holder_indices);
	}
	@NonNull
	public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	@NonNull
	public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Casts to this class; if the library builds another type for this layout, the cast throws
		// ClassCastException.
		return (HolderIndicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_indices, root, attachToRoot, component);
	}
    @Deprecated
	@NonNull
	public static HolderIndicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (HolderIndicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_indices, null, false, component);
	}
}
