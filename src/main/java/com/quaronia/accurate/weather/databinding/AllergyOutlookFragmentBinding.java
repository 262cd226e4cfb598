/*
 * Exposes typed references to the views of the fragment_allergy_outlook layout, plus static
 * factories that attach to or inflate that layout. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout resource, so that id is what ties this
 * class to its XML. The overloads without a component argument only fill in DataBindingUtil's
 * default component before delegating.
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
import com.google.android.material.tabs.TabLayout;
import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.AllergyChartView;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Abstract, so instances come only from bind or inflate, which return the concrete binding the
 * data binding library builds for this layout.
 */
public abstract class AllergyOutlookFragmentBinding extends ViewDataBinding {
    /**
     * Like every view field here, final and set once in the constructor, so each reference stays
     * fixed for the life of the binding.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AdBannerView adView;

    @NonNull
    public final AllergyChartView allergyChartView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomTextView tvAllergyIndexDescLevel1;

    @NonNull
    public final CustomTextView tvAllergyIndexDescLevel2;

    @NonNull
    public final CustomTextView tvAllergyIndexDescLevel3;

    @NonNull
    public final CustomTextView tvAllergyIndexDescLevel4;

    @NonNull
    public final CustomTextView tvAllergyIndexDescLevel5;

    @NonNull
    public final CustomTextView tvIndexTitle;

    /**
     * Passes the component, root view and observed-field count to ViewDataBinding, then copies
     * each view into its field. Six parameters share the CustomTextView type, so swapped arguments
     * would still compile and would bind the wrong labels.
     */
    protected AllergyOutlookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, AdBannerView adView, AllergyChartView allergyChartView, TabLayout tabLayout,
            CustomTextView tvAllergyIndexDescLevel1, CustomTextView tvAllergyIndexDescLevel2,
            CustomTextView tvAllergyIndexDescLevel3, CustomTextView tvAllergyIndexDescLevel4,
            CustomTextView tvAllergyIndexDescLevel5, CustomTextView tvIndexTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.allergyChartView = allergyChartView;
        this.tabLayout = tabLayout;
        this.tvAllergyIndexDescLevel1 = tvAllergyIndexDescLevel1;
        this.tvAllergyIndexDescLevel2 = tvAllergyIndexDescLevel2;
        this.tvAllergyIndexDescLevel3 = tvAllergyIndexDescLevel3;
        this.tvAllergyIndexDescLevel4 = tvAllergyIndexDescLevel4;
        this.tvAllergyIndexDescLevel5 = tvAllergyIndexDescLevel5;
        this.tvIndexTitle = tvIndexTitle;
    }

    /**
     * Attaches to a view already inflated from this layout, using whatever component
     * DataBindingUtil holds as its default.
     */
    public static AllergyOutlookFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllergyOutlookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is an instance of this type.
        return (AllergyOutlookFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_allergy_outlook);
    }

    /**
     * Inflates with no parent by way of the overload below, which passes a null root and
     * attachToRoot false.
     */
    @NonNull
    public static AllergyOutlookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllergyOutlookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root lets LayoutInflater build layout params for the inflated root;
        // attachToRoot decides whether the view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllergyOutlookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (AllergyOutlookFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_allergy_outlook, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AllergyOutlookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the root's layout attributes in the XML have no
        // parent to resolve against, and the view comes back detached.
        return (AllergyOutlookFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_allergy_outlook, null, false, component);
    }
}
