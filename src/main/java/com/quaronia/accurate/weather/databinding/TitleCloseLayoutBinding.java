/*
 * Gives holder_rec_item its title and close views as final fields, set once in the constructor.
 * The inflate overloads all reach inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent is
 * used.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Binding of holder_rec_item: a card title with a close button.
 */
public abstract class TitleCloseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnClose;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Called by the concrete binding with views it has already mapped and cast; _localFieldCount
     * goes to the superclass.
     */
    protected TitleCloseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnClose, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TitleCloseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleCloseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true, as with
        // LayoutInflater.inflate.
        return ViewDataBinding.<TitleCloseLayoutBinding>inflateInternal(inflater, R.layout.holder_rec_item, root, attachToRoot, component);
    }

    @NonNull
    public static TitleCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleCloseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the inflated view is returned unattached.
        return ViewDataBinding.<TitleCloseLayoutBinding>inflateInternal(inflater, R.layout.holder_rec_item, null, false, component);
    }

    public static TitleCloseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleCloseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from holder_rec_item.
        return (TitleCloseLayoutBinding) ViewDataBinding.bind(component, view, R.layout.holder_rec_item);
    }
}
