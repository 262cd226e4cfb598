/*
 * Holds typed references to the views of the activity_weather_briefing layout and the one bindable
 * BriefCallback. It offers the static inflate and bind entry points that produce a concrete
 * binding for that layout. The inflate overloads either forward with DataBindingUtil's default
 * component or call inflateInternal with the layout id, while bind attaches to an already inflated
 * view. View fields are final and set once in the constructor; only callback changes later,
 * through the subclass's setCallback.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Binding of activity_weather_briefing: the brief weather popup. Clicks go to the BriefCallback.
 */
public abstract class ActivityWeatherBriefingBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView baselineTvTemp;

    @NonNull
    public final AnimatedImageView iconImage;

    @NonNull
    public final FrameLayout lyAdContainer;

    @NonNull
    public final LinearLayout lyAlarm;

    @NonNull
    public final LinearLayout checkoutLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RelativeLayout lyTemp;

    /**
     * Six CustomTextView parameters appear in the constructor, several of them next to each other,
     * so a swapped argument compiles silently; keep them in field order.
     */
    @NonNull
    public final CustomTextView alarmText;

    @NonNull
    public final CustomTextView descText;

    @NonNull
    public final CustomTextView feelTempText;

    @NonNull
    public final CustomTextView locationText;

    @NonNull
    public final CustomTextView tempText;

    @NonNull
    public final CustomTextView tipsText;

    @Bindable
    protected BriefWeatherActivity.BriefCallback callback;

    /**
     * The first three parameters go to ViewDataBinding; the rest are the layout's views in field
     * order.
     */
    protected ActivityWeatherBriefingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView baselineTvTemp, AnimatedImageView iconImage, FrameLayout lyAdContainer, LinearLayout lyAlarm, LinearLayout checkoutLayout, LinearLayout containerLayout, RelativeLayout lyTemp, CustomTextView alarmText, CustomTextView descText, CustomTextView feelTempText, CustomTextView locationText, CustomTextView tempText, CustomTextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baselineTvTemp = baselineTvTemp;
        this.iconImage = iconImage;
        this.lyAdContainer = lyAdContainer;
        this.lyAlarm = lyAlarm;
        this.checkoutLayout = checkoutLayout;
        this.containerLayout = containerLayout;
        this.lyTemp = lyTemp;
        this.alarmText = alarmText;
        this.descText = descText;
        this.feelTempText = feelTempText;
        this.locationText = locationText;
        this.tempText = tempText;
        this.tipsText = tipsText;
    }

    /**
     * Implemented by the concrete subclass, which decides how the callback is stored and applied
     * to the views.
     */
    public abstract void setCallback(@Nullable BriefWeatherActivity.BriefCallback callback);

    /**
     * Returns callback, which is null until one has been set.
     */
    @Nullable
    public BriefWeatherActivity.BriefCallback getCallback() {
        return callback;
    }

    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in one of the two inflateInternal calls, which inflate
        // R.layout.activity_weather_briefing and return the binding for it.
        return ViewDataBinding.<ActivityWeatherBriefingBinding>inflateInternal(inflater, R.layout.activity_weather_briefing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the three-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeatherBriefingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false creates the view detached and without parent layout
        // params.
        return ViewDataBinding.<ActivityWeatherBriefingBinding>inflateInternal(inflater, R.layout.activity_weather_briefing, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_weather_briefing.
     */
    public static ActivityWeatherBriefingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeatherBriefingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from activity_weather_briefing, since that
        // layout id selects which binding class is built.
        return (ActivityWeatherBriefingBinding) ViewDataBinding.bind(component, view, R.layout.activity_weather_briefing);
    }
}
