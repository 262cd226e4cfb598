/*
 * Shares one process-wide banner AdView across every instance of this layout, so an ad loaded on
 * one screen is moved into whichever instance last became visible instead of being requested
 * again. When an instance becomes visible, it records itself as the target through a weak
 * reference and starts a load if no AdView exists. It attaches the shared view once loading has
 * finished. Static listeners forward load, click, impression and paid events to analytics and to
 * an instance's callback. Lifecycle events from the hosting owner decide whether the shared view
 * is only detached or is destroyed and cleared.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.AppLog;
import com.quaronia.accurate.weather.StringLookup;

import java.lang.ref.WeakReference;

/**
 * Static(shared) ad view, to prevent duplicate loading.
 */
public class AdBannerStaticView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String logTag = StringLookup.decode("", "");
    /**
     * Shared by all instances; null until the first load and set back to null whenever
     * releaseAd(true) destroys it.
     */
    public static AdView adView = null;
    /**
     * Set true at each new load and cleared by the first impression, so onImpression reaches a
     * callback at most once per load.
     */
    public static boolean awaitingImpression = false;
    /**
     * Entrance of the instance that last called showAd; reported with clicks, impressions and
     * revenue.
     */
    public static String currentEntrance = StringLookup.decode("", "");
    private static final int DEFAULT_FLAG = 1;
    /**
     * Start time of the current load in milliseconds, used for the time cost logged on load
     * success or failure.
     */
    private static long lastLoadTime = 0L;
    /**
     * True from onAdLoaded until the next destroy; tells showAd whether it can attach at once or
     * must wait for onAdLoaded.
     */
    private static boolean adLoaded = false;
    /**
     * Weak so the static field does not keep a detached view and its context alive; getTargetView
     * returns null once it is collected.
     */
    private static WeakReference<AdBannerStaticView> targetViewRef;

    private AdBannerCallback callback;
    private String entrance = StringLookup.decode("", "");
    private boolean useCustomHeight = false;


    /**
     * Static so one listener serves the shared AdView whichever instance created it.
     */
    private static final AdListener adListener = new AdListener() {

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + AdConfig.fallbackKey);
            try {
                long timeCost = System.currentTimeMillis() - lastLoadTime;
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, adError.getCode(), timeCost);
                lastLoadTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The failed view is destroyed and cleared, so the next showAd starts a fresh load.
            releaseAd(true);

            // Failure goes to the instance that last requested display, since the failed view has
            // just been removed from any parent.
            AdBannerStaticView targetView = getTargetView();
            if (targetView != null && targetView.callback != null) {
                targetView.callback.onLoadFailed();
            }
        }

        @Override
        public void onAdClicked() {
            try {
                AdAnalytics.logAdRequest(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clicks are routed to whichever instance currently holds the AdView as its child.
            if (adView != null && adView.getParent() instanceof AdBannerStaticView) {
                AdBannerStaticView panel = (AdBannerStaticView) adView.getParent();
                if (panel.callback != null) {
                    panel.callback.onClick();
                }
            }
        }


        @Override
        public void onAdImpression() {
            try {
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                AdAnalytics.logAdClick(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerStaticView) {
                AdBannerStaticView panel = (AdBannerStaticView) adView.getParent();
                // Only the first impression after a load fires the callback; later impressions are
                // still logged but reach no callback.
                if (awaitingImpression) {
                    awaitingImpression = false;
                    if (panel.callback != null) {
                        panel.callback.onImpression();
                    }
                }
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdLoaded() {
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + AdConfig.fallbackKey);
            // Set before attaching, so a showAd from any instance after this point attaches
            // directly.
            adLoaded = true;
            AdBannerStaticView targetView = getTargetView();
            // If the target instance has been collected, the loaded ad stays unattached until some
            // instance calls showAd.
            if (targetView != null) {
                targetView.attachAdView();
            }
            try {
                long timeCost = System.currentTimeMillis() - lastLoadTime;
                AdAnalytics.logAdLatency(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, timeCost);
                lastLoadTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {

        }
    };

    private static final OnPaidEventListener paidEventListener = new OnPaidEventListener() {

        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdAnalytics.logAdRevenue(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance, adValue);
                // The mediation adapter class name serves as the network name, with a fallback
                // when the view or its response info is missing.
                String networkName = adView != null && adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : StringLookup.decode("", "");
                AdAnalytics.logPaidEvent(adValue, networkName);
                AdAnalytics.logRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AdBannerStaticView(Context context) {
        this(context, null);
    }


    public AdBannerStaticView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerStaticView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);

    }


    /**
     * Runs each time the view becomes visible; repeated calls reuse the existing AdView rather
     * than loading again.
     */
    private void showAd() {
        // In debug mode no ad is shown: any shared ad is destroyed and the container collapses to
        // zero minimum height.
        if (AdConfig.isDebugMode()) {
            releaseAd(true);
            setMinimumHeight(0);
            return;
        }
        targetViewRef = new WeakReference<>(AdBannerStaticView.this);
        if (adView == null) {
            StringLookup.decode("", "");
            loadAd();
        } else {
            StringLookup.decode("", "");
        }

        // Updated even when the ad is reused, so later events are credited to this instance's
        // entrance.
        currentEntrance = entrance;
        if (adLoaded) {
            attachAdView();
        }

    }

    /**
     * Moves the shared AdView from its previous parent into this instance; does nothing if it is
     * already a child here or no view exists.
     */
    private void attachAdView() {
        if (useCustomHeight) {
            int customLayoutHeight = getAdHeight(getContext());
            // The height is reserved even while no ad is present yet.
            setMinimumHeight(customLayoutHeight);
            if (adView != null && adView.getParent() != AdBannerStaticView.this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ViewGroup oldParent = (ViewGroup) adView.getParent();
                    // The old parent's minimum height is reset so the screen the ad left does not
                    // keep a blank gap.
                    oldParent.setMinimumHeight(0);
                    oldParent.removeView(adView);
                }
                try {
                    addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, customLayoutHeight);
                } catch (Exception e) {e.printStackTrace();}
            }

        } else {
            if (adView != null && adView.getParent() != AdBannerStaticView.this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ViewGroup oldParent = (ViewGroup) adView.getParent();
                    oldParent.setMinimumHeight(0);
                    oldParent.removeView(adView);
                }
                try {
                    addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {e.printStackTrace();}
            }
        }
    }

    private static AdBannerStaticView getTargetView() {
        return targetViewRef == null ? null : targetViewRef.get();
    }

    /**
     * Converts the screen width from pixels to dp, e.g. 1080 px at density 2.625 gives 411 dp, and
     * asks for the anchored adaptive size for the current orientation.
     */
    private static AdSize getAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int initialWidth = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (initialWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

    }

    /**
     * Returns the banner height in pixels as the adaptive height in dp times density, truncated,
     * e.g. 60 dp at 2.625 gives 157 px.
     */
    public static int getAdHeight(Context context) {
        AdSize adSize = getAdSize(context);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (adSize.getHeight() * displayMetrics.density);
    }


    private void loadAd() {
        // When an application context is available, the AdView is built on it so it can move
        // between activities; otherwise it uses this view's context.
        Context adContext = hasPreloadedAd() ? AdConfig.getAppContext() : getContext();
        adView = new AdView(adContext);
        AdSize adSize = getAdSize(adContext);
        adView.setAdSize(adSize);
        adView.setAdUnitId(AdConfig.fallbackKey);
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);
        // Blocks focus for the banner's descendants so it does not take focus from the host
        // screen.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        lastLoadTime = System.currentTimeMillis();
        awaitingImpression = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey);
        AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + AdConfig.fallbackKey);
    }

    private void readAttributes(AttributeSet attrs) {
        // The entrance keeps its default when the XML attribute is absent; useCustomHeight
        // defaults to false.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.accurate.live.weather.forecast.pro.R.styleable.AdBannerStaticView);
        if (typedArray.hasValue(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerStaticView_entrance)) {
            entrance = typedArray.getString(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerStaticView_entrance);
        }
        useCustomHeight = typedArray.getBoolean(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerStaticView_useCustomHeight, false);
        typedArray.recycle();
    }

    private boolean hasPreloadedAd() {
        return AdConfig.getAppContext() != null;
    }

    /**
     * Prefers the parent as lifecycle owner, then the context; when neither is one, null is
     * returned and no lifecycle events arrive.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        return null;
    }

    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With unRef false the view is only detached, keeping its loaded state for reuse; with true it
     * is also destroyed and the static state reset.
     */
    private static void releaseAd(boolean unRef) {
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ViewGroup oldParent = (ViewGroup) adView.getParent();
                oldParent.removeView(adView);
            }
            if (unRef) {
                adView.destroy();
                adView = null;
                adLoaded = false;
            }
        }
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and removing on detach ties the observer to the time the view is
        // in a window.
        registerLifecycle();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (!hasPreloadedAd()) {
            releaseAd(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Acts only when the hosting activity is finishing: an ad on the application context is
        // detached and kept, otherwise it is destroyed.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            if (hasPreloadedAd()) {
                releaseAd(false);
            } else {
                releaseAd(true);
            }
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            showAd();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void setCallback(AdBannerCallback callback) {
        this.callback = callback;
    }


    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * onLoadFailed goes to the target instance, while onClick and onImpression go to the instance
     * that currently holds the AdView.
     */
    public interface AdBannerCallback {
        void onClick();

        void onImpression();

        void onLoadFailed();
    }


}
