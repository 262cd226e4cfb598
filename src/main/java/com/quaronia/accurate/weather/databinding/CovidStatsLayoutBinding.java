/*
 * Holds the views of the view_covid_data_item layout as public final fields: one LinearLayout,
 * three RelativeLayouts and twelve text views. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view that is already inflated, both
 * resolved by the app's mapper. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Binding of view_covid_data_item: confirmed, recovered and death counts of one region.
 */
public abstract class CovidStatsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout rlConfirm;

    @NonNull
    public final RelativeLayout rlDeath;

    @NonNull
    public final RelativeLayout recoveredRow;

    @NonNull
    public final CustomTextView tvConfirm;

    @NonNull
    public final CustomTextView tvDeath;

    @NonNull
    public final CustomTextView name;

    @NonNull
    public final CustomTextView tvRecover;

    @NonNull
    public final CustomTextView tvTitleToday;

    @NonNull
    public final CustomTextView tvTitleTotal;

    @NonNull
    public final CustomTextView dayConfirmed;

    @NonNull
    public final CustomTextView dayDeaths;

    @NonNull
    public final CustomTextView dayRecovered;

    @NonNull
    public final CustomTextView totalConfirmed;

    @NonNull
    public final CustomTextView totalDeaths;

    @NonNull
    public final CustomTextView totalRecovered;

    /**
     * A subclass supplies the views in this parameter order, and each field is assigned once here
     * and never again, so callers can keep the references for the binding's lifetime.
     * _localFieldCount is passed on for the observable fields the subclass tracks.
     */
    protected CovidStatsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RelativeLayout rlConfirm, RelativeLayout rlDeath, RelativeLayout recoveredRow, CustomTextView tvConfirm, CustomTextView tvDeath, CustomTextView name, CustomTextView tvRecover, CustomTextView tvTitleToday, CustomTextView tvTitleTotal, CustomTextView dayConfirmed, CustomTextView dayDeaths, CustomTextView dayRecovered, CustomTextView totalConfirmed, CustomTextView totalDeaths, CustomTextView totalRecovered) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rlConfirm = rlConfirm;
        this.rlDeath = rlDeath;
        this.recoveredRow = recoveredRow;
        this.tvConfirm = tvConfirm;
        this.tvDeath = tvDeath;
        this.name = name;
        this.tvRecover = tvRecover;
        this.tvTitleToday = tvTitleToday;
        this.tvTitleTotal = tvTitleTotal;
        this.dayConfirmed = dayConfirmed;
        this.dayDeaths = dayDeaths;
        this.dayRecovered = dayRecovered;
        this.totalConfirmed = totalConfirmed;
        this.totalDeaths = totalDeaths;
        this.totalRecovered = totalRecovered;
    }

    @NonNull
    public static CovidStatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both three-argument paths end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CovidStatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated; with attachToRoot true the new view is also added
        // to root.
        return ViewDataBinding.<CovidStatsLayoutBinding>inflateInternal(inflater, R.layout.view_covid_data_item, root, attachToRoot, component);
    }

    @NonNull
    public static CovidStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the detached overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CovidStatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the view is inflated detached and the caller adds it
        // to a parent later.
        return ViewDataBinding.<CovidStatsLayoutBinding>inflateInternal(inflater, R.layout.view_covid_data_item, null, false, component);
    }

    public static CovidStatsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CovidStatsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper requires the view's tag to be layout/view_covid_data_item_0, throwing
        // RuntimeException when there is no tag and IllegalArgumentException when it differs,
        // before the result is cast to this type.
        return (CovidStatsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_covid_data_item);
    }
}
