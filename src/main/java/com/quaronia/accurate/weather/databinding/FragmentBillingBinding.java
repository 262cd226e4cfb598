/*
 * Exposes every view of the fragment_billing layout as a final, non-null field, so a fragment can
 * fill the price texts, wire the subscription and one-time purchase buttons and drive the toolbar,
 * scroll view, Lottie animation and background video directly. A binding is created by one of the
 * static inflate or bind methods, all of which end in ViewDataBinding with the fragment_billing
 * layout id. The constructor assigns each view once, in the same order as its parameters, and
 * nothing here changes them afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.FrameView;
import com.quaronia.accurate.weather.widget.TextureVideoView;

/**
 * The class is abstract, so a binding only exists as an instance of a subclass that passes the
 * looked-up views into the protected constructor.
 */
public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The one-time purchase control is a LinearLayout while the subscription control is a
   * FrameLayout, so code that treats both as clickable containers should use View rather than a
   * specific layout type.
   */
  @NonNull
  public final LinearLayout btnOneTimePurchase;

  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final FrameLayout lyBg;

  @NonNull
  public final FrameLayout lyBgBlur;

  @NonNull
  public final ConstraintLayout lyBgTop;

  @NonNull
  public final LinearLayout lyBilling;

  @NonNull
  public final View maskTopWeather;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameView selectorBgSubscription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvDailyForecast;

  @NonNull
  public final CustomTextView tvForeverPrice;

  @NonNull
  public final CustomTextView tvHourForecast;

  @NonNull
  public final CustomTextView tvNoAds;

  @NonNull
  public final CustomTextView tvPremiumRadar;

  @NonNull
  public final CustomTextView tvPrivacy;

  @NonNull
  public final CustomTextView tvSubscriptionTips;

  @NonNull
  public final CustomTextView tvTerms;

  @NonNull
  public final CustomTextView tvTryFree;

  @NonNull
  public final CustomTextView tvYearlyPrice;

  /**
   * Only a reference is kept; starting, pausing and releasing the video is left to the code that
   * owns this binding.
   */
  @NonNull
  public final TextureVideoView videoTopWeather;

  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout btnOneTimePurchase, FrameLayout btnSubscription,
      LottieAnimationView lottieView, FrameLayout lyBg, FrameLayout lyBgBlur,
      ConstraintLayout lyBgTop, LinearLayout lyBilling, View maskTopWeather,
      NestedScrollView scrollView, FrameView selectorBgSubscription, Toolbar toolbar,
      CustomTextView tvDailyForecast, CustomTextView tvForeverPrice, CustomTextView tvHourForecast,
      CustomTextView tvNoAds, CustomTextView tvPremiumRadar, CustomTextView tvPrivacy,
      CustomTextView tvSubscriptionTips, CustomTextView tvTerms, CustomTextView tvTryFree,
      CustomTextView tvYearlyPrice, TextureVideoView videoTopWeather) {
    // The superclass must be set up before the fields are assigned; the local field count is
    // handed on unchanged for ViewDataBinding to track observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnOneTimePurchase = btnOneTimePurchase;
    this.btnSubscription = btnSubscription;
    this.lottieView = lottieView;
    this.lyBg = lyBg;
    this.lyBgBlur = lyBgBlur;
    this.lyBgTop = lyBgTop;
    this.lyBilling = lyBilling;
    this.maskTopWeather = maskTopWeather;
    this.scrollView = scrollView;
    this.selectorBgSubscription = selectorBgSubscription;
    this.toolbar = toolbar;
    this.tvDailyForecast = tvDailyForecast;
    this.tvForeverPrice = tvForeverPrice;
    this.tvHourForecast = tvHourForecast;
    this.tvNoAds = tvNoAds;
    this.tvPremiumRadar = tvPremiumRadar;
    this.tvPrivacy = tvPrivacy;
    this.tvSubscriptionTips = tvSubscriptionTips;
    this.tvTerms = tvTerms;
    this.tvTryFree = tvTryFree;
    this.tvYearlyPrice = tvYearlyPrice;
    this.videoTopWeather = videoTopWeather;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up in inflateInternal with a null parent and attachToRoot false, which suits a
    // fragment's onCreateView returning getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy becomes a child of root; when false, root,
    // if not null, only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating, so the result matches a
    // binding made without naming a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so layout parameters declared on the root element of fragment_billing
    // are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  public static FragmentBillingBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example a view inflated elsewhere from
    // fragment_billing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_billing layout.
    return (FragmentBillingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_billing);
  }
}
