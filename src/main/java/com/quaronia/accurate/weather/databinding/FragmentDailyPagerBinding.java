/*
 * Gives typed references to ten views from fragment_daily_pager: an app bar with a toolbar and a
 * TabLayout, a ViewPager, two background FrameLayouts, a subscription button with an upgrade
 * label, and an ad container with its banner. The binding declares no variables, so it only
 * locates views; whoever holds the instance sets content and listeners. Factories either inflate
 * the layout or attach to a view already inflated from it. When no component is given, they fall
 * back to DataBindingUtil's default component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vellaria.ad.manager.AdBannerView;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class FragmentDailyPagerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AdBannerView adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout btnSubscription;

    @NonNull
    public final FrameLayout lyBg;

    /**
     * This FrameLayout is separate from lyBg, so each background layer can be filled or hidden on
     * its own.
     */
    @NonNull
    public final FrameLayout lyBgBlur;

    /**
     * TabLayout and ViewPager are separate fields that this binding does not link. Tabs follow
     * pages only after the caller connects the two, for example with setupWithViewPager.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView tvUpgrade;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters arrive in alphabetical order of field name. A subclass must pass the views in
     * exactly this order, or several same-typed FrameLayout fields would receive the wrong
     * widgets.
     */
    protected FragmentDailyPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        , AdBannerView adView
        , AppBarLayout appBarLayout
        , FrameLayout btnSubscription
        , FrameLayout lyBg
        , FrameLayout lyBgBlur
        , TabLayout tabLayout
        , Toolbar toolbar
        , CustomTextView tvUpgrade
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.btnSubscription = btnSubscription;
        this.lyBg = lyBg;
        this.lyBgBlur = lyBgBlur;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvUpgrade = tvUpgrade;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDailyPagerBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDailyPagerBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDailyPagerBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentDailyPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_pager, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentDailyPagerBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment; the single-argument factory reaches this after
        // adding the default component.
        return ((FragmentDailyPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_pager, null, false, component));
    }

    public static FragmentDailyPagerBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyPagerBinding bindView(@NonNull View view, @Nullable Object component) {
        return ((FragmentDailyPagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_daily_pager));
    }
}
