/*
 * Gives typed access to the views of fragment_launch_unit_setting, along with a bindable presenter
 * of type UnitSettingListener. The views include the title bar, a scroll view, icon and label
 * pairs for each unit or format, and ad containers. Factories either bind an existing view or
 * inflate the layout, and all of them resolve to the same layout id. The presenter is read through
 * getPresenter and written only through the abstract setPresenter, so the concrete subclass
 * decides how it reaches the layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment.UnitSettingListener;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Abstract so that the concrete binding can supply setPresenter and the logic that applies the
 * listener variable.
 */
public abstract class LaunchUnitSettingFragmentBinding extends ViewDataBinding {
    /**
     * All view fields are final and are assigned once from the constructor arguments.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CustomTextView btnOk;

    @NonNull
    public final ImageView iconDateFormat;

    @NonNull
    public final ImageView iconTimeFormat;

    @NonNull
    public final ImageView iconUnitPressure;

    @NonNull
    public final ImageView iconUnitRain;

    @NonNull
    public final ImageView iconUnitTemp;

    @NonNull
    public final ImageView iconUnitVisibility;

    @NonNull
    public final ImageView iconUnitWind;

    @NonNull
    public final RelativeLayout lyAdContainer;

    @NonNull
    public final LinearLayout lyRoot;

    @NonNull
    public final RelativeLayout lyTitleBar;

    @NonNull
    public final NativeViewMulti nativeView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvDateFormat;

    @NonNull
    public final CustomTextView tvTimeFormat;

    @NonNull
    public final CustomTextView tvUnitPressure;

    @NonNull
    public final CustomTextView tvUnitRain;

    @NonNull
    public final CustomTextView tvUnitTemp;

    @NonNull
    public final CustomTextView tvUnitVisibility;

    @NonNull
    public final CustomTextView tvUnitWind;

    @NonNull
    public final View viewGradient;

    /**
     * Bindable marks the presenter as a layout variable. It stays null until a setPresenter
     * implementation stores a value.
     */
    @Bindable
    protected UnitSettingListener mPresenter;

    /**
     * Forwards the first three arguments to ViewDataBinding and copies the rest into the view
     * fields. Many parameters share the ImageView or CustomTextView type, so arguments passed out
     * of order would compile and silently swap views, for example a temperature icon landing in
     * iconUnitRain.
     */
    protected LaunchUnitSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView btnBack, CustomTextView btnOk, ImageView iconDateFormat,
            ImageView iconTimeFormat, ImageView iconUnitPressure, ImageView iconUnitRain, ImageView iconUnitTemp,
            ImageView iconUnitVisibility, ImageView iconUnitWind, RelativeLayout lyAdContainer, LinearLayout lyRoot,
            RelativeLayout lyTitleBar, NativeViewMulti nativeView, NestedScrollView scrollView,
            CustomTextView tvDateFormat, CustomTextView tvTimeFormat, CustomTextView tvUnitPressure,
            CustomTextView tvUnitRain, CustomTextView tvUnitTemp, CustomTextView tvUnitVisibility,
            CustomTextView tvUnitWind, View viewGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnBack = btnBack;
        this.btnOk = btnOk;
        this.iconDateFormat = iconDateFormat;
        this.iconTimeFormat = iconTimeFormat;
        this.iconUnitPressure = iconUnitPressure;
        this.iconUnitRain = iconUnitRain;
        this.iconUnitTemp = iconUnitTemp;
        this.iconUnitVisibility = iconUnitVisibility;
        this.iconUnitWind = iconUnitWind;
        this.lyAdContainer = lyAdContainer;
        this.lyRoot = lyRoot;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.tvDateFormat = tvDateFormat;
        this.tvTimeFormat = tvTimeFormat;
        this.tvUnitPressure = tvUnitPressure;
        this.tvUnitRain = tvUnitRain;
        this.tvUnitTemp = tvUnitTemp;
        this.tvUnitVisibility = tvUnitVisibility;
        this.tvUnitWind = tvUnitWind;
        this.viewGradient = viewGradient;
    }

    /**
     * Binds to an existing root view of this layout, using the default component.
     */
    public static LaunchUnitSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LaunchUnitSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this type for this layout id.
        return (LaunchUnitSettingFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_launch_unit_setting);
    }

    /**
     * Inflates detached, with no parent view, through the component overload below.
     */
    @NonNull
    public static LaunchUnitSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LaunchUnitSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated root; attachToRoot true also
        // adds the root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LaunchUnitSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LaunchUnitSettingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_launch_unit_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LaunchUnitSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned without a parent and
        // without parent-derived layout params.
        return (LaunchUnitSettingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_launch_unit_setting, null, false, component);
    }

    /**
     * Returns the field directly, which is null if no presenter has been stored.
     */
    @Nullable
    public UnitSettingListener getPresenter() {
        return this.mPresenter;
    }

    /**
     * This class has no code that writes mPresenter, so getPresenter reflects only what the
     * subclass's implementation stores.
     */
    public abstract void setPresenter(@Nullable UnitSettingListener presenter);
}
