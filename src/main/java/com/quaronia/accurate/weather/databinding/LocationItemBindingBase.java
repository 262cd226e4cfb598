/*
 * Base binding for the city row, holding its three views and the bound LocationModel. Static
 * factories inflate item_top_city or bind an existing view to it through ViewDataBinding, using
 * the default component when none is given. Subclasses supply setItem, which decides whether a new
 * item reaches the views, and getItem returns whatever was last stored in mItem.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.wm.weather.accuapi.location.LocationModel;

/**
 * Binding of item_top_city: one saved or top city of the city search list.
 */
public abstract class LocationItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final CustomTextView tvLocationName;

    @NonNull
    public final CustomTextView tvAddress;

    @Bindable
    protected LocationModel mItem;

    /**
     * Stores the three views in parameter order. tvLocationName and tvAddress share a type, so
     * swapped arguments would still compile.
     */
    protected LocationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLocation, CustomTextView tvLocationName, CustomTextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLocation = imgLocation;
        this.tvLocationName = tvLocationName;
        this.tvAddress = tvAddress;
    }

    public abstract void setItem(@Nullable LocationModel item);

    @Nullable
    public LocationModel getItem() {
        return mItem;
    }

    @NonNull
    public static LocationItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root.
        return ViewDataBinding.<LocationItemBindingBase>inflateInternal(inflater, R.layout.item_top_city, root, attachToRoot, component);
    }

    @NonNull
    public static LocationItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LocationItemBindingBase>inflateInternal(inflater, R.layout.item_top_city, null, false, component);
    }

    public static LocationItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocationItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_top_city layout.
        return (LocationItemBindingBase) ViewDataBinding.bind(component, view, R.layout.item_top_city);
    }
}
