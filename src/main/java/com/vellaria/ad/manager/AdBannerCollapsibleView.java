/*
 * Hosts a lifecycle-managed banner ad inside a FrameLayout, creating the ad view only when needed
 * and showing it only after it has loaded. When the view and its ancestors become visible,
 * refresh() may drop an expired ad, starts a new request if none exists, and attaches a loaded ad.
 * The shared listeners then record timing, clicks, impressions and revenue, and forward events to
 * an optional Callback. The static currentContext is shared by every instance; it supplies both
 * the context the ad is built with and the lifecycle the view observes while attached to a window,
 * so set it before attachment.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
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

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.ExpiringCache;
import com.quaronia.accurate.weather.StringLookup;

import java.util.UUID;

/**
 * Lifecycle managed Admob banner ad container view
 * Also supports the collapsible banner.
 */
public class AdBannerCollapsibleView extends FrameLayout implements DefaultLifecycleObserver {


    private static final String logTag = StringLookup.decode("", "");

    /**
     * Key checked in AdConfig.statusCacheValue; when it has expired, refresh() destroys the
     * current ad so a new one is requested.
     */
    private static final String configKey = StringLookup.decode("", "");
    public AdView adView = null;

    /**
     * Set on each new request and cleared at the first impression, so onImpression() and the
     * status-cache write happen once per loaded ad.
     */
    public boolean impressionPending = false;
    private boolean loading;
    private boolean loaded;

    /**
     * Passed to click, impression and revenue analytics; refresh() overwrites it with entrance
     * each time.
     */
    public String placement = StringLookup.decode("", "");

    private String entrance = StringLookup.decode("", "");

    private boolean fixedHeight = false;

    private long requestStartTime = 0L;

    /**
     * Static, so every instance uses whichever context was set last.
     */
    private static Context currentContext;


    public AdBannerCollapsibleView(Context context) {
        this(context, null);
    }

