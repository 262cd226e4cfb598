/*
 * Declares the view references for the item_icon_set layout (a check image, six AnimatedImageView
 * previews and the row layout) plus a bindable IconSetModel item. setItem is abstract: the
 * concrete binding stores the item and schedules the rebind that writes its title into the row.
 * Static inflate and bind overloads either inflate item_icon_set or wrap an existing view, filling
 * in DataBindingUtil's default component when none is given.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.widget.AnimatedImageView;

public abstract class ItemIconSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final AnimatedImageView imgClear;

    @NonNull
    public final AnimatedImageView imgClearCloudy;

    @NonNull
    public final AnimatedImageView imgClearNight;

    @NonNull
    public final AnimatedImageView imgCloudy;

    @NonNull
    public final AnimatedImageView imgRain;

    @NonNull
    public final AnimatedImageView imgStorm;

    @NonNull
    public final LinearLayout lyItem;

    @Bindable
    protected IconSetModel item;

    protected ItemIconSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck,
            AnimatedImageView imgClear, AnimatedImageView imgClearCloudy, AnimatedImageView imgClearNight,
            AnimatedImageView imgCloudy, AnimatedImageView imgRain, AnimatedImageView imgStorm,
            LinearLayout lyItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgClear = imgClear;
        this.imgClearCloudy = imgClearCloudy;
        this.imgClearNight = imgClearNight;
        this.imgCloudy = imgCloudy;
        this.imgRain = imgRain;
        this.imgStorm = imgStorm;
        this.lyItem = lyItem;
    }

    /**
     * The implementation stores the item, marks the binding dirty and requests a rebind, so the
     * title follows the new item.
     */
    public abstract void setItem(@Nullable IconSetModel item);

    @Nullable
    public IconSetModel getItem() {
        return item;
    }

    @NonNull
    public static ItemIconSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent with attachToRoot false lets the inflater use the parent's layout params
     * while leaving attachment to the caller.
     */
    @NonNull
    public static ItemIconSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIconSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the null-root variant below, and both pass
        // item_icon_set as the layout id.
        return (ItemIconSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_set, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemIconSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemIconSetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_set, null, false, component);
    }

    /**
     * Wraps a view inflated from item_icon_set, using the default component.
     */
    public static ItemIconSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIconSetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIconSetBinding)ViewDataBinding.bind(component, view, R.layout.item_icon_set);
    }
}
