/*
 * Exposes the splash layout's image, its loading row and a SeekBar used as a progress bar as typed
 * fields. It is built by inflating activity_splash or by binding a view already inflated from it.
 * The convenience overloads fill in DataBindingUtil's default component and the null parent and
 * false attach settings. Every path then ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageSplash;

    @NonNull
    public final LinearLayout lyLoading;

    /**
     * This is a SeekBar, not a plain ProgressBar, despite its name; setProgress and setMax still
     * work on it because SeekBar extends ProgressBar.
     */
    @NonNull
    public final SeekBar progressBar;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageSplash
        , LinearLayout lyLoading
        , SeekBar progressBar
    ) {
        // The views are assigned after the superclass constructor has stored the root, and they
        // never change afterwards because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSplash = imageSplash;
        this.lyLoading = lyLoading;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivitySplashBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view gets no layout parameters from a container until the
        // caller adds it somewhere.
        return ((ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component));
    }

    public static ActivitySplashBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bindView(@NonNull View view, @Nullable Object component) {
        return ((ActivitySplashBinding) ViewDataBinding.bind(component, view, R.layout.activity_splash));
    }
}
