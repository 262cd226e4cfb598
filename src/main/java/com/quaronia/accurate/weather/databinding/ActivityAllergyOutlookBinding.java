/*
 * Binds the allergy-outlook activity layout and exposes its app bar, toolbar, background layout
 * and content container as final fields. The static inflate overloads inflate
 * R.layout.activity_allergy_outlook through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAllergyOutlookBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each field is final and is set once here, so these view references stay the same for the
     * life of the binding. Subclasses pass in the views found in the inflated layout, along with
     * the root and the local field count that ViewDataBinding needs.
     */
    protected ActivityAllergyOutlookBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout container, LinearLayout lyBg, Toolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBarLayout;
        this.contentContainer = container;
        this.backgroundLayout = lyBg;
        this.toolbar = toolbar2;
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the caller must add the returned
     * root view to a hierarchy itself.
     */
    @NonNull
    public static ActivityAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAllergyOutlookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allergy_outlook, null, false, component);
    }

    /**
     * Passing a parent lets the layout's root take that parent's layout params. With attachToRoot
     * true, the root is also added to the parent.
     */
    @NonNull
    public static ActivityAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllergyOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAllergyOutlookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_allergy_outlook, root, attachToRoot, component);
    }

    /**
     * Expects a view whose layout is activity_allergy_outlook, because the result is cast to this
     * type.
     */
    public static ActivityAllergyOutlookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllergyOutlookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAllergyOutlookBinding) ViewDataBinding.bind(component, view, R.layout.activity_allergy_outlook);
    }
}
