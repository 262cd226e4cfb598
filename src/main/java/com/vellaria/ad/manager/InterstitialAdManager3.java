/*
 * Keeps one AdMob interstitial per process: loads it, shows it in an Activity for a placement, and
 * passes its lifecycle to registered listeners and AdAnalytics. requestAd starts a load only when
 * AdConfig is initialized, not in debug mode, has a non-empty fieldKey, and no load is running or
 * finished. If AdConfig is not yet initialized, the request is held until the first AppEvent
 * arrives. The load callback saves the ad and attaches the full-screen and paid-event callbacks.
 * Those callbacks clear the shared loading, ready and interstitialAd state so the next request can
 * load again.
 */
package com.vellaria.ad.manager;

import com.quaronia.accurate.weather.rx.EventBus;
import com.vellaria.ad.event.AppEvent;

import android.app.Activity;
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
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.rx.RxSchedulers;

/**
 * Interstitial Ad 管理类
 */
public final class InterstitialAdManager3 {
    /**
     * Lazily created by getInstance; the constructor builds the callbacks and the event
     * subscription once.
     */
    private static InterstitialAdManager3 instance;
    /**
     * True from a started InterstitialAd.load until onAdLoaded or onAdFailedToLoad; it blocks a
     * second load in the meantime.
     */
    private boolean loading = false;
    private long requestTime = 0;
    private long loadInterval = 200;
    /**
     * Set by onAdLoaded and cleared when the ad is shown, fails, or is dismissed; together with
     * loading it decides whether a new load may start.
     */
    private boolean ready = false;
    private InterstitialAd interstitialAd;
    private InterstitialAdLoadCallback loadCallback;
    /**
     * Set by requestAd while AdConfig is uninitialized; onEventReceived reads it and starts the
     * held load.
     */
    private boolean pendingShow = false;
    /**
     * Copy-on-write so a listener may add or remove listeners while a callback loop is iterating
     * over them.
     */
    private CopyOnWriteArrayList<InterstitialListener> listeners;
    /**
     * Placement passed to showAd; the full-screen callbacks attach it to their analytics calls,
     * and dismissal resets it to null.
     */
    private String currentPlacement = null;
    private FullScreenContentCallback fullScreenCallback;
    private Disposable eventSubscription;

    /**
     * Value of the last paid event: micros divided by 1,000,000, then multiplied by 1000.
     */
    private double revenue = -1;

    private InterstitialAdManager3() {
        initCallbacks();
    }

