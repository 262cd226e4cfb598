/*
 * Typed handles to the fragment_daily_forecast layout: a subscription button frame, an
 * AVLoadingIndicatorView, a RecyclerView and an upgrade text view. Callers get an instance either
 * by binding a view already inflated from that layout or by inflating it fresh. Every overload
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. Overloads
 * without a component argument pass DataBindingUtil's default component. The fields are final and
 * are set once by a concrete subclass through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class DailyForecastFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnSubscription;
    @NonNull
    public final AVLoadingIndicatorView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView tvUpgrade;

    /**
     * Stores the four views the concrete subclass looked up. The base class keeps the root and the
     * count of observable fields it tracks.
     */
    protected DailyForecastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
          , FrameLayout btnSubscription
          , AVLoadingIndicatorView loadingView
          , RecyclerView recyclerView
          , CustomTextView tvUpgrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubscription = btnSubscription;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.tvUpgrade = tvUpgrade;
    }

    public static DailyForecastFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyForecastFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_daily_forecast rather than creating
        // a new one.
        return (DailyForecastFragmentBinding)bind(component, view, R.layout.fragment_daily_forecast);
    }

    @NonNull
    public static DailyForecastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyForecastFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailyForecastFragmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated view is added to it, and with
        // false root only supplies layout parameters.
        return (DailyForecastFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_forecast, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DailyForecastFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DailyForecastFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_forecast, null, false, component);
    }
}
