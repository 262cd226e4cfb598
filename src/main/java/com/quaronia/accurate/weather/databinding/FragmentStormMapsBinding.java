/*
 * Holds typed references into fragment_storm_maps: a map container, a horizontal scroll view, two
 * LinearLayouts for storm entries, and storm1, a nested ItemStormViewBinding for an included storm
 * item. Instances come from inflating that layout or from binding a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default one. No variables are declared, so
 * callers fill the views themselves.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class FragmentStormMapsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lyStormContainer;

    /**
     * Only a FrameLayout slot, so whatever map view is shown has to be added into it as a child.
     */
    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final LinearLayout oneStormContainer;

    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * This is a full binding rather than a View. Its child views are reached through storm1's own
     * fields, and its root through storm1.getRoot().
     */
    @NonNull
    public final ItemStormViewBinding storm1;

    protected FragmentStormMapsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lyStormContainer
        , FrameLayout mapContainer
        , LinearLayout oneStormContainer
        , HorizontalScrollView scrollView
        , ItemStormViewBinding storm1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyStormContainer = lyStormContainer;
        this.mapContainer = mapContainer;
        this.oneStormContainer = oneStormContainer;
        this.scrollView = scrollView;
        this.storm1 = storm1;
    }

    @NonNull
    public static FragmentStormMapsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStormMapsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStormMapsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentStormMapsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storm_maps, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentStormMapsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root has no parent until the caller
        // adds it.
        return ((FragmentStormMapsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storm_maps, null, false, component));
    }

    public static FragmentStormMapsBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStormMapsBinding bindView(@NonNull View view, @Nullable Object component) {
        return ((FragmentStormMapsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_storm_maps));
    }
}
