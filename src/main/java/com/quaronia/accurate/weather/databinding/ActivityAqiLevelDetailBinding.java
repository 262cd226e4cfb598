/*
 * Holds typed references to the views of the activity_aqi_level_detail layout: an ad container and
 * banner, an app bar, a list and a toolbar. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload hands the layout id to the ViewDataBinding base class, which returns a concrete
 * subclass that supplies the views through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.vellaria.ad.manager.AdBannerView;

public abstract class ActivityAqiLevelDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AdBannerView adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the base class tracks and is passed straight through.
     */
    protected ActivityAqiLevelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, AdBannerView adView, AppBarLayout appBarLayout, RecyclerView recyclerView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false lets the inflater use the parent's layout params
     * while leaving attachment to the caller.
     */
    @NonNull
    public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the inflated view is returned
        // unattached.
        return (ActivityAqiLevelDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_level_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAqiLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAqiLevelDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aqi_level_detail, null, false, component);
    }

    /**
     * Wraps a view inflated from activity_aqi_level_detail, using the default component.
     */
    public static ActivityAqiLevelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAqiLevelDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAqiLevelDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_aqi_level_detail);
    }
}
