/*
 * Loads and shows one full-screen interstitial ad at a time through the Google Mobile Ads SDK and
 * reports each stage to AdAnalytics and to registered listeners. A load goes out on the
 * AdConfig.jkId unit; if it fails, usingFallback is set and one retry is posted on
 * AdConfig.secondaryKey. After a dismiss, the fallback flag is cleared and a new load is posted.
 * The loading, loaded, interstitialAd, usingFallback and placement fields are shared by the public
 * methods and the SDK callbacks, so their order of updates matters. Loads asked for before
 * AdConfig is initialized are held in pendingLoad until the first AppEvent arrives on the
 * EventBus.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.RegionGroupManager;
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.CopyOnWriteArrayList;

import com.quaronia.accurate.weather.rx.EventBus;
import com.vellaria.ad.event.AppEvent;
import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.rx.RxSchedulers;

/**
 * Interstitial ad loader & player.
 *
 * Uses a single InterstitialAd instance; after a failed load it retries once with the backup ad unit.
 */
 public final class InterstitialAdManager2 {
    /**
     * Lazily created by getInstance; the private constructor builds all callbacks once.
     */
    private static InterstitialAdManager2 sInstance;

    /**
     * Created in initCallbacks, so it is non-null for any instance. Iteration walks a snapshot, so
     * a listener may add or remove listeners during a callback.
     */
    private CopyOnWriteArrayList<InterstitialListener> listeners;

    private InterstitialAd interstitialAd;

    /**
     * True from the moment InterstitialAd.load is issued until either load callback runs; it
     * blocks duplicate requests.
     */
    private boolean loading = false;

    /**
     * Set on a successful load and cleared on show, failed show, dismiss and reset. It gates new
     * loads, while isLoaded and show look only at interstitialAd.
     */
    private boolean loaded = false;

    private InterstitialAdLoadCallback loadCallback;

    private FullScreenContentCallback fullScreenCallback;

    private Disposable eventSubscription;

    /**
     * Set when a load is asked for before AdConfig is initialized; consumed once by
     * onEventReceived.
     */
    private boolean pendingLoad = false;

    /**
     * Set by show before the ad is displayed so the later callbacks can tag analytics with it;
     * cleared on dismiss.
     */
    private String placement = null;

    /**
     * Milliseconds between a dismiss and the follow-up reload; 200 unless setReloadDelay changes
     * it.
     */
    private long reloadDelay = 200L;

    /**
     * Starts at -1 until the first paid event. It then feeds buildTargeting for type-1 (reload)
     * requests.
     */
    private double revenue = -1f; // last paid value * 1000

    /**
     * Taken just before each load request so both load callbacks can log how long the request
     * took.
     */
    private long loadStartTime;

    /**
     * Chooses which ad unit and key pair loads and analytics use: jkId/jkSecret when false,
     * secondaryKey/secondaryValue when true.
     */
    private boolean usingFallback = false;

    /**
     * Only type 1 yields a bundle, built from the last revenue with argument 3; every other type
     * gets null.
     */
    private Bundle buildExtras(@RegionGroupManager.RegionType int type) {
        if (type == 1) {
            return RegionGroupManager.buildGroupBundle(this.revenue, 3);
        }
        return null;
    }

    /**
     * Type 1 maps the last revenue to a group name, passing 3 as the second argument; any other
     * type gets an empty string, which makes the caller send a request with no custom targeting.
     */
    private String buildTargeting(@RegionGroupManager.RegionType int type) {
        if (type == 1) {
            return RegionGroupManager.getGroupNameForValue(this.revenue, 3);
        }
        return "";
    }

    /**
     * Runs once from the constructor and builds both SDK callbacks, so every load and every shown
     * ad reuses the same callback objects.
     */
    private void initCallbacks() {
        this.listeners = new CopyOnWriteArrayList<>();

        /**
         * The primary load callback
         */
        this.loadCallback = new InterstitialAdLoadCallback() {

            // Calls reloadAd, so the retry uses type-1 targeting. With usingFallback already set
            // by the failure, it loads on secondaryKey.
            private void retryLoad() {
                reloadAd();
            }

            // Analytics use the key pair chosen by usingFallback. Listeners are notified before
            // revenue is updated, so the new value only affects the next reload's targeting.
            private void onPaidEvent(AdValue value) {
                try {
                    if (!usingFallback) {
                        AdAnalytics.logAdRevenue(interstitialAd.getResponseInfo(), StringLookup.decode("", ""),
                                AdConfig.jkSecret, AdConfig.jkId,
                                placement, value);
                    }
                    else {
                        AdAnalytics.logAdRevenue(interstitialAd.getResponseInfo(), StringLookup.decode("", ""),
                                AdConfig.secondaryValue, AdConfig.secondaryKey,
                                placement, value);
                    }
                    AdAnalytics.logPaidEvent(value, interstitialAd.getResponseInfo().getMediationAdapterClassName());
                    AdAnalytics.logRevenue(value, 0f);

                    notifyPaidEvent(value);

                    // Converts micros to currency units and scales by 1000. Example: 2500 micros
                    // gives 0.0025, then 2.5.
                    revenue = ((double) value.getValueMicros()) / 1000000f;
                    revenue = revenue * 1000;

                    // Any paid value of zero or less, including a zero-micro event, flags zero
                    // revenue in AdConfig.
                    AdConfig.setZeroRevenue(revenue <= 0f);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            ////////////////////////////////////////////////////////////////////////////////////////
            // Lifecycle Callbacks
            ////////////////////////////////////////////////////////////////////////////////////////

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);

                // Flags are updated before the try, so a failure below still leaves the manager
                // marked as loaded.
                loading = false;
                loaded = true;

                try {
                    // The SDK passes the new ad here; it is stored on the outer instance because
                    // the parameter shadows the field.
                    InterstitialAdManager2.this.interstitialAd = interstitialAd;
                    AppLog.logInfoTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + InterstitialAdManager2.this.interstitialAd.getAdUnitId());

                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    if (!usingFallback) {
                        AdAnalytics.logAdLatency(InterstitialAdManager2.this.interstitialAd.getResponseInfo(),
                                StringLookup.decode("", ""), AdConfig.jkSecret, AdConfig.jkId, loadTime);
                    }
                    else {
                        AdAnalytics.logAdLatency(InterstitialAdManager2.this.interstitialAd.getResponseInfo(),
                                StringLookup.decode("", ""), AdConfig.secondaryValue, AdConfig.secondaryKey, loadTime);
                    }

                    // Both callbacks are attached per ad, because each load returns a new
                    // InterstitialAd object.
                    InterstitialAdManager2.this.interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    InterstitialAdManager2.this.interstitialAd.setOnPaidEventListener(v -> onPaidEvent(v));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // notify interested parties of load
                try {
                    // Listeners are told about the load only after the ad is stored, so isLoaded
                    // already returns true inside onInterstitialAdLoaded.
                    if (InterstitialAdManager2.this.listeners != null) {
                        for (InterstitialListener l : listeners) {
                            if (l != null) l.onInterstitialAdLoaded();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // The ad is cleared and loading is reset, so a later loadAdWithType call can start
                // a new request.
                loading = false;
                loaded = false;
                interstitialAd = null;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + loadAdError.getMessage());


                try {
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    if (!usingFallback) {
                        AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.jkSecret,
                                AdConfig.jkId, loadAdError.getCode(), loadTime);
                    }
                    else {
                        AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.secondaryValue,
                                AdConfig.secondaryKey, loadAdError.getCode(), loadTime);
                    }

                    // Listeners hear about each failure, including the first one that still
                    // triggers a fallback retry.
                    if (InterstitialAdManager2.this.listeners!=null) {
                        for (InterstitialListener l : listeners) {
                            if (l!=null) l.onAdLoadFailed();
                        }
                    }

                    // first failure retries once with the backup unit
                    if (!usingFallback) {
                        // First failure on the primary unit: switch to the backup and retry after
                        // 500 ms on the calling thread's Looper.
                        usingFallback = true;
                        new Handler().postDelayed(() -> retryLoad(), 500L);
                    }
                    else {
                        // A failure on the backup unit ends the chain; the flag goes back so the
                        // next load tries the primary unit again.
                        usingFallback = false;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        this.fullScreenCallback = new FullScreenContentCallback() {

            // Calls reloadAd, so the next ad's request carries targeting built from the latest
            // revenue.
            private void reloadAfterDismiss() {
                reloadAd();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();

                // Relies on interstitialAd still being set, which holds because only a dismiss or
                // a failed show clears it.
                try {
                    if (!usingFallback) {
                        AdAnalytics.logAdRequest(interstitialAd.getResponseInfo(),
                                StringLookup.decode("", ""), AdConfig.jkSecret,
                                AdConfig.jkId, placement);
                    }
                    else {
                        AdAnalytics.logAdRequest(interstitialAd.getResponseInfo(),
                                StringLookup.decode("", ""), AdConfig.secondaryValue,
                                AdConfig.secondaryKey, placement);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();

                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));

                // The shown event is logged before the ad reference is cleared below, since it
                // needs the ad's response info.
                if (!usingFallback) {
                    AdAnalytics.logAdShown(interstitialAd.getResponseInfo(),
                            StringLookup.decode("", ""), AdConfig.jkSecret,
                            AdConfig.jkId, placement);
                }
                else {
                    AdAnalytics.logAdShown(interstitialAd.getResponseInfo(),
                            StringLookup.decode("", ""), AdConfig.secondaryValue,
                            AdConfig.secondaryKey, placement);
                }

                // Each cycle after a dismiss starts again on the primary unit.
                usingFallback = false;

                loaded = false;
                interstitialAd = null;
                placement = null;

                // Deferred by reloadDelay milliseconds. Because loaded and interstitialAd were
                // cleared above, the guard in loadAdWithType lets the new request through.
                new Handler().postDelayed(() -> reloadAfterDismiss(), reloadDelay);

                try {
                    if (InterstitialAdManager2.this.listeners!=null) {
                        for (InterstitialListener l : listeners) {
                            if (l!=null) l.onAdDismissed();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);

                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));

                // Unlike a dismiss, no reload is posted here; the next load depends on a later
                // loadAd or reloadAd call.
                loaded = false;
                interstitialAd = null;

                // Asks the other InterstitialAdManager singleton to suppress for 10000 ms after
                // this failed show.
                InterstitialAdManager.getInstance().suppressFor(10000L);

                AdAnalytics.logAdFailure(StringLookup.decode("", "") + placement,
                        StringLookup.decode("", ""));

                if (InterstitialAdManager2.this.listeners!=null) {
                    for (InterstitialListener l : listeners) {
                        if (l!=null) l.onAdShowFailed();
                    }
                }

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();

                // Only the loaded flag drops here; interstitialAd stays set until dismiss so the
                // click and dismiss callbacks can still read its response info.
                loaded = false;

                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));

                try {
                    if (!usingFallback) {
                        AdAnalytics.logAdClick(interstitialAd.getResponseInfo(),
                                StringLookup.decode("", ""), AdConfig.jkSecret,
                                AdConfig.jkId, placement);
                    }
                    else {
                        AdAnalytics.logAdClick(interstitialAd.getResponseInfo(),
                                StringLookup.decode("", ""), AdConfig.secondaryValue,
                                AdConfig.secondaryKey, placement);
                    }

                    if (InterstitialAdManager2.this.listeners!=null) {
                        for (InterstitialListener l : listeners) {
                            if (l!=null) l.onAdShown();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };

        // Subscribes only if there is no live subscription; events are delivered through the
        // shared RxSchedulers transformer.
        if (this.eventSubscription == null || this.eventSubscription.isDisposed()) {
            this.eventSubscription = EventBus.getInstance().toObservable(AppEvent.class).compose(RxSchedulers.applySchedulers()).subscribe(evt -> onEventReceived(evt));
        }
    }

    private void onEventReceived(AppEvent event) throws Exception {
        StringLookup.decode("", "");
        StringLookup.decode("", "");

        // The subscription is disposed on the first event of any kind, so this handler runs at
        // most once per subscription.
        if (this.eventSubscription!=null && !this.eventSubscription.isDisposed()) {
            this.eventSubscription.dispose();
        }

        // a load requested before initialization runs now
        if (this.pendingLoad) {
            // Replays the deferred request through loadAdIfNeeded, which always uses the primary
            // unit and type-0 targeting.
            pendingLoad = false;
            loadAdIfNeeded();
        }
    }

    /**
     * Load ad if not already loaded or currently loading
     */
    private void loadAdIfNeeded() {
        // Unlike loadAdWithType, an uninitialized config is simply ignored here and not recorded
        // as pending.
        if (!AdConfig.isInitialized()) {
            return;
        }
        if (AdConfig.debugEnabled) {
            return;
        }

        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + loading + StringLookup.decode("", "") + loaded + StringLookup.decode("", "") + AdConfig.jkId);

        // A request goes out only when a primary unit is configured and nothing is loading or
        // loaded.
        if (!TextUtils.isEmpty(AdConfig.jkId) && !this.loading && !this.loaded) {
            try {
                this.loadStartTime = System.currentTimeMillis();
                // Type 0 always yields an empty string, so this path sends a plain request.
                String targeting = this.buildTargeting(0);
                AdRequest request = !TextUtils.isEmpty(targeting)
                        ? new AdRequest.Builder().addCustomTargeting(StringLookup.decode("", ""), targeting).build()
                        : new AdRequest.Builder().build();
                InterstitialAd.load(AdConfig.appContext, AdConfig.jkId, request, this.loadCallback);

                this.loading = true;

                AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.jkSecret, AdConfig.jkId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Double-checked creation under the class lock, so only one thread runs the constructor.
     */
    public static InterstitialAdManager2 getInstance() {
        if (sInstance == null) {
            synchronized (InterstitialAdManager2.class) {
                if (sInstance == null) {
                    sInstance = new InterstitialAdManager2();
                }
            }
        }
        return sInstance;
    }

    private InterstitialAdManager2() {
        this.initCallbacks();
    }

    public void clearListeners() {
        if (this.listeners == null)
            return;

        this.listeners.clear();
    }

    public void removeListener(InterstitialListener listener) {
        if (this.listeners == null)
            return;

        this.listeners.remove(listener);
    }

    /**
     * First load of a cycle: type 0, which sends no custom targeting.
     */
    public void loadAd() {
        this.loadAdWithType(0);
    }

    /**
     * Used for retries and post-dismiss reloads: type 1 adds revenue-based targeting.
     */
    public void reloadAd() {
        this.loadAdWithType(1);
    }

    public void loadAdWithType(@RegionGroupManager.RegionType int type) {
        // Remembered so the first AppEvent can trigger the load once AdConfig is ready.
        if (!AdConfig.isInitialized()) {
            this.pendingLoad = true;
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
            return;
        }

        if (AdConfig.debugEnabled) {
            return;
        }

        // A fallback retry with no backup unit configured is abandoned, and the flag is reset so
        // the next load uses the primary unit.
        if (this.usingFallback && TextUtils.isEmpty(AdConfig.secondaryKey)) {
            usingFallback = false;
            return;
        }

        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + loading
            + StringLookup.decode("", "") + loaded
            + StringLookup.decode("", "") + (this.usingFallback ? AdConfig.secondaryKey : AdConfig.jkId));

        // The guard checks jkId even for a fallback load, so an empty primary unit blocks backup
        // loads too.
        if (!(TextUtils.isEmpty(AdConfig.jkId)) && !this.loading && !this.loaded) {
            try {
                this.loadStartTime = System.currentTimeMillis();
                AdRequest request;

                // Example: with revenue 2.5 and type 1, the group name for 2.5 becomes the
                // targeting value; with type 0 the request has none.
                String targeting = this.buildTargeting(type);
                if (!TextUtils.isEmpty(targeting)) {
                    request = new AdRequest.Builder()
                            .addCustomTargeting(StringLookup.decode("", ""), targeting)
                            .build();
                }
                else {
                    request = new AdRequest.Builder().build();
                }

                if (!this.usingFallback) {
                    InterstitialAd.load(AdConfig.appContext, AdConfig.jkId, request, this.loadCallback);
                    AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.jkSecret, AdConfig.jkId);
                }
                else {
                    InterstitialAd.load(AdConfig.appContext, AdConfig.secondaryKey, request, this.loadCallback);
                    AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.secondaryValue, AdConfig.secondaryKey);
                }

                // Set only after load returns without throwing; if building the request throws,
                // loading stays false.
                this.loading = true;

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Applies to the next dismiss only; a reload already posted keeps its old delay.
     */
    public void setReloadDelay(long reloadDelay) {
        this.reloadDelay = reloadDelay;
    }

    public boolean isEnabled() {
        return !AdConfig.debugEnabled;
    }

    /**
     * Returns true only when a loaded ad exists and show was called on it; false for a null
     * activity, debug mode or no ad.
     */
    public boolean show(Activity activity, String placement) {
        if (activity == null)  {
            return false;
        }
        if (!this.isEnabled()) {
            return false;
        }

        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + placement + StringLookup.decode("", ""));

        if (this.interstitialAd != null) {
            // Stored before show so the full-screen callbacks see this placement.
            this.placement = placement;
            this.interstitialAd.show(activity);

            // mark that we showed ad
            InterstitialAdManager.getInstance().markShown();

            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + placement + StringLookup.decode("", ""));

            if (!this.usingFallback) {
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.jkSecret,
                    AdConfig.jkId, this.placement);
            }
            else {
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.secondaryValue,
                    AdConfig.secondaryKey, this.placement);
            }


            return true;
        }

        return false;

    }

    /**
     * Duplicates are detected by reference, not equals, and null is ignored.
     */
    public void addListener(InterstitialListener listener) {
        // avoid duplicate listeners
        if (listener==null) return;
        for (InterstitialListener l : this.listeners) {
            if (l==listener) {
                return;
            }
        }

        this.listeners.add(listener);
    }

    /**
     * Always false in debug mode. Otherwise it reports whether an ad object is held, which stays
     * true while an ad is on screen until it is dismissed.
     */
    public boolean isLoaded() {
        if (AdConfig.debugEnabled) {
            return false;
        }

        try {
            return this.interstitialAd != null;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Drops the current ad and both flags without touching usingFallback, placement or listeners.
     */
    public void reset() {
        this.interstitialAd = null;
        this.loading = false;
        this.loaded = false;
    }

    /**
     * Only listeners that also implement AdTimeoutListener receive the raw micro value through
     * onTimeout; the others are skipped.
     */
    private void notifyPaidEvent(AdValue value) {
        try {
            if (InterstitialAdManager2.this.listeners!=null) {
                for (InterstitialListener l : listeners) {
                    if (l instanceof AdTimeoutListener) {
                        ((AdTimeoutListener) l).onTimeout(value.getValueMicros());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
