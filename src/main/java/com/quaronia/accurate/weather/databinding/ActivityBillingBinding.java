/*
 * Gives typed access to the single container FrameLayout of the activity_billing layout. The
 * binding is made either by inflating that layout or by attaching to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_billing. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;

public abstract class ActivityBillingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set before any factory returns, so callers can use container at
        // once without a null check.
        this.container = container;
    }

    @NonNull
    public static ActivityBillingBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBillingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the view stays detached.
        return ((ActivityBillingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ActivityBillingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ((ActivityBillingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_billing, null, false, component));
    }

    public static ActivityBillingBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingBinding bindView(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id, so view must have been inflated from
        // activity_billing for the cast to this type to hold.
        return ((ActivityBillingBinding) ViewDataBinding.bind(component, view, R.layout.activity_billing));
    }
}
