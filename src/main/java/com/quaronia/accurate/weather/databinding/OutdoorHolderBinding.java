/*
 * Holds typed views of the holder_outdoor layout: an ArcProgress inside a FrameLayout, plus title,
 * value and description labels. Binding or inflating always resolves to the holder_outdoor layout
 * id through ViewDataBinding. The overloads without a component argument use DataBindingUtil's
 * default component.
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

import com.accurate.live.weather.forecast.pro.R;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Abstract; the concrete binding for this layout supplies the views through the protected
 * constructor.
 */
public abstract class OutdoorHolderBinding extends ViewDataBinding {
    @NonNull
    public final ArcProgress arcProgress;

    @NonNull
    public final FrameLayout lyProgress;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvDescDetail;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvValue;

    /**
     * Four CustomTextView parameters sit in a row, so reordered arguments would compile yet put
     * text into the wrong label.
     */
    protected OutdoorHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ArcProgress arcProgress, FrameLayout lyProgress, CustomTextView tvDesc, CustomTextView tvDescDetail,
            CustomTextView tvTitle, CustomTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcProgress = arcProgress;
        this.lyProgress = lyProgress;
        this.tvDesc = tvDesc;
        this.tvDescDetail = tvDescDetail;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    /**
     * Attaches to a view already inflated from holder_outdoor, with the default component.
     */
    public static OutdoorHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OutdoorHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this type for this layout id.
        return (OutdoorHolderBinding)ViewDataBinding.bind(component, view, R.layout.holder_outdoor);
    }

    @NonNull
    public static OutdoorHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutdoorHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing a parent root gives the item root layout params from that parent; attachToRoot
        // decides whether it is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutdoorHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (OutdoorHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_outdoor, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OutdoorHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach leave the item view detached.
        return (OutdoorHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_outdoor, null, false, component);
    }
}
