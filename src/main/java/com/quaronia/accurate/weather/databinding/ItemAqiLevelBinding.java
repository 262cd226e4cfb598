/*
 * Holds the six views of one item_aqi_level row as final fields and offers static factories that
 * inflate that layout or bind an existing view to it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). A concrete subclass
 * picks the views out of the mapped slots and passes them to the protected constructor.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Binding of item_aqi_level: one row of the AQI level guide.
 */
public abstract class ItemAqiLevelBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView cautionaryText;

    @NonNull
    public final ImageView circleIcon;

    @NonNull
    public final CustomTextView implicationsText;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final CustomTextView levelText;

    @NonNull
    public final CustomTextView rangeText;

    /**
     * Stores the views in parameter order. A subclass that passes them in another order silently
     * swaps fields of the same type, for example circleIcon and levelIcon, or any two of the four
     * text views.
     */
    protected ItemAqiLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView cautionaryText, ImageView circleIcon, CustomTextView implicationsText, ImageView levelIcon, CustomTextView levelText, CustomTextView rangeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cautionaryText = cautionaryText;
        this.circleIcon = circleIcon;
        this.implicationsText = implicationsText;
        this.levelIcon = levelIcon;
        this.levelText = levelText;
        this.rangeText = rangeText;
    }

    @NonNull
    public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root; root may also be null.
        return ViewDataBinding.<ItemAqiLevelBinding>inflateInternal(inflater, R.layout.item_aqi_level, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAqiLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the row is inflated on its own and the caller adds it to a
        // parent later.
        return ViewDataBinding.<ItemAqiLevelBinding>inflateInternal(inflater, R.layout.item_aqi_level, null, false, component);
    }

    public static ItemAqiLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAqiLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_aqi_level layout.
        return (ItemAqiLevelBinding) ViewDataBinding.bind(component, view, R.layout.item_aqi_level);
    }
}
