/*
 * Gives typed, non-null access to the views of the location-tips dialog layout: a confirm button,
 * a description and a privacy text inside a content container. An instance comes either from bind,
 * which wraps a view already inflated from R.layout.dialog_location_tips, or from an inflate
 * overload. The short forms add DataBindingUtil's default component and delegate, so each path
 * ends in ViewDataBinding.bind or inflateInternal and a cast to this type.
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

public abstract class DialogLocationTipsBinding extends ViewDataBinding {


	@NonNull
	public final CustomTextView  btnOk;

	@NonNull
	public final CustomTextView  locationDescription;

	@NonNull
	public final LinearLayout  lyContent;

	@NonNull
	public final CustomTextView  txtPrivacy;

	/**
	 * A concrete subclass supplies the views it has already located; the fields are final, so they
	 * stay fixed for the life of the binding.
	 */
	protected DialogLocationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnOk, CustomTextView locationDescription, LinearLayout lyContent, CustomTextView txtPrivacy) { super(_bindingComponent, _root, _localFieldCount);
		this.btnOk = btnOk;
		this.locationDescription = locationDescription;
		this.lyContent = lyContent;
		this.txtPrivacy = txtPrivacy;
	}
	public static DialogLocationTipsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static DialogLocationTipsBinding bind(@NonNull View view, @Nullable Object component) {
		return (DialogLocationTipsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_location_tips);
	}
	@NonNull
	public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Passing root with attachToRoot true adds the inflated view to root, while false only
		// uses root for layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	@NonNull
	public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogLocationTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_tips, root, attachToRoot, component);
	}
    @Deprecated
	@NonNull
	public static DialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Equivalent to the four-argument form with no parent and attachToRoot false, so the
		// result is detached.
		return (DialogLocationTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_location_tips, null, false, component);
	}
}
