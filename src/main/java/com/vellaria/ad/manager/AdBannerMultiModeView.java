/*
 * Shows one banner ad with a fallback: the primary ad unit is requested first, and only when that
 * request fails is the secondary unit requested. Whichever ad finishes loading is attached as a
 * child of this FrameLayout, and the other ad is destroyed. Both AdView instances and their loaded
 * flags are static, so they outlive any single instance. They move into whichever view most
 * recently registered itself through the weak reference in currentViewRef. The listeners look up
 * that view when they fire, attach the ad, set the minimum height, toggle an optional external
 * container and notify an AdCallback. On the load, show and listener paths, debug mode destroys
 * both ads, while canShowAd false only detaches them.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class AdBannerMultiModeView extends FrameLayout {
    private static final String logTag = StringLookup.decode("", "");
    /**
     * Shared by every instance of this view. destroyAd resets the matching field to null, which is
     * how loadPrimaryAd and loadSecondaryAd know to create and request a fresh AdView.
     */
    public static AdView primaryAdView = null;
    public static AdView secondaryAdView = null;
    /**
     * Points at the view that most recently loaded, showed or took a container. It is weak so that
     * a view from a finished screen can still be collected, in which case getTargetView returns
     * null and the listeners stop after updating the shared flags.
     */
    private static WeakReference<AdBannerMultiModeView> currentViewRef;
    private String primaryAdId;
    private String secondaryAdId;
    private String primaryPlacement = StringLookup.decode("", "");
    private String secondaryPlacement = StringLookup.decode("", "");
    private AdSize adSize = AdSize.BANNER;
    private RelativeLayout adContainer;
    private String entrance = StringLookup.decode("", "");
    /**
     * The entrance of the view that last started a request or attached an ad. It is static because
     * the click, impression and revenue reports run in shared listeners and need the entrance of
     * whichever view holds the ad.
     */
    public static String currentEntrance = StringLookup.decode("", "");
    private AdCallback callback;
    /**
     * The three flags below default to true and are overwritten by readAttributes.
     */
    private boolean fullWidth = true;
    private boolean autoLoad = true;
    private boolean canShowAd = true;
    /**
     * Set when a request starts and reset after each load or failure report, so each latency value
     * covers only the time since the previous event on that unit.
     */
    private long primaryLoadStartTime = 0;
    private long secondaryLoadStartTime = 0;
    private boolean primaryLoading = false;

    /**
     * A loaded flag counts only together with a non-null AdView, as hasLoadedAd checks. destroyAd
     * clears both at once.
     */
    private static boolean primaryLoaded = false;
    private static boolean secondaryLoaded = false;

    /**
     * Handles the primary unit. A success shows the primary ad and drops the secondary one. A
     * failure hands over to the secondary unit.
     */
    private AdListener primaryListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + primaryAdId);
            // Even a successful load is discarded in debug mode, so no banner is ever shown there.
            if (AdConfig.isDebugMode()) {
                releaseAds();
                return;
            }
            // The flag is set before the target lookup. If no view is registered yet, a later
            // showPrimaryAd call (for example from onVisibilityAggregated) can still attach the
            // already-loaded ad.
            primaryLoaded = true;
            primaryLoading = false;
            AdBannerMultiModeView targetView = getTargetView();
            if (targetView == null) {
                return;
            }
            // When the target view may not show ads, the ad is only detached, not destroyed, and
            // primaryLoaded stays true.
            if (!targetView.canShowAd) {
                targetView.detachAdViews();
                return;
            }
            if (primaryAdView != null) {
                primaryAdView.setVisibility(VISIBLE);
                // showPrimaryAd registers targetView as current and adds the AdView only if it is
                // not already a child of that view.
                targetView.showPrimaryAd();

                // The height may still be 0 here if the ad has not been laid out yet. Math.max
                // keeps the minimum height from going negative.
                targetView.setMinimumHeight(Math.max(0, primaryAdView.getHeight()));
                // Once the primary ad is shown, any secondary AdView is destroyed, so at most one
                // banner is kept.
                targetView.destroyAd(secondaryAdView);
            }

            if (targetView.adContainer != null) {
                targetView.adContainer.setVisibility(VISIBLE);
            }

            if (targetView.callback != null) {
                targetView.callback.onAdShown();
            }

            // Reporting is wrapped in try so that an exception here cannot undo the display steps
            // above.
            try {
                // For example, a request started at 1000 ms and loaded at 1850 ms reports a cost
                // of 850.
                long cost = System.currentTimeMillis() - primaryLoadStartTime;
                AdAnalytics.logAdLatency(primaryAdView.getResponseInfo(), StringLookup.decode("", ""), primaryPlacement, primaryAdId, cost);
                primaryLoadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // The primary AdView is destroyed and then the secondary unit is tried. With no
            // registered target view, no fallback request is made.
            primaryLoaded = false;
            primaryLoading = false;
            // destroyAd sets primaryAdView to null, so the next loadPrimaryAd builds a new AdView
            // instead of only trying to show the failed one.
            destroyAd(primaryAdView);
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + primaryAdId);
            AdBannerMultiModeView targetView = getTargetView();
            if (targetView != null) {
                targetView.loadSecondaryAd();
            }

            try {
                long cost = System.currentTimeMillis() - primaryLoadStartTime;
                // The SDK error code is reported together with the time elapsed since the request
                // started.
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), primaryPlacement, primaryAdId, loadAdError.getCode(), cost);
                primaryLoadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + primaryAdId);
        }

        @Override
        public void onAdClicked() {
            try {
                // The report needs the response info of the shared primary AdView and the current
                // entrance. Any exception is caught so the callback cannot crash.
                AdAnalytics.logAdRequest(primaryAdView.getResponseInfo(), StringLookup.decode("", ""), primaryPlacement, primaryAdId, currentEntrance);
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + primaryAdId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdImpression() {
            try {
                AdAnalytics.logAdClick(primaryAdView.getResponseInfo(), StringLookup.decode("", ""), primaryPlacement, primaryAdId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Mirrors primaryListener, with two differences: a success destroys the primary ad, and a
     * failure is final. It hides the container and calls onAdFailed because there is no further
     * fallback.
     */
    private AdListener secondaryListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + secondaryAdId);
            if (AdConfig.isDebugMode()) {
                releaseAds();
                return;
            }
            secondaryLoaded = true;
            AdBannerMultiModeView targetView = getTargetView();
            if (targetView == null) {
                return;
            }
            // As on the primary path, the ad is kept loaded but detached while this view may not
            // show ads.
            if (!targetView.canShowAd) {
                targetView.detachAdViews();
                return;
            }
            if (primaryAdView != null) {
                // The secondary ad replaces the primary one, so the primary AdView and its loaded
                // flag are cleared before the secondary ad is attached.
                targetView.destroyAd(primaryAdView);
            }
            if (secondaryAdView != null) {
                secondaryAdView.setVisibility(VISIBLE);
                targetView.showSecondaryAd();
                targetView.setMinimumHeight(Math.max(0, secondaryAdView.getHeight()));
            }

            if (targetView.adContainer != null) {
                targetView.adContainer.setVisibility(VISIBLE);
            }

            if (targetView.callback != null) {
                targetView.callback.onAdShown();
            }

            try {
                long cost = System.currentTimeMillis() - secondaryLoadStartTime;
                AdAnalytics.logAdLatency(secondaryAdView.getResponseInfo(), StringLookup.decode("", ""), secondaryPlacement, secondaryAdId, cost);
                secondaryLoadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            secondaryLoaded = false;
            destroyAd(secondaryAdView);
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + secondaryAdId);
            AdBannerMultiModeView targetView = getTargetView();
            if (targetView != null) {
                // Hiding the external container on the final failure keeps the layout from
                // reserving space for a banner that never arrives.
                if (targetView.adContainer != null) {
                    targetView.adContainer.setVisibility(GONE);
                }

                if (targetView.callback != null) {
                    targetView.callback.onAdFailed();
                }
            }

            try {
                long cost = System.currentTimeMillis() - secondaryLoadStartTime;
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), secondaryPlacement, secondaryAdId, loadAdError.getCode(), cost);
                secondaryLoadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + secondaryAdId);
        }

        @Override
        public void onAdClicked() {
            try {
                AdAnalytics.logAdRequest(secondaryAdView.getResponseInfo(), StringLookup.decode("", ""), secondaryPlacement, secondaryAdId, currentEntrance);
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + secondaryAdId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdImpression() {
            try {
                AdAnalytics.logAdClick(secondaryAdView.getResponseInfo(), StringLookup.decode("", ""), secondaryPlacement, secondaryAdId, currentEntrance);
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + secondaryAdId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Forwards each paid event to three analytics calls. The mediation adapter class name is taken
     * from the response info when one exists, and the fallback string is used otherwise.
     */
    private OnPaidEventListener primaryPaidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdAnalytics.logAdRevenue(primaryAdView.getResponseInfo(), StringLookup.decode("", ""), primaryPlacement, primaryAdId, currentEntrance, adValue);
                AdAnalytics.logPaidEvent(adValue, primaryAdView != null && primaryAdView.getResponseInfo() != null ? primaryAdView.getResponseInfo().getMediationAdapterClassName() : StringLookup.decode("", ""));
                AdAnalytics.logRevenue(adValue, 0D);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private OnPaidEventListener secondaryPaidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdAnalytics.logAdRevenue(secondaryAdView.getResponseInfo(), StringLookup.decode("", ""), secondaryPlacement, secondaryAdId, currentEntrance, adValue);
                AdAnalytics.logPaidEvent(adValue, secondaryAdView != null && secondaryAdView.getResponseInfo() != null ? secondaryAdView.getResponseInfo().getMediationAdapterClassName() : StringLookup.decode("", ""));
                AdAnalytics.logRevenue(adValue, 0D);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AdBannerMultiModeView(Context context) {
        this(context, null);
    }

    public AdBannerMultiModeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initAds, because autoLoad, canShowAd, the ad IDs and
     * fullWidth all decide what initAds does.
     */
    public AdBannerMultiModeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initAds();
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Registers this view before any check, so listener callbacks target this view even when the
     * method returns early.
     */
    private void showPrimaryAd() {
        currentViewRef = new WeakReference<>(this);
        if (AdConfig.isDebugMode()) {
            releaseAds();
            return;
        }
        if (!canShowAd) {
            detachAdViews();
            return;
        }

        // An AdView that is still loading is not attached here. primaryListener attaches it when
        // the load completes.
        if (!primaryLoaded) {
            return;
        }

        try {
            // A view can have only one parent, and addView throws IllegalStateException for a
            // child that is still attached elsewhere. The ad is therefore removed from its
            // previous host first.
            if (primaryAdView != null && primaryAdView.getParent() != this) {
                // not attach to this, try to attach
                AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + primaryAdId);
                if (primaryAdView.getParent() != null) {
                    ViewGroup oldParent = (ViewGroup) primaryAdView.getParent();
                    // Resetting the old host's minimum height lets that host collapse instead of
                    // keeping blank space where the banner was.
                    oldParent.setMinimumHeight(0);
                    oldParent.removeView(primaryAdView);
                }
                // Blocking descendant focus keeps the ad's content from taking keyboard or D-pad
                // focus from the app's own views.
                primaryAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                primaryAdView.setVisibility(VISIBLE);
                this.addView(primaryAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Clicks and revenue from now on are reported under this view's entrance.
                currentEntrance = entrance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as showPrimaryAd, applied to the secondary AdView and secondaryLoaded.
     */
    private void showSecondaryAd() {
        currentViewRef = new WeakReference<>(this);
        if (AdConfig.isDebugMode()) {
            releaseAds();
            return;
        }
        if (!canShowAd) {
            detachAdViews();
            return;
        }

        if (!secondaryLoaded) {
            return;
        }

        try {
            if (secondaryAdView != null && secondaryAdView.getParent() != this) {
                // not attach to this, try to attach
                AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + secondaryAdId);
                if (secondaryAdView.getParent() != null) {
                    ViewGroup oldParent = (ViewGroup) secondaryAdView.getParent();
                    oldParent.setMinimumHeight(0);
                    oldParent.removeView(secondaryAdView);
                }
                secondaryAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                secondaryAdView.setVisibility(VISIBLE);
                this.addView(secondaryAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the container, collapses this view and destroys both shared ads, leaving no ad for any
     * instance.
     */
    private void releaseAds() {
        if (adContainer != null) {
            adContainer.setVisibility(GONE);
        }
        setMinimumHeight(0);
        destroyAd(primaryAdView);
        destroyAd(secondaryAdView);
        primaryLoaded = false;
        secondaryLoaded = false;
    }

    /**
     * Identity is compared with the static fields, so only an AdView currently held in one of them
     * has its field and loaded flag cleared. It is detached before destroy so that no parent keeps
     * a destroyed child.
     */
    private void destroyAd(AdView adView) {
        if (adView == null) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView.destroy();
        if (adView == primaryAdView) {
            primaryAdView = null;
            primaryLoaded = false;
        } else if (adView == secondaryAdView) {
            secondaryAdView = null;
            secondaryLoaded = false;
        }
    }

    /**
     * A new request is made only when no primary AdView exists. While one exists, loaded or still
     * in flight, this only tries to show it, so repeated calls never stack requests.
     */
    private void loadPrimaryAd() {
        try {
            currentViewRef = new WeakReference<>(this);
            StringLookup.decode("", "");
            // A missing primary ID ends the call with nothing requested and no fallback to the
            // secondary unit.
            if (TextUtils.isEmpty(primaryAdId)) {
                return;
            }
            if (AdConfig.isDebugMode()) {
                releaseAds();
                return;
            }
            if (!canShowAd) {
                detachAdViews();
                return;
            }
            if (primaryAdView == null) {
                primaryLoaded = false;
                primaryAdView = new AdView(getContext());
                AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + primaryAdId);
                // With fullWidth set, the size is recomputed for every new AdView, which overrides
                // any value given to setAdSize.
                if (fullWidth) {
                    adSize = computeAdSize(getContext());
                }
                // Size and unit ID are set before loadAd because the SDK needs both before it can
                // load.
                primaryAdView.setAdSize(adSize);
                primaryAdView.setAdUnitId(primaryAdId);
                primaryAdView.setAdListener(primaryListener);
                primaryAdView.setOnPaidEventListener(primaryPaidListener);
                primaryAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                currentEntrance = entrance;

                // The start time must be recorded before loadAd so the listener's latency includes
                // the whole request.
                primaryLoadStartTime = System.currentTimeMillis();

                AdRequest adRequest = new AdRequest.Builder().build();

                primaryAdView.loadAd(adRequest);
                AdAnalytics.logAdParams(StringLookup.decode("", ""), primaryPlacement, primaryAdId);
            } else {
                showPrimaryAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached mainly from primaryListener's failure path. It applies the same ID, debug and
     * canShowAd guards as loadPrimaryAd.
     */
    private void loadSecondaryAd() {
        try {
            currentViewRef = new WeakReference<>(this);
            StringLookup.decode("", "");
            if (TextUtils.isEmpty(secondaryAdId)) {
                return;
            }
            if (AdConfig.isDebugMode()) {
                releaseAds();
                return;
            }
            if (!canShowAd) {
                detachAdViews();
                return;
            }
            // As with the primary unit, an existing secondary AdView is shown rather than
            // requested again.
            if (secondaryAdView == null) {
                secondaryLoaded = false;
                AppLog.logDebug(StringLookup.decode("", "") + secondaryAdId);
                secondaryAdView = new AdView(getContext());
                if (fullWidth) {
                    adSize = computeAdSize(getContext());
                }
                secondaryAdView.setAdSize(adSize);
                secondaryAdView.setAdUnitId(secondaryAdId);
                secondaryAdView.setAdListener(secondaryListener);
                secondaryAdView.setOnPaidEventListener(secondaryPaidListener);
                secondaryAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                currentEntrance = entrance;

                // The start time is recorded before loadAd, as on the primary path, so
                // secondaryListener's latency covers the whole request.
                secondaryLoadStartTime = System.currentTimeMillis();

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                // Start loading the ad in the background.
                secondaryAdView.loadAd(adRequest);
                AdAnalytics.logAdParams(StringLookup.decode("", ""), secondaryPlacement, secondaryAdId);
            } else {
                showSecondaryAd();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests both units at once instead of waiting for the primary one to fail.
     */
    private void loadAllAds() {
        loadPrimaryAd();
        loadSecondaryAd();
    }

    /**
     * Returns null both before any view has registered and after the registered view has been
     * collected.
     */
    private static AdBannerMultiModeView getTargetView() {
        if (currentViewRef == null) {
            return null;
        }
        return currentViewRef.get();
    }

    /**
     * Uses the full screen width in dp. For example, 1080 px at density 2.75 gives 392.7, which is
     * truncated to 392 dp and used for an anchored adaptive banner in the current orientation.
     */
    private static AdSize computeAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float widthPixels = displayMetrics.widthPixels;
        float adWidthPixels = widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Removes both ads from their parents without destroying them, and keeps the loaded flags.
     * Another view that may show ads can then attach them again without a new request.
     */
    private void detachAdViews() {
        if (adContainer != null) {
            adContainer.setVisibility(GONE);
        }

        if (primaryAdView != null && primaryAdView.getParent() != null) {
            setMinimumHeight(0);
            ((ViewGroup) primaryAdView.getParent()).removeView(primaryAdView);
        }

        if (secondaryAdView != null && secondaryAdView.getParent() != null) {
            setMinimumHeight(0);
            ((ViewGroup) secondaryAdView.getParent()).removeView(secondaryAdView);
        }
    }

    /**
     * Detaches the ad from this view and hides it, but does not destroy it. It does nothing when
     * the ad has no parent.
     */
    private void removeAdView(AdView adView) {
        if (adView == null) {
            return;
        }
        if (adView.getParent() == null) {
            return;
        }
        this.removeView(adView);
        adView.setVisibility(GONE);
    }

    /**
     * Only the primary unit is loaded automatically. The secondary unit is requested only after a
     * primary failure.
     */
    private void initAds() {
        if (autoLoad) {
            loadPrimaryAd();
        }

        // When an earlier instance already loaded an ad, this view takes that ad's height at once.
        // The primary ad is preferred when both exist.
        if (!AdConfig.isDebugMode() && canShowAd && hasLoadedAd()) {
            if (primaryAdView != null) {
                this.setMinimumHeight(Math.max(0, primaryAdView.getHeight()));
            } else if (secondaryAdView != null) {
                this.setMinimumHeight(Math.max(0, secondaryAdView.getHeight()));
            }
        }
    }

    /**
     * String attributes that are absent keep their field defaults, and the three booleans default
     * to true. The TypedArray is recycled once all values have been read.
     */
    private void readAttributes(AttributeSet attributeSet) {
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView);
        if (a.hasValue(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_entrance)) {
            entrance = a.getString(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_entrance);
        }
        if (a.hasValue(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_aId)) {
            primaryAdId = a.getString(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_aId);
        }
        if (a.hasValue(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_placement)) {
            primaryPlacement = a.getString(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_placement);
        }
        if (a.hasValue(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_aId2)) {
            secondaryAdId = a.getString(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_aId2);
        }
        if (a.hasValue(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_placement2)) {
            secondaryPlacement = a.getString(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_placement2);
        }
        fullWidth = a.getBoolean(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_fullWidth, true);
        autoLoad = a.getBoolean(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_autoLoad, true);
        canShowAd = a.getBoolean(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerMultiModeView_canShowAd, true);
        a.recycle();
    }

    /**
     * True when either unit has a loaded ad that has not been destroyed.
     */
    public boolean hasLoadedAd() {
        return (primaryAdView != null && primaryLoaded) || (secondaryAdView != null && secondaryLoaded);
    }

    /**
     * Goes through loadPrimaryAd, so it makes a new request only after the primary AdView has been
     * destroyed, for example after a failure or releaseAds.
     */
    public void reloadAd() {
        loadPrimaryAd();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // On becoming visible, this view pulls the shared ads into itself. Each show method
        // returns early for a unit that is not loaded.
        if (isVisible) {
            showPrimaryAd();
            showSecondaryAd();
        }
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void setPrimaryAdId(String adId) {
        this.primaryAdId = adId;
    }

    public void setSecondaryAdId(String adId) {
        this.secondaryAdId = adId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Registers this view as current and moves it into the given container. Its old parent loses
     * all of its children, not only this view, and is hidden. The container is shown only if an ad
     * is already loaded.
     */
    public void setAdContainer(RelativeLayout adContainer) {
        currentViewRef = new WeakReference<>(this);
        this.adContainer = adContainer;
        if (this.getParent() != null) {
            ((ViewGroup) this.getParent()).removeAllViews();
            ((ViewGroup) this.getParent()).setVisibility(GONE);
        }
        if (hasLoadedAd()) {
            adContainer.setVisibility(VISIBLE);
        } else {
            adContainer.setVisibility(GONE);
        }
        // The old parent was cleared above, so this addView does not hit the single-parent check.
        adContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Computes the size from the activity's display metrics. Later loads with fullWidth set
     * recompute it anyway.
     */
    public void setFullWidthAd(Activity activity) {
        fullWidth = true;
        adSize = computeAdSize(activity);
    }

    /**
     * Only stored. It takes effect at the next load, show or listener callback, and nothing
     * already attached is detached at this point.
     */
    public void setCanShowAd(boolean canShowAd) {
        this.canShowAd = canShowAd;
    }


    /**
     * onAdShown is called after each successful load that attaches an ad. onAdFailed is called
     * only after the secondary unit fails.
     */
    public interface AdCallback {
        void onAdShown();
        void onAdHidden();
        void onAdFailed();
    }
}
