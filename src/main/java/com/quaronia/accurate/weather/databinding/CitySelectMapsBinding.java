/*
 * Declares the view fields of the city-selection map fragment layout, and the static ways to get a
 * binding for it. Each inflateView overload ends in inflateInternal with
 * fragment_city_select_maps, and each bindView overload ends in bind with the same layout.
 * Overloads without a component argument fill it in with DataBindingUtil's default component. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class CitySelectMapsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnStyle;
    @NonNull
    public final FrameLayout lyMap;
    @NonNull
    public final FrameLayout lyOpenAction;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final CustomTextView tvTip;

    /**
     * Stores the views a concrete binding found during mapping. _localFieldCount is passed on to
     * ViewDataBinding, which uses it to size its observable-field tracking.
     */
    protected CitySelectMapsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView btnStyle, FrameLayout lyMap,
                                    FrameLayout lyOpenAction, FrameLayout mapContainer, CustomTextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnStyle = btnStyle;
        this.lyMap = lyMap;
        this.lyOpenAction = lyOpenAction;
        this.mapContainer = mapContainer;
        this.tvTip = tvTip;
    }

    @NonNull
    public static CitySelectMapsBinding inflateView(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and does not attach, by way of the
        // two-argument overload.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CitySelectMapsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CitySelectMapsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, or none when root is null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_select_maps,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CitySelectMapsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_select_maps, null, false, component);
    }

    public static CitySelectMapsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CitySelectMapsBinding bindView(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so the view passed in is expected to be the
        // root of fragment_city_select_maps.
        return (CitySelectMapsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_city_select_maps);
    }
}
