/*
 * Binding for the settings fragment layout. It exposes, as final view fields, the rows for
 * location and for the temperature, wind and pressure units, their title and value labels, and a
 * version label, plus a bindable SettingsFragment.SettingsListener held in viewModel. setViewModel
 * is abstract, so a concrete subclass stores the listener, and getViewModel reads it back.
 * Instances come from the static inflate overloads, which inflate R.layout.fragment_setting, or
 * from bind, which wraps an already inflated view; the short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.quaronia.accurate.weather.ui.setting.SettingsFragment;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Row container for the location setting; the other RelativeLayout fields are the rows for the
     * pressure, temperature and wind units.
     */
    @NonNull
    public final RelativeLayout locationLayout;

    @NonNull
    public final RelativeLayout pressureUnitLayout;

    @NonNull
    public final RelativeLayout tempUnitLayout;

    @NonNull
    public final RelativeLayout windUnitLayout;

    /**
     * The unit rows each have a pair of labels, a title text and a value text, while locationText
     * and locationNameText serve the location row.
     */
    @NonNull
    public final CustomTextView locationText;

    @NonNull
    public final CustomTextView locationNameText;

    @NonNull
    public final CustomTextView pressureUnitText;

    @NonNull
    public final CustomTextView tempUnitText;

    @NonNull
    public final CustomTextView titlePressureUnitText;

    @NonNull
    public final CustomTextView titleTempUnitText;

    @NonNull
    public final CustomTextView titleWindUnitText;

    @NonNull
    public final CustomTextView versionText;

    @NonNull
    public final CustomTextView windUnitText;

    @Bindable
    protected SettingsFragment.SettingsListener viewModel;

    /**
     * The parameter order must match the order in which the subclass pulls views out of its
     * bindings array. Swapping two arguments of the same type would still compile but would attach
     * the wrong view to a field.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout lyLocation, RelativeLayout lyPressureUnit, RelativeLayout lyTempUnit, RelativeLayout lyWindUnit, CustomTextView tvLocation, CustomTextView tvLocationName, CustomTextView tvPressureUnit, CustomTextView tvTempUnit, CustomTextView tvTitlePressureUnit, CustomTextView tvTitleTempUnit, CustomTextView tvTitleWindUnit, CustomTextView tvVersion, CustomTextView tvWindUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationLayout = lyLocation;
        this.pressureUnitLayout = lyPressureUnit;
        this.tempUnitLayout = lyTempUnit;
        this.windUnitLayout = lyWindUnit;
        this.locationText = tvLocation;
        this.locationNameText = tvLocationName;
        this.pressureUnitText = tvPressureUnit;
        this.tempUnitText = tvTempUnit;
        this.titlePressureUnitText = tvTitlePressureUnit;
        this.titleTempUnitText = tvTitleTempUnit;
        this.titleWindUnitText = tvTitleWindUnit;
        this.versionText = tvVersion;
        this.windUnitText = tvWindUnit;
    }

    public abstract void setViewModel(@Nullable SettingsFragment.SettingsListener settingsListener);

    /**
     * Returns null until a listener has been set.
     */
    @Nullable
    public SettingsFragment.SettingsListener getViewModel() {
        return this.viewModel;
    }

    /**
     * Inflated with no parent and not attached, so the caller adds the root view itself.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting);
    }
}
