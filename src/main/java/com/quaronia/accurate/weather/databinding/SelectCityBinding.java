/*
 * Gives activity_select_city its views as final fields, filled once by the concrete binding's
 * constructor. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind. An overload without a component passes
 * DataBindingUtil.getDefaultComponent.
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

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of activity_select_city: app bar with toolbar above the fragment container.
 */
public abstract class SelectCityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the three views are stored once and
     * never reassigned.
     */
    protected SelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot mean what they mean for LayoutInflater.inflate: the view is added
        // to root only when attachToRoot is true.
        return ViewDataBinding.<SelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
    }

    @NonNull
    public static SelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root view comes back detached.
        return ViewDataBinding.<SelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
    }

    public static SelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_select_city; the layout id tells
        // ViewDataBinding which binding to look up.
        return (SelectCityBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_city);
    }
}
