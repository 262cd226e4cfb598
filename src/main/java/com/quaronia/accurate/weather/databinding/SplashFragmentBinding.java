/*
 * Typed access to the fragment_splash layout: a splash ImageView, a loading LinearLayout and a
 * SeekBar held in progressBar. Every factory method ends in ViewDataBinding.bind for an existing
 * view or ViewDataBinding.inflateInternal for a new one, both with fragment_splash. The overloads
 * without a component supply DataBindingUtil's default component. A concrete subclass fills the
 * final fields through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class SplashFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageSplash;
    @NonNull
    public final LinearLayout lyLoading;
    @NonNull
    public final SeekBar progressBar;

    protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView imageSplash
          , LinearLayout lyLoading
          , SeekBar progressBar) {
        // Stores each view once; nothing in this class changes them afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSplash = imageSplash;
        this.lyLoading = lyLoading;
        this.progressBar = progressBar;
    }

    public static SplashFragmentBinding bind(@NonNull View view) {
        // The view must come from fragment_splash, since the binding is looked up for that layout
        // id.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (SplashFragmentBinding)bind(component, view, R.layout.fragment_splash);
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false only uses root's layout parameters.
        return (SplashFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SplashFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SplashFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }
}
