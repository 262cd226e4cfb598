/*
 * Exposes the views of the drawer_setting_footer layout as public final fields, together with a
 * bindable SettingActionListener in mData. The fields fall into icons, row layouts, switches and
 * text views, and the protected constructor fills them once. A concrete subclass supplies those
 * views and implements setData. The static inflate and bind overloads tie the binding to the
 * layout id; the short forms add DataBindingUtil's default component and delegate to the
 * deprecated forms.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class SettingFooterBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.SettingActionListener mData;
    /**
     * Seventeen ImageView fields start here, sorted by name like the rest of the field list, and
     * the constructor assigns them in the same order.
     */
    @NonNull
    public final android.widget.ImageView mIconCovid;
    @NonNull
    public final android.widget.ImageView mIconDailyWeather;
    @NonNull
    public final android.widget.ImageView mIconDateFormat;
    @NonNull
    public final android.widget.ImageView mIconLanguageSet;
    @NonNull
    public final android.widget.ImageView mIconNotification;
    @NonNull
    public final android.widget.ImageView mIconPrivacyPolicy;
    @NonNull
    public final android.widget.ImageView mIconPrivacyUmp;
    @NonNull
    public final android.widget.ImageView mIconRate;
    @NonNull
    public final android.widget.ImageView mIconRemoveAd;
    @NonNull
    public final android.widget.ImageView mIconSettings;
    @NonNull
    public final android.widget.ImageView mIconTimeFormat;
    @NonNull
    public final android.widget.ImageView mIconUnitPressure;
    @NonNull
    public final android.widget.ImageView mIconUnitRain;
    @NonNull
    public final android.widget.ImageView mIconUnitTemp;
    @NonNull
    public final android.widget.ImageView mIconUnitVisibility;
    @NonNull
    public final android.widget.ImageView mIconUnitWind;
    @NonNull
    public final android.widget.ImageView mIconVersion;
    /**
     * The row containers are RelativeLayouts; mLyRoot is sorted among them but is a LinearLayout.
     */
    @NonNull
    public final RelativeLayout mLyCovidSwitch;
    @NonNull
    public final RelativeLayout mLyDailyWeather;
    @NonNull
    public final RelativeLayout mLyLanguageSet;
    @NonNull
    public final RelativeLayout mLyNotificationSwitch;
    @NonNull
    public final RelativeLayout mLyPrivacyPolicy;
    @NonNull
    public final RelativeLayout mLyPrivacyUmp;
    @NonNull
    public final RelativeLayout mLyRate;
    @NonNull
    public final RelativeLayout mLyRemoveAd;
    /**
     * mLyRoot is the only LinearLayout among the view fields, so code that needs the root must use
     * this field's type.
     */
    @NonNull
    public final LinearLayout mLyRoot;
    @NonNull
    public final RelativeLayout mLySetting;
    @NonNull
    public final RelativeLayout mLyTestWeatherPush;
    @NonNull
    public final RelativeLayout mLyVersion;
    /**
     * Three SwitchCompat fields; this class never reads or sets their checked state, so callers
     * handle it directly.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat mSwitchCovid;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat mSwitchDailyWeather;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat mSwitchNotification;
    /**
     * Eight CustomTextView fields; nothing in this class writes their text, so callers set it
     * directly.
     */
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTvDateFormat;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTvTimeFormat;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTvUnitPressure;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTvUnitRain;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTvUnitTemp;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTvUnitVisibility;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTvUnitWind;
    @NonNull
    public final com.quaronia.accurate.weather.widget.CustomTextView mTvVersion;

    /**
     * Forty views arrive by position, and many share a type. The argument order from the subclass
     * is therefore the only thing linking each field to its view, so a shifted argument still
     * compiles but binds the wrong widget.
     */
    protected SettingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mIconCovid, android.widget.ImageView mIconDailyWeather, android.widget.ImageView mIconDateFormat, 
                   android.widget.ImageView mIconLanguageSet, android.widget.ImageView mIconNotification, android.widget.ImageView mIconPrivacyPolicy, 
                   android.widget.ImageView mIconPrivacyUmp, android.widget.ImageView mIconRate, android.widget.ImageView mIconRemoveAd, 
                   android.widget.ImageView mIconSettings, android.widget.ImageView mIconTimeFormat, android.widget.ImageView mIconUnitPressure, 
                   android.widget.ImageView mIconUnitRain, android.widget.ImageView mIconUnitTemp, android.widget.ImageView mIconUnitVisibility, 
                   android.widget.ImageView mIconUnitWind, android.widget.ImageView mIconVersion, RelativeLayout mLyCovidSwitch, RelativeLayout mLyDailyWeather, 
                   RelativeLayout mLyLanguageSet, RelativeLayout mLyNotificationSwitch, RelativeLayout mLyPrivacyPolicy, RelativeLayout mLyPrivacyUmp, 
                   RelativeLayout mLyRate, RelativeLayout mLyRemoveAd, LinearLayout mLyRoot, RelativeLayout mLySetting
        , RelativeLayout mLyTestWeatherPush, RelativeLayout mLyVersion, androidx.appcompat.widget.SwitchCompat mSwitchCovid, 
                   androidx.appcompat.widget.SwitchCompat mSwitchDailyWeather, androidx.appcompat.widget.SwitchCompat mSwitchNotification, 
                   com.quaronia.accurate.weather.widget.CustomTextView mTvDateFormat, com.quaronia.accurate.weather.widget.CustomTextView mTvTimeFormat, 
                   com.quaronia.accurate.weather.widget.CustomTextView mTvUnitPressure, com.quaronia.accurate.weather.widget.CustomTextView mTvUnitRain, 
                   com.quaronia.accurate.weather.widget.CustomTextView mTvUnitTemp, com.quaronia.accurate.weather.widget.CustomTextView mTvUnitVisibility, 
                   com.quaronia.accurate.weather.widget.CustomTextView mTvUnitWind, com.quaronia.accurate.weather.widget.CustomTextView mTvVersion
    ) {
        // The superclass is set up before any field is assigned; each final field below is
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconCovid = mIconCovid;
        this.mIconDailyWeather = mIconDailyWeather;
        this.mIconDateFormat = mIconDateFormat;
        this.mIconLanguageSet = mIconLanguageSet;
        this.mIconNotification = mIconNotification;
        this.mIconPrivacyPolicy = mIconPrivacyPolicy;
        this.mIconPrivacyUmp = mIconPrivacyUmp;
        this.mIconRate = mIconRate;
        this.mIconRemoveAd = mIconRemoveAd;
        this.mIconSettings = mIconSettings;
        this.mIconTimeFormat = mIconTimeFormat;
        this.mIconUnitPressure = mIconUnitPressure;
        this.mIconUnitRain = mIconUnitRain;
        this.mIconUnitTemp = mIconUnitTemp;
        this.mIconUnitVisibility = mIconUnitVisibility;
        this.mIconUnitWind = mIconUnitWind;
        this.mIconVersion = mIconVersion;
        this.mLyCovidSwitch = mLyCovidSwitch;
        this.mLyDailyWeather = mLyDailyWeather;
        this.mLyLanguageSet = mLyLanguageSet;
        this.mLyNotificationSwitch = mLyNotificationSwitch;
        this.mLyPrivacyPolicy = mLyPrivacyPolicy;
        this.mLyPrivacyUmp = mLyPrivacyUmp;
        this.mLyRate = mLyRate;
        this.mLyRemoveAd = mLyRemoveAd;
        this.mLyRoot = mLyRoot;
        this.mLySetting = mLySetting;
        this.mLyTestWeatherPush = mLyTestWeatherPush;
        this.mLyVersion = mLyVersion;
        this.mSwitchCovid = mSwitchCovid;
        this.mSwitchDailyWeather = mSwitchDailyWeather;
        this.mSwitchNotification = mSwitchNotification;
        this.mTvDateFormat = mTvDateFormat;
        this.mTvTimeFormat = mTvTimeFormat;
        this.mTvUnitPressure = mTvUnitPressure;
        this.mTvUnitRain = mTvUnitRain;
        this.mTvUnitTemp = mTvUnitTemp;
        this.mTvUnitVisibility = mTvUnitVisibility;
        this.mTvUnitWind = mTvUnitWind;
        this.mTvVersion = mTvVersion;
    }

    // variables
    public abstract void setData(
        @Nullable com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.SettingActionListener Data
    );
    /**
     * Returns the stored listener, or null if none has been stored.
     */
    @Nullable
    public com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment.SettingActionListener getData() {
        return mData;
    }

    /**
     * attachToRoot decides whether the inflated footer is added to root. root may be null, in
     * which case no layout parameters come from a parent.
     */
    @NonNull
    public static SettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates drawer_setting_footer through the library, which builds the concrete binding
        // for that layout id; the cast narrows it to this type.
        return (SettingFooterBinding)inflateInternal(inflater, R.layout.drawer_setting_footer, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static SettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with no parent and no attachment, delegating
        // through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (SettingFooterBinding)inflateInternal(inflater, R.layout.drawer_setting_footer, null, false, _bindingComponent);
    }

    /**
     * Use this when the footer view already exists; no new views are inflated.
     */
    public static SettingFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingFooterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which binding class to build for the given view.
        return (SettingFooterBinding)bind(_bindingComponent, view, R.layout.drawer_setting_footer);
    }
}
