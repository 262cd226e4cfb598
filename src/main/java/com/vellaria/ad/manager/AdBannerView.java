/*
 * Hosts one Google Mobile Ads banner inside a FrameLayout and drives its load, display and
 * teardown from view visibility and the host lifecycle. When the view becomes visible, refreshAd
 * calls loadAd to request an adaptive-size banner, and the AdListener attaches the AdView as a
 * child once it loads. Flags shared between the listener and loadAd (loading, readyToLoad,
 * adLoaded) allow only one request at a time and block a new load after a successful one until an
 * impression is reported. Lifecycle registration follows window attachment, and onDestroy or debug
 * mode tears the AdView down for good.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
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
import com.vellaria.ad.util.RegionGroupManager;
import com.quaronia.accurate.weather.StringLookup;

/**
 * Banner view that loads an adaptive AdMob banner for the ad unit configured in AdConfig.
 */
public class AdBannerView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String logTag = StringLookup.decode("", "");
    /**
     * Created lazily by loadAd and reused across requests; it is nulled only by a permanent
     * destroyAd, so the next load builds a fresh instance.
     */
    public AdView adView = null;
    /**
     * Set only when a new AdView is built, and cleared by the first impression after that, so
     * onAdShown fires once per AdView instance.
     */
    public boolean impressionPending = false;
    /**
     * Entrance value attached to analytics events; refreshAd copies it from entrance each time the
     * view becomes visible.
     */
    public String currentEntrance = StringLookup.decode("", "");
    /**
     * Static, so it is shared by every banner instance; it holds -1.0 until the first paid event
     * and then feeds the targeting group chosen in loadAd.
     */
    private static double lastPaidValue = -1.0;
    private Callback callback;
    private String entrance = StringLookup.decode("", "");
    /**
     * Set when a request starts and reset after each load result, so the latency logged in the
     * listener covers only the latest request.
     */
    private long requestStartTime = 0;
    private boolean adaptiveHeight = false;
    private boolean loading = false;
    private boolean autoLoad = true;
    /**
     * Cleared when an ad loads and set again on impression or destroyAd; while false, loadAd
     * issues no new request.
     */
    private boolean readyToLoad = true;
    /**
     * Lets refreshAd re-attach an already loaded AdView without waiting for a new load.
     */
    private boolean adLoaded = false;
    /**
     * Set only by onDestroy; once true, isAdAllowed stays false and later load results are
     * ignored.
     */
    private boolean destroyed = false;
    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            // Cleared before the allowed check so a result arriving after teardown still leaves
            // loading unblocked.
            loading = false;
            if (!isAdAllowed()) {
                return;
            }
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + AdConfig.fallbackKey + StringLookup.decode("", "") + currentEntrance);
            // Blocks further requests until onAdImpression sets readyToLoad back to true.
            readyToLoad = false;
            adLoaded = true;
            attachAdView();
            try {
                long duration = System.currentTimeMillis() - requestStartTime;
                // Latency is the time since loadAd stamped requestStartTime; for example, a
                // request at 1000 ms that loads at 1850 ms logs 850.
                AdAnalytics.logAdLatency(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, duration);
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            loading = false;
            if (!isAdAllowed()) {
                return;
            }
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + AdConfig.fallbackKey);
            try {
                long duration = System.currentTimeMillis() - requestStartTime;
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, adError.getCode(), duration);
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The failure callback is delivered only while the view is still allowed to show ads,
            // because the check above returns early otherwise.
            if (callback != null) {
                callback.onAdFailedToLoad();
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClicked() {
            try {
                AdAnalytics.logAdRequest(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener reaches the callback through the AdView's current parent, so nothing is
            // delivered when the AdView is not attached to a banner view.
            if (adView != null && adView.getParent() instanceof AdBannerView) {
                AdBannerView adBannerView = (AdBannerView) adView.getParent();
                if (adBannerView.callback != null) {
                    adBannerView.callback.onAdClicked();
                }
                // A click starts a new request when autoLoad is on, still subject to the loading
                // and readyToLoad guards in loadAd.
                if (getContext() != null && autoLoad) {
                    loadAd(getContext());
                }
            }
        }

        @Override
        public void onAdClosed() {
        }


        @Override
        public void onAdImpression() {
            try {
                // Re-enables loading, so the next visibility refresh or click can request a new
                // banner.
                readyToLoad = true;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                AdAnalytics.logAdClick(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // call the callback here, after the impression occurred.
            if (adView != null && adView.getParent() instanceof AdBannerView) {
                AdBannerView adBannerView = (AdBannerView) adView.getParent();
                if (impressionPending) {
                    impressionPending = false;
                    if (adBannerView.callback != null) {
                        adBannerView.callback.onAdShown();
                    }
                }
            }
        }
    };

    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                // Converts micros to currency units and then scales by 1000; for example, 2500
                // micros becomes 0.0025 and then 2.5.
                lastPaidValue = adValue.getValueMicros() / 1000000.0;
                lastPaidValue = lastPaidValue * 1000.0;
                AdAnalytics.logAdRevenue(adView.getResponseInfo(), StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey, currentEntrance, adValue);
                String mediaClassName = (adView != null && adView.getResponseInfo() != null) ?
                        adView.getResponseInfo().getMediationAdapterClassName() : StringLookup.decode("", "");
                AdAnalytics.logPaidEvent(adValue, mediaClassName);
                AdAnalytics.logRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, and returns null when the chain
     * ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Tries the parent view, then the view's context, then the unwrapped Activity, and returns the
     * first lifecycle found, or null.
     */
    @Nullable
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        }
        if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }
        return null;
    }

    /**
     * Runs each time the view becomes visible. In debug mode it removes the ad and collapses the
     * minimum height instead of loading.
     */
    private void refreshAd() {
        if (AdConfig.isDebugMode()) {
            destroyAd(true);
            setMinimumHeight(0);
            return;
        }
        // With autoLoad off, a request is made only when no AdView exists yet; with autoLoad on,
        // every refresh tries to load, subject to the guards in loadAd.
        if (adView == null || autoLoad) {
            loadAd(getContext());
        }
        currentEntrance = entrance;
        // Re-attaches a loaded AdView that a non-permanent destroyAd removed, for example after
        // onPause.
        if (adLoaded) {
            attachAdView();
        }
    }

    /**
     * Allows ads only while the view is attached and not destroyed; a view with no Activity in its
     * context chain counts as allowed.
     */
    private boolean isAdAllowed() {
        if (destroyed || !isAttachedToWindow()) {
            return false;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /**
     * Moves the AdView out of any other parent before adding it, since a view can have only one
     * parent. The adaptive mode also reserves the computed banner height as the minimum height.
     */
    private void attachAdView() {
        if (adaptiveHeight) {
            int adHeight = getAdHeight(getContext());
            setMinimumHeight(adHeight);
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Determine the anchored adaptive ad size for the current orientation, using the full
     * screen width.
     */

    private static AdSize getAdSize(Context context) {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts the screen width to dp; for example, 1080 px at density 2.75 gives 392 dp after
        // truncation.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // Get the ad size for this device and ad width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static int getAdHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        AdSize adSize = getAdSize(context);
        // Converts the adaptive height from dp back to pixels with truncation; for example, 61 dp
        // at density 2.75 gives 167 px.
        return (int) (adSize.getHeight() * displayMetrics.density);
    }

    /**
     * Returns without a request when no ad unit key is configured, while a request is in flight,
     * or while a loaded ad still awaits its impression.
     */
    private void loadAd(Context context) {
        if (TextUtils.isEmpty(AdConfig.fallbackKey)) {
            return;
        }
        if (loading || !readyToLoad) {
            return;
        }
        // use the app context when one is available
        if (hasAdContext()) {
            context = AdConfig.getAppContext();
        }
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(getAdSize(context));
            adView.setAdUnitId(AdConfig.fallbackKey);
            impressionPending = true;
        }
        // Listeners are reset on every load because destroyAd clears them, even when the AdView
        // itself is kept.
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);
        // keep the ad's child views from taking focus
        adView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        requestStartTime = System.currentTimeMillis();

        // When the last paid value maps to a non-empty group name, that name is added as custom
        // targeting; otherwise a plain request is sent.
        String groupName = RegionGroupManager.getGroupNameForValue(lastPaidValue, 0);
        AdRequest adRequest;
        if (!TextUtils.isEmpty(groupName)) {
            adRequest = new AdRequest.Builder().addCustomTargeting(StringLookup.decode("", ""), groupName).build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }

        adView.loadAd(adRequest);
        // Set only after the request is issued, so the listener later clears it whether the load
        // succeeds or fails.
        loading = true;
        AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.fallbackValue, AdConfig.fallbackKey);
        AppLog.logDebugTagged(logTag, StringLookup.decode("", "") + AdConfig.fallbackKey + StringLookup.decode("", "") + currentEntrance);
    }

    /**
     * Reads the entrance, adaptiveHeight and autoLoad attributes; entrance is overwritten only
     * when the attribute is present, and the TypedArray is recycled afterwards.
     */
    private void readAttributes(@Nullable AttributeSet attrs) {
        // Initialize attributes
        final TypedArray storedAttrs = getContext().obtainStyledAttributes(attrs, com.accurate.live.weather.forecast.pro.R.styleable.AdBannerView);
        if (storedAttrs.hasValue(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerView_entrance)) {
            entrance = storedAttrs.getString(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerView_entrance);
        }
        adaptiveHeight = storedAttrs.getBoolean(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerView_adaptiveHeight, false);
        autoLoad = storedAttrs.getBoolean(com.accurate.live.weather.forecast.pro.R.styleable.AdBannerView_autoLoad, true);
        storedAttrs.recycle();
    }

    private boolean hasAdContext() {
        return AdConfig.getAppContext() != null;
    }


    /**
     * Registers during window attachment, because getLifecycle may depend on the parent, which is
     * set only once the view is attached.
     */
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

    private void destroyAd(boolean permanent) {
        // detaches the ad view and its listeners; destroys it when permanent
        try {
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.setAdListener(null);
                adView.setOnPaidEventListener(null);
                // A non-permanent teardown keeps the AdView and adLoaded so a later refresh can
                // re-attach it; a permanent one releases it fully.
                if (permanent) {
                    adView.destroy();
                    adView = null;
                    adLoaded = false;
                }
                // Reset in both modes so a later loadAd is not blocked by a request the removed
                // listener can no longer finish.
                loading = false;
                readyToLoad = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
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
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the super call, while getParent can still resolve the same lifecycle
        // that was registered.
        unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            refreshAd();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    /**
     * Detaches the ad only when the Activity is finishing; a plain pause leaves it in place.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (getActivity() != null && getActivity().isFinishing()) {
            destroyAd(false);
        }
    }

    /**
     * Marks the view destroyed first, so results arriving after the permanent teardown are ignored
     * by isAdAllowed.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroyed = true;
        destroyAd(true);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }


    /**
     * Callback for banner ad events.
     */
    public interface Callback {
        /**
         * Called when a click is recorded for an ad.
         */
        void onAdClicked();

        /**
         * Called when a request fails while the view is still allowed to show ads.
         */
        void onAdFailedToLoad();

        /**
         * Called once per AdView instance, on the first impression after that AdView was created.
         */
        void onAdShown();
    }
}