    /**
     * Interstitial Ad 加载回调
     */
    private void initCallbacks() {
        // The list must exist before any callback runs, because every loop iterates over it.
        listeners = new CopyOnWriteArrayList<>();
        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                // Both flags are set before the logging try block, so an exception there still
                // leaves the ad counted as ready.
                loading = false;
                ready = true;
                try {
                    interstitialAd = ad;
                    AppLog.logErrorTagged(StringLookup.decode("", ""),
                            StringLookup.decode("", "") + interstitialAd.getAdUnitId());
                    // Time from the request to the load, measured against requestTime, which
                    // loadAd or requestAd set just before InterstitialAd.load.
                    long latency = System.currentTimeMillis() - requestTime;
                    AdAnalytics.logAdLatency(interstitialAd.getResponseInfo(),
                            StringLookup.decode("", ""),
                            AdConfig.fieldValue,
                            AdConfig.fieldKey,
                            latency);
                    // Callbacks are attached only to the loaded ad object; a new object from the
                    // next load gets them again here.
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    // The method reference binds to this anonymous callback's own onPaidEvent
                    // below.
                    interstitialAd.setOnPaidEventListener(this::onPaidEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Listeners are notified in a separate try, so a logging failure above does not
                // stop the loaded notification.
                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reads interstitialAd when the payment is reported, not when the ad was loaded; it
            // also sends the value to listeners through notifyPaidEvent.
            private void onPaidEvent(AdValue value) {
                try {
                    AdAnalytics.logAdRevenue(interstitialAd.getResponseInfo(),
                            StringLookup.decode("", ""),
                            AdConfig.fieldValue,
                            AdConfig.fieldKey,
                            currentPlacement,
                            value);
                    AdAnalytics.logPaidEvent(value, interstitialAd.getResponseInfo().getMediationAdapterClassName());
                    AdAnalytics.logRevenue(value, 0.0);
                    notifyPaidEvent(value);
                    // Example: 2500 micros gives 2500 / 1000000 = 0.0025, then times 1000 = 2.5;
                    // zero or less marks AdConfig as zero revenue.
                    double next = value.getValueMicros();
                    revenue = (next / 1000000f);
                    revenue = revenue * 1000;
                    AdConfig.setZeroRevenue(revenue <= 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Clearing both flags lets the next requestAd try again right away.
                loading = false;
                ready = false;
                interstitialAd = null;
                AppLog.logDebugTagged(StringLookup.decode("", ""),
                        StringLookup.decode("", "") + adError.getMessage());

                try {
                    // This duration, together with the error code, is logged before listeners hear
                    // of the failure.
                    long latency = System.currentTimeMillis() - requestTime;
                    AdAnalytics.logTimedEvent(StringLookup.decode("", ""),
                            AdConfig.fieldValue,
                            AdConfig.fieldKey,
                            adError.getCode(),
                            latency);
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdLoadFailed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Handles the shown ad's full-screen events; every handler except onAdImpression reads or
        // clears the shared state.
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdAnalytics.logAdRequest(interstitialAd.getResponseInfo(),
                            StringLookup.decode("", ""),
                            AdConfig.fieldValue,
                            AdConfig.fieldKey,
                            currentPlacement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                // Runs before interstitialAd is set to null, because it needs the ad's response
                // info; if the order were swapped, it would throw.
                AdAnalytics.logAdShown(interstitialAd.getResponseInfo(),
                        StringLookup.decode("", ""),
                        AdConfig.fieldValue,
                        AdConfig.fieldKey,
                        currentPlacement);
                // After dismissal no ad is held, so isLoaded returns false and requestAd may load
                // a new one.
                ready = false;
                interstitialAd = null;
                currentPlacement = null;

                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdDismissed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                // The ad is dropped, but currentPlacement stays set. Listener calls here are not
                // wrapped in a try, so a throwing listener propagates out of this callback.
                ready = false;
                interstitialAd = null;
                AdAnalytics.logAdFailure(StringLookup.decode("", "") + currentPlacement, StringLookup.decode("", ""));

                // Each listener is told the show failed; the loop calls onAdShowFailed on every
                // non-null entry.
                if (listeners != null) {
                    for (InterstitialListener listener : listeners) {
                        if (listener != null) {
                            listener.onAdShowFailed();
                        }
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
                // ready is cleared while interstitialAd is kept, so a new load can start during
                // display and dismissal can still log the shown ad.
                ready = false;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                try {
                    AdAnalytics.logAdClick(interstitialAd.getResponseInfo(),
                            StringLookup.decode("", ""),
                            AdConfig.fieldValue,
                            AdConfig.fieldKey,
                            currentPlacement);
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdShown();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // In the constructor the field is always null, so the subscription is always created here.
        if (null == eventSubscription || eventSubscription.isDisposed()) {
            eventSubscription = EventBus.getDefault().toObservable(AppEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(this::onEventReceived);
        }
    }

    /**
     * Handles only the first AppEvent: the subscription is disposed at once, and later events are
     * not received.
     */
    private void onEventReceived(AppEvent event) throws Exception {
        StringLookup.decode("", "");
        StringLookup.decode("", "");

        // Disposing here makes this handler one-shot, even when no load was pending.
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }

        // a load requested before initialization is started once the event arrives
        if (pendingShow) {
            pendingShow = false;
            loadAd();
        }
    }

    /**
     * Same guard and load sequence as requestAd, but when AdConfig is uninitialized it returns
     * without setting pendingShow.
     */
    private void loadAd() {
        if (!AdConfig.isInitialized())
            return;
        if (AdConfig.debugEnabled)
            return;
        AppLog.logDebugTagged(StringLookup.decode("", ""),
                StringLookup.decode("", "") + loading + StringLookup.decode("", "") + ready + StringLookup.decode("", "") + AdConfig.fieldKey);
        // An empty unit key, a running load, or an already loaded ad each skips the request.
        if (!TextUtils.isEmpty(AdConfig.fieldKey) && !loading && !ready) {
            try {
                requestTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(AdConfig.appContext, AdConfig.fieldKey, adRequest, loadCallback);
                // Set only after load returns; if load throws, loading stays false and a later
                // call can retry.
                loading = true;
                AdAnalytics.logAdParams(StringLookup.decode("", ""),
                        AdConfig.fieldValue,
                        AdConfig.fieldKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Double-checked creation under the class lock; every call after the first returns the same
     * instance.
     */
    public static InterstitialAdManager3 getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager3.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager3();
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * @param listener 展示广告事件回调接口
     */
    public void addListener(final InterstitialListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are detected by identity (==), so the same listener object is stored only
        // once.
        boolean exists = false;
        for (InterstitialListener interstitialListener : listeners) {
            if (interstitialListener == listener) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            listeners.add(listener);
        }
    }

    /**
     * @return 返回广告是否准备就绪
     */
    public boolean isLoaded() {
        // In debug mode this always reports false, whatever ad is held.
        if (AdConfig.debugEnabled) {
            return false;
        }
        boolean loaded = false;
        try {
            // Based on the held ad, not the ready flag, so it stays true while the ad is on screen
            // until dismissal or a show failure.
            loaded = interstitialAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loaded;
    }

    /**
     * Drops the held ad and both flags, so the next requestAd starts a new load; listeners and
     * currentPlacement are left unchanged.
     */
    public void reset() {
        interstitialAd = null;
        loading = false;
        ready = false;
    }

    /**
     * Removes every listener; callbacks that follow find an empty list and notify no one.
     */
    public void clearListeners() {
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }

    public void removeListener(InterstitialListener listener) {
        if (listeners == null) {
            return;
        }
        // Removal goes through the list's equals-based remove, while addListener compares by
        // identity.
        listeners.remove(listener);
    }

    /**
     * The public entry point for loading; callers use it before showAd and again after dismissal
     * to get the next ad.
     */
    public void requestAd() {
        if (!AdConfig.isInitialized()) {
            // The request is remembered, not dropped; the first AppEvent runs it through loadAd.
            pendingShow = true;
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
            return;
        }
        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(StringLookup.decode("", ""),
                StringLookup.decode("", "") + loading + StringLookup.decode("", "") + ready + StringLookup.decode("", "") + AdConfig.fieldKey);
        // With loading or ready true, a repeated call does nothing, so at most one load runs at a
        // time.
        if (!TextUtils.isEmpty(AdConfig.fieldKey) && !loading && !ready) {
            try {
                requestTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(AdConfig.appContext, AdConfig.fieldKey, adRequest, loadCallback);
                loading = true;
                AdAnalytics.logAdParams(StringLookup.decode("", ""),
                        AdConfig.fieldValue,
                        AdConfig.fieldKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setLoadInterval(long loadInterval) {
        this.loadInterval = loadInterval;
    }

    /**
     * Returns true only when an ad object is held and show was called. It does not check ready, so
     * it may show an ad that is already displayed.
     */
    public boolean showAd(Activity activity, String placement) {
        if (activity == null) {
            return false;
        }
        if (!isEnabled()) {
            return false;
        }
        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + placement + StringLookup.decode("", ""));
        // The placement is stored before show so the full-screen callbacks can log it.
        if (interstitialAd != null) {
            currentPlacement = placement;
            interstitialAd.show(activity);
            // Also reports the show to the shared InterstitialAdManager instance through
            // markShown.
            InterstitialAdManager.getInstance().markShown();
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + placement + StringLookup.decode("", ""));
            AdAnalytics.logPlaceholder(StringLookup.decode("", ""),
                    AdConfig.fieldValue,
                    AdConfig.fieldKey,
                    placement);
            return true;
        }
        return false;
    }

    /**
     * Enabled exactly when AdConfig debug mode is off; showAd and isLoaded use the same rule.
     */
    public boolean isEnabled() {
        return !AdConfig.debugEnabled;
    }

    /**
     * Passes the paid value in micros to listeners; exceptions are caught so a failing listener
     * does not interrupt the paid-event handling.
     */
    private void notifyPaidEvent(AdValue value) {
        try {
            if (null != listeners) {
                for (InterstitialListener listener : listeners) {
                    // Only listeners that also implement AdTimeoutListener receive the value;
                    // plain listeners are skipped.
                    if (listener instanceof AdTimeoutListener) {
                        ((AdTimeoutListener) listener).onTimeout(value.getValueMicros());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
