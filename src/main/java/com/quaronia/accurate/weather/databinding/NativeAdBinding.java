/*
 * Base binding of the native ad card that only holds view references: twelve views reach the
 * protected constructor and are kept as final public fields. Static factories inflate
 * holder_ad_wall2 or bind an existing view to it through ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so
 * callers work with the views directly.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RatioImageView;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Binding of holder_ad_wall2: the native ad card of the weather page. adContainer grows when the ad
 * shows; adPlaceholder keeps the card height.
 */
public abstract class NativeAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final CustomTextView adBody;

    @NonNull
    public final CustomTextView adCallToAction;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final CustomTextView adHeadline;

    @NonNull
    public final RatioImageView adMedia;

    @NonNull
    public final CustomTextView btnUpgrade;

    @NonNull
    public final RelativeLayout lyHolder;

    @NonNull
    public final LinearLayout lyPromote;

    @NonNull
    public final FrameLayout lyRoot1;

    @NonNull
    public final LinearLayout adPlaceholder;

    @NonNull
    public final NativeViewMulti nativeView;

    /**
     * Twelve views are stored in parameter order. Several groups share a type: adBody,
     * adCallToAction, adHeadline and btnUpgrade; adContainer and lyRoot1; lyPromote and
     * adPlaceholder. A subclass that passes them in the wrong order still compiles.
     */
    protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adAppIcon, CustomTextView adBody, CustomTextView adCallToAction, FrameLayout adContainer, CustomTextView adHeadline, RatioImageView adMedia, CustomTextView btnUpgrade, RelativeLayout lyHolder, LinearLayout lyPromote, FrameLayout lyRoot1, LinearLayout adPlaceholder, NativeViewMulti nativeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adContainer = adContainer;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.btnUpgrade = btnUpgrade;
        this.lyHolder = lyHolder;
        this.lyPromote = lyPromote;
        this.lyRoot1 = lyRoot1;
        this.adPlaceholder = adPlaceholder;
        this.nativeView = nativeView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the card is added to root. The layout is always holder_ad_wall2.
        return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, R.layout.holder_ad_wall2, root, attachToRoot, component);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the card is inflated on its own for the caller to place.
        return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, R.layout.holder_ad_wall2, null, false, component);
    }

    public static NativeAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NativeAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a holder_ad_wall2 layout.
        return (NativeAdBinding) ViewDataBinding.bind(component, view, R.layout.holder_ad_wall2);
    }
}
