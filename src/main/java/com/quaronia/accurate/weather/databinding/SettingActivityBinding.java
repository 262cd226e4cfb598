/*
 * Typed access to the activity_setting layout's AppBarLayout, Toolbar and FrameLayout container.
 * The static methods either bind a view that already exists or inflate the layout anew. All of
 * them route into ViewDataBinding.bind or inflateInternal with activity_setting and cast the
 * result to this type. Overloads without a component use DataBindingUtil's default one. A concrete
 * subclass hands the three looked-up views to the protected constructor, which stores them in
 * final fields.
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

public abstract class SettingActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Sets each field once; the base class keeps the root view and the observable-field count.
     */
    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
          , AppBarLayout appBarLayout
          , FrameLayout container
          , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    public static SettingActivityBinding bind(@NonNull View view) {
        // Binds a view inflated from activity_setting elsewhere instead of inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (SettingActivityBinding)bind(component, view, R.layout.activity_setting);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, so the caller must set getRoot() as content or add it to a parent
        // itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot true adds the view to root, and false uses root only for
        // layout parameters.
        return (SettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
}