    public AdBannerCollapsibleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerCollapsibleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * @param isVisible  True if this View and all of its ancestors are {@link #VISIBLE}
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            // check whether the ad needs to be loaded or refreshed
            refresh();
        }
    }

    public static void setCurrentContext(Context ctx) {
        currentContext = ctx;
    }

    /**
     * Converts the screen width to dp for the adaptive size, e.g. 1080 px at density 2.75 gives
     * 392.7, which the cast truncates to 392 dp.
     */
    private static AdSize getAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
    /**
     * Same width calculation as getAdSize, but converts the returned height from dp back to
     * pixels, e.g. 61 dp at density 2.75 gives 167.75, truncated to 167 px.
     */
    public static int getAdHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;

        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return (int) (AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth).getHeight() * density);
    }

    /**
     * Returns null when currentContext is unset or not a LifecycleOwner, in which case no
     * lifecycle events reach this view.
     */
    private Lifecycle getLifecycle() {
        Lifecycle lifecycle = null;

        if (currentContext instanceof LifecycleOwner) {
            LifecycleOwner context = (LifecycleOwner) currentContext;
            lifecycle = context.getLifecycle();
        }

        return lifecycle;
    }

    private void refresh() {

        // In debug mode any existing ad is destroyed and the view collapses, so no ad is shown or
        // requested.
        if (AdConfig.isDebugMode()) {
            releaseAd(true);
            setMinimumHeight(0);
            return;
        }

        // The expiry check is skipped while a request is in flight, so a pending load is never
        // destroyed midway.
        if (!loading && AdConfig.statusCacheValue != null && AdConfig.statusCacheValue.checkExpired(configKey)) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            releaseAd(true);
        } else {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
        }

        // adView is null on first use and after a release, which is the only time a new request
        // starts; a failed load leaves adView set, so it is not retried here unless expiry
        // releases it.
        if (adView == null) {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
            loadNewAd();
        } else {
            AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
        }
        placement = entrance;

        // Re-attaches an already loaded ad, e.g. after it was removed from this container.
        if (loaded) {
            attachAdView();
        }

    }

    private void attachAdView() {
        // With fixedHeight the container reserves the anchored banner height in pixels and the ad
        // is sized to it; otherwise the ad wraps its content.
        if(fixedHeight){
            int adHeight = getAdHeight(getContext());
            setMinimumHeight(adHeight);
            // A view can have only one parent, so the ad is removed from any other parent before
            // being added here.
            if (adView != null && adView.getParent() != this) {

                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                try {
                    addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,adHeight);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }else{
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Shared by every AdView this instance creates; the click and impression callbacks reach the
     * Callback of whichever AdBannerCollapsibleView currently holds the ad.
     */
    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            try {
                AdAnalytics.logAdRequest(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null) {

                if (adView.getParent() instanceof AdBannerCollapsibleView) {
                    AdBannerCollapsibleView view = (AdBannerCollapsibleView) adView.getParent();
                    if (view.callback != null) {
                        view.callback.onClicked();
                    }
                }
            }
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Clears loading but leaves loaded and adView as they were.
            loading = false;
            AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + AdConfig.fallbackKey);

            try {
                // Measures from the request start, then resets the start time so a later event
                // measures from this point.
                long duration = System.currentTimeMillis() - requestStartTime;
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, adError.getCode(), duration);
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (callback != null) {
                callback.onLoadFailed();
            }
        }

        @Override
        public void onAdImpression() {
            try {
                AdAnalytics.logAdClick(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null) {

                if (adView.getParent() instanceof AdBannerCollapsibleView) {
                    AdBannerCollapsibleView view = (AdBannerCollapsibleView) adView.getParent();
                    // Reads the outer instance's flag, so only the first impression after a
                    // request notifies the callback and writes to the status cache.
                    if (AdBannerCollapsibleView.this.impressionPending) {
                        AdBannerCollapsibleView.this.impressionPending = false;
                        if (view.callback != null) {
                            view.callback.onImpression();
                        }

                        if (AdConfig.statusCacheValue != null) {
                            AdConfig.statusCacheValue.put(StringLookup.decode("", ""));
                        }

                    }
                }

            }
        }

        @Override
        public void onAdLoaded() {

            loading = false;
            // loaded lets later refresh() calls re-attach this ad without reloading it.
            loaded = true;
            AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + AdConfig.fallbackKey);

            try {
                long latency = System.currentTimeMillis() - requestStartTime;
                AdAnalytics.logAdLatency(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, latency);
                requestStartTime = System.currentTimeMillis();

                AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + adView.isCollapsible());

                // Attaching here, inside the try, means a failure in the logging above also skips
                // attachment until the next refresh.
                attachAdView();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {

        }
    };

    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {

            try {
                AdAnalytics.logAdRevenue(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, placement, adValue);

                // Falls back to a default source name when there is no adView or response info.
                String adSource = adView != null && adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : StringLookup.decode("", "");
                AdAnalytics.logPaidEvent(adValue, adSource);
                AdAnalytics.logRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void loadNewAd() {

        // Prefers the shared context over this view's own context when building the ad.
        Context context = currentContext != null ? currentContext : getContext();

        adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(AdConfig.fallbackKey);
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);
        // Blocks focus from moving into the ad's child views.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        requestStartTime = System.currentTimeMillis();
        impressionPending = true;

        Bundle extras = new Bundle();
        extras.putString(StringLookup.decode("", ""), StringLookup.decode("", ""));


        // A fresh random UUID is sent with each request.
        extras.putString(StringLookup.decode("", ""), UUID.randomUUID().toString());


        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        adView.loadAd(adRequest);
        AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey);

        // Set after loadAd; the listener callbacks clear it when the load finishes or fails.
        loading = true;

        AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));

    }

    /**
     * entrance changes only if the attribute is present; fixedHeight defaults to false. The
     * TypedArray must be recycled after use.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.accurate.live.weather.forecast.pro.R.styleable.AdBannerCollapsibleView);
        if (ta.hasValue(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerCollapsibleView_entrance)) {
            entrance = ta.getString(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerCollapsibleView_entrance);
        }
        fixedHeight = ta.getBoolean(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerCollapsibleView_fixedHeight,false);
        ta.recycle();
    }


    private boolean isConfigured() {
        return AdConfig.getAppContext() != null;
    }



    /**
     * Called on each attach to a window; exceptions while registering are printed and otherwise
     * ignored.
     */
    private void registerLifecycle() {
        try {
            Lifecycle l = getLifecycle();
            if (l != null) {
                l.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Listeners are cleared only when the ad had a parent. With destroy set, the ad is destroyed,
     * loaded is reset and the container collapses, so the next refresh() builds a new ad.
     */
    private void releaseAd(boolean destroy) {
        if (adView != null) {

            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
                adView.setAdListener(null);
                adView.setOnPaidEventListener(null);
            }

            if (destroy) {
                adView.destroy();
                adView = null;
                loaded = false;
                setMinimumHeight(0);

            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();

    }

    /**
     * Looks up the lifecycle again from the current value of currentContext.
     */
    private void unregisterLifecycle() {
        try {
            Lifecycle l = getLifecycle();
            if (l != null) {
                l.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }



    /**
     * Destroys the ad only when the hosting Activity is finishing; an ordinary pause keeps it for
     * reuse.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                releaseAd(true);
            }
        }
    }

    /**
     * Optional; each notification is skipped when it is null.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        /**
         * Called when the current ad has been clicked
         */
        void onClicked();

        /**
         * Called when an error occurred while loading an ad
         */
        void onLoadFailed();

        /**
         * called when the ad has been impressed
         */
        void onImpression();
    }

    /**
     * Takes effect on the next refresh(), which copies entrance into placement.
     */
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }
}
