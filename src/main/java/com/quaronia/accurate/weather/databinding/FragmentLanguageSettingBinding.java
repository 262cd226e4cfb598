/*
 * Exposes the views of the language-setting fragment layout as final, non-null fields: a title bar
 * with a back button, a RecyclerView, a confirm button, a gradient view, and an ad area made of
 * two containers and a native ad view. An instance is made by calling bind on an inflated view or
 * by an inflate overload. Overloads that take no component pull DataBindingUtil's default and
 * forward, so all routes reach ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_language_setting.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentLanguageSettingBinding extends ViewDataBinding {


	@NonNull
	public final FrameLayout  adContainer;

	@NonNull
	public final ImageView  btnBack;

	@NonNull
	public final CustomTextView  btnOk;

	@NonNull
	public final RelativeLayout  lyAdContainer;

	@NonNull
	public final RelativeLayout  lyTitleBar;

	@NonNull
	public final NativeViewMulti  nativeView;

	@NonNull
	public final RecyclerView  recyclerView;

	@NonNull
	public final View  viewGradient;

	/**
	 * Eight views arrive in parameter order; lyAdContainer and lyTitleBar share the RelativeLayout
	 * type, so passing those two swapped would still compile.
	 */
	protected FragmentLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView btnBack, CustomTextView btnOk, RelativeLayout lyAdContainer, RelativeLayout lyTitleBar, NativeViewMulti nativeView, RecyclerView recyclerView, View viewGradient) { super(_bindingComponent, _root, _localFieldCount);
		this.adContainer = adContainer;
		this.btnBack = btnBack;
		this.btnOk = btnOk;
		this.lyAdContainer = lyAdContainer;
		this.lyTitleBar = lyTitleBar;
		this.nativeView = nativeView;
		this.recyclerView = recyclerView;
		this.viewGradient = viewGradient;
	}
	public static FragmentLanguageSettingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	public static FragmentLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentLanguageSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_language_setting);
	}
	@NonNull
	public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so no layout parameters from a container are applied to the
		// root.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
	@NonNull
	public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated tree is added to root; with false, root only
		// supplies layout parameters.
		return (FragmentLanguageSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_setting, root, attachToRoot, component);
	}
    @Deprecated
	@NonNull
	public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (FragmentLanguageSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language_setting, null, false, component);
	}
}
