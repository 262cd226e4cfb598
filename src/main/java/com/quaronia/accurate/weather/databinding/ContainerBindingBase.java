/*
 * Holds the container FrameLayout of the activity_container layout and offers static factories for
 * it. The inflate overloads create that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component to the fuller overload.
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

/**
 * Binding of activity_container: a full-screen container the activity puts its fragment in.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Only stores the view; the concrete subclass finds it in the inflated tree and passes it in.
     */
    protected ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is also added to root; the generic argument
        // types the returned binding.
        return ViewDataBinding.<ContainerBindingBase>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
    }

    @NonNull
    public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is inflated detached and its root layout
        // parameters are not applied against any parent.
        return ViewDataBinding.<ContainerBindingBase>inflateInternal(inflater, R.layout.activity_container, null, false, component);
    }

    public static ContainerBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_container, tagged layout/activity_container_0; the
        // mapper throws IllegalArgumentException for another tag, and the result is cast to this
        // type.
        return (ContainerBindingBase) ViewDataBinding.bind(component, view, R.layout.activity_container);
    }
}
