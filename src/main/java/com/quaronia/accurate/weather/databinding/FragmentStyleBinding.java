/*
 * Typed handle on the fragment_style layout, with fields for an AppBarLayout, a Toolbar, a
 * TabLayout, a ViewPager, an AdBannerView and the FrameLayout adContainer. Nothing here links
 * tabLayout to viewPager or loads the banner; those views are only held. All inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_style, supplying the default
 * DataBindingComponent when none is given, while bind wraps a view already built from that layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vellaria.ad.manager.AdBannerView;

public abstract class FragmentStyleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdBannerView adView, AppBarLayout appBarLayout, TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding, which sizes its listener table for observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params for the layout's root element.
    return (FragmentStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStyleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_style, null, false, component);
  }

  public static FragmentStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_style view tree instead of inflating a new one.
    return (FragmentStyleBinding)bind(component, view, R.layout.fragment_style);
  }
}
