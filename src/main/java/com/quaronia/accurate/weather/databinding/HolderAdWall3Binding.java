/*
 * Binding for a native ad holder layout. It exposes the ad's icon, headline, body, call-to-action
 * and media views, a remove-ad button, several nested containers and a NativeViewMulti as final
 * fields. No bindable variables are declared here, so callers fill the views directly. Instances
 * come from the inflate overloads, which inflate R.layout.holder_ad_wall3, or from bind on an
 * already inflated view, and the short overloads forward DataBindingUtil.getDefaultComponent().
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
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.widget.CustomTextView;
import com.quaronia.accurate.weather.widget.RatioImageView;

public abstract class HolderAdWall3Binding extends ViewDataBinding {

    @NonNull
    public final ImageView appIconImage;

    @NonNull
    public final CustomTextView bodyText;

    @NonNull
    public final CustomTextView callToActionText;

    @NonNull
    public final FrameLayout adContainerLayout;

    @NonNull
    public final CustomTextView headlineText;

    /**
     * A RatioImageView, not a plain ImageView, holds the ad's main image.
     */
    @NonNull
    public final RatioImageView mediaImage;

    @NonNull
    public final CustomTextView removeAdButton;

    @NonNull
    public final RelativeLayout holderLayout;

    @NonNull
    public final LinearLayout promoteLayout;

    /**
     * Two root-named containers exist, a FrameLayout and a LinearLayout; they are distinct views,
     * not aliases of each other.
     */
    @NonNull
    public final FrameLayout rootLayout1;

    @NonNull
    public final LinearLayout rootLayout2;

    /**
     * The NativeViewMulti from the com.vellaria.ad library that wraps the ad content views.
     */
    @NonNull
    public final NativeViewMulti nativeAdView;

    /**
     * Each parameter is stored in exactly one field. The argument order is fixed by the subclass
     * that supplies the views, and since several parameters share a type, a reordered call would
     * still compile.
     */
    protected HolderAdWall3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adAppIcon, CustomTextView adBody, CustomTextView adCallToAction, FrameLayout adContainer, CustomTextView adHeadline, RatioImageView adMedia, CustomTextView btnRemoveAd, RelativeLayout lyHolder, LinearLayout lyPromote, FrameLayout lyRoot1, LinearLayout lyRoot2, NativeViewMulti nativeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIconImage = adAppIcon;
        this.bodyText = adBody;
        this.callToActionText = adCallToAction;
        this.adContainerLayout = adContainer;
        this.headlineText = adHeadline;
        this.mediaImage = adMedia;
        this.removeAdButton = btnRemoveAd;
        this.holderLayout = lyHolder;
        this.promoteLayout = lyPromote;
        this.rootLayout1 = lyRoot1;
        this.rootLayout2 = lyRoot2;
        this.nativeAdView = nativeView;
    }

    /**
     * No parent and not attached, so the caller places the returned root.
     */
    @NonNull
    public static HolderAdWall3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAdWall3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderAdWall3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall3, null, false, component);
    }

    @NonNull
    public static HolderAdWall3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAdWall3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderAdWall3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_ad_wall3, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from holder_ad_wall3, because the result is cast to this
     * type.
     */
    public static HolderAdWall3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderAdWall3Binding bind(@NonNull View view, @Nullable Object component) {
        return (HolderAdWall3Binding) ViewDataBinding.bind(component, view, R.layout.holder_ad_wall3);
    }
}
