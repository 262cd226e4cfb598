/*
 * Keeps at most one app-open ad in memory for the process through a lazily created singleton,
 * tracking its life with the isLoading, isLoaded and appOpenAd fields. loadAd starts a request
 * only when AdConfig is initialized, debug mode is off, AdConfig.deviceKey (passed as the ad unit
 * id) is non-empty and no request is in flight and no loaded ad is waiting. A call made before
 * initialization is remembered and replayed when the first AppEvent arrives on the event bus. The
 * load callback stores the ad, attaches the shared full-screen callback and a paid-event listener,
 * then notifies registered listeners. show hands the stored ad to an activity, and the full-screen
 * callback resets state on dismissal or show failure, logs analytics and passes each outcome to
 * listeners.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vellaria.ad.util.AppLog;
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import com.vellaria.ad.event.AppEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;
import com.quaronia.accurate.weather.rx.EventBus;

/**
 * 开屏广告管理器
 */
public final class AppOpenAdManager {
    private static final String TAG =  StringLookup.decode("", "");

    /**
     * Set by loadAd just before each request; both load callbacks subtract it from the current
     * time, so a start at 1000 ms and a callback at 1350 ms gives a latency of 350 ms.
     */
    private long loadStartTime = 0;
    /**
     * isLoading is true from a load call that did not throw until either load callback runs;
     * isLoaded is true from onAdLoaded until the ad is shown or fails to show. Together they block
     * a second request while one is in flight or an ad is waiting.
     */
    private boolean isLoading = false;
    private boolean isLoaded = false;
    /**
     * The ad ready to show; it stays set while the ad is on screen and is cleared only on
     * dismissal, show failure or load failure, so isAdAvailable and show depend on it rather than
     * on isLoaded.
     */
    private AppOpenAd appOpenAd;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;
    private Disposable busSubscription;
    /**
     * Copy-on-write, so a listener can add or remove listeners from inside a callback without
     * disturbing the loop that is notifying them.
     */
    private CopyOnWriteArrayList<InterstitialListener> listeners;
    /**
     * Set when loadAd is called before AdConfig is initialized; the first bus event clears it and
     * retries the load.
     */
    private boolean loadPending = false;
    /**
     * The placement passed to show, read by the full-screen and paid-event callbacks for analytics
     * and reset to null when the ad is dismissed or fails to show.
     */
    private String placement = null;

    private static AppOpenAdManager instance = null;

    private AppOpenAdManager() {
        initCallbacks();
    }

    /**
     * Double-checked locking creates the instance on first call; its constructor builds the
     * callbacks and the bus subscription once.
     */
    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                // Load state is updated before anything that can throw, so a failure in logging or
                // listener setup still leaves the ad marked as loaded.
                isLoading = false;
                isLoaded = true;

                try {
                    appOpenAd = ad;
                    AppLog.logErrorTagged( StringLookup.decode("", ""), StringLookup.decode("", "") + ad.getAdUnitId());
                    long now = System.currentTimeMillis();
                    long latency = now - loadStartTime;
                    AdAnalytics.logAdLatency(ad.getResponseInfo(),
                             StringLookup.decode("", ""),
                            AdConfig.deviceSecret, AdConfig.deviceKey, latency);

                    // Every loaded ad gets the same shared callback, which reads appOpenAd and
                    // placement from this manager rather than from the ad instance.
                    ad.setFullScreenContentCallback(fullScreenCallback);

                    ad.setOnPaidEventListener(value -> onPaidEvent(ad, value));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Listeners are notified in a separate try, so they still hear about the load if
                // analytics or callback setup threw.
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

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                super.onAdFailedToLoad(e);
                // Clearing all three fields lets the next loadAd call start a fresh request; no
                // retry is scheduled here.
                isLoading = false;
                isLoaded = false;
                appOpenAd = null;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + e.getMessage());
                try {
                    long now = System.currentTimeMillis();
                    long latency = now - loadStartTime;
                    AdAnalytics.logTimedEvent( StringLookup.decode("", ""),
                            AdConfig.deviceSecret, AdConfig.deviceKey,
                            e.getCode(), latency);
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdLoadFailed();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Revenue goes to three analytics calls, tagged with the current placement, which is
            // null unless show has been called for this ad.
            private void onPaidEvent(AppOpenAd ad, AdValue adValue) {
                try {
                    AdAnalytics.logAdRevenue(ad.getResponseInfo(), StringLookup.decode("", ""),
                            AdConfig.deviceSecret, AdConfig.deviceKey, placement, adValue);
                    AdAnalytics.logPaidEvent(adValue, ad.getResponseInfo().getMediationAdapterClassName());
                    AdAnalytics.logRevenue(adValue, 0.0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdAnalytics.logAdRequest(appOpenAd.getResponseInfo(),  StringLookup.decode("", ""),
                            AdConfig.deviceSecret, AdConfig.deviceKey, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AppLog.logDebugTagged( StringLookup.decode("", ""), StringLookup.decode("", ""));

                // Logged before appOpenAd is cleared, because the call reads the dismissed ad's
                // response info.
                AdAnalytics.logAdShown(appOpenAd.getResponseInfo(),  StringLookup.decode("", ""),
                        AdConfig.deviceSecret, AdConfig.deviceKey, placement);
                // Dismissal ends this ad's life: the reset lets loadAd accept a new request.
                isLoaded = false;
                appOpenAd = null;
                placement = null;
                // When AdConfig.reportingEnabled is set, the next ad is requested 200 ms later
                // through a Handler bound to the calling thread's looper.
                if (AdConfig.reportingEnabled) {
                    new Handler().postDelayed(this::reloadAd, 200);
                }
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
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                super.onAdFailedToShowFullScreenContent(error);
                AppLog.logDebugTagged( StringLookup.decode("", ""), StringLookup.decode("", ""));

                try {
                    AdAnalytics.logAdEventInt( StringLookup.decode("", ""),
                            AdConfig.deviceSecret, AdConfig.deviceKey, placement, error.getCode());
                    // Show failure resets the same state as dismissal but schedules no reload;
                    // listeners get onAdShowFailed instead.
                    placement = null;
                    isLoaded = false;
                    appOpenAd = null;
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdShowFailed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // isLoaded is cleared as soon as the ad appears, while appOpenAd is kept for the
                // click and dismissal handlers that still read it.
                isLoaded = false;
                AppLog.logDebugTagged( StringLookup.decode("", ""), StringLookup.decode("", ""));
                try {
                    AdAnalytics.logAdClick(appOpenAd.getResponseInfo(),
                             StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, placement);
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

            // Used as the delayed Runnable from the dismissal handler; it calls the public loadAd,
            // so the usual initialization, debug, key and state checks apply.
            private void reloadAd() {
                loadAd();
            }
        };

        // 初始化广告SDK事件通知监听
        if (busSubscription == null  || busSubscription.isDisposed()) {
            busSubscription = EventBus.getBus()
                    .ofType(AppEvent.class)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::onConsentEvent);
        }
    }

    /**
     * Any AppEvent triggers this once: the subscription is disposed on the first event, so later
     * events are not received, and a load deferred by loadAd is replayed through loadAdIfAllowed.
     */
    private void onConsentEvent(AppEvent event) throws Exception {
        StringLookup.decode("", "");
        if (busSubscription != null && !busSubscription.isDisposed()) {
            busSubscription.dispose();
        }

        if (loadPending) {
            loadPending = false;
            loadAdIfAllowed();
        }
    }

    /**
     * Same gating as loadAd, but it does not set loadPending, update loadStartTime or log request
     * parameters, and it returns silently when AdConfig is still uninitialized.
     */
    private void loadAdIfAllowed() {
        if (!AdConfig.isInitialized()) {
            return;
        }

        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(TAG,  StringLookup.decode("", "")
                + isLoading +  StringLookup.decode("", "") + isLoaded +  StringLookup.decode("", "")
                + AdConfig.deviceKey);
        if (TextUtils.isEmpty(AdConfig.deviceKey)) {
            return;
        }
        if (!isLoading && !isLoaded) {
            try {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext, AdConfig.deviceKey, request, loadCallback);
                // isLoading is set only after load returns without throwing, so a thrown exception
                // leaves the manager free to try again.
                isLoading = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Duplicates are detected by reference, so registering the same object twice has no effect;
     * null is ignored.
     */
    public void addListener(InterstitialListener listener) {
        if (listener == null) {
            return;
        }
        boolean has = false;
        for (InterstitialListener l : listeners) {
            if (l == listener) {
                has = true;
                break;
            }
        }
        if (!has) {
            listeners.add(listener);
        }
    }

    /**
     * Availability depends on appOpenAd alone, so it stays true while the ad is on screen and
     * turns false after dismissal or show failure; in debug mode it returns false.
     */
    public boolean isAdAvailable() {
        if (AdConfig.debugEnabled) {
            return false;
        }

        try {
            if (appOpenAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Entry point for requesting an ad. Before AdConfig is initialized the call is deferred
     * through loadPending rather than dropped; otherwise it does nothing in debug mode, with an
     * empty key, or while a request is in flight or an ad is loaded.
     */
    public void loadAd() {
        if (!AdConfig.isInitialized()) {
            loadPending = true;
            AppLog.logDebugTagged(TAG,  StringLookup.decode("", ""));
            return;
        }

        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(TAG,  StringLookup.decode("", "") + isLoading
                +  StringLookup.decode("", "") + isLoaded +  StringLookup.decode("", "") + AdConfig.deviceKey);
        if (TextUtils.isEmpty(AdConfig.deviceKey)) {
            return;
        }
        if (!isLoading && !isLoaded) {
            try {
                loadStartTime = System.currentTimeMillis();
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext, AdConfig.deviceKey, request, loadCallback);
                isLoading = true;
                AdAnalytics.logAdParams( StringLookup.decode("", ""),
                        AdConfig.deviceSecret, AdConfig.deviceKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removal uses equals; a listener that was never added is ignored.
     */
    public void removeListener(InterstitialListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Only the debug flag is checked; whether an ad is loaded is left to isAdAvailable.
     */
    public boolean isAdEnabled() {
        return !AdConfig.debugEnabled;
    }

    /**
     * Returns true once the ad has been handed to the activity, not when it is actually displayed;
     * a display failure arrives later through onAdFailedToShowFullScreenContent. The placement is
     * stored first so every callback for this showing logs it, and InterstitialAdManager is told
     * an ad was shown.
     */
    public boolean show(Activity activity, String placement) {
        if (activity == null) {
            return false;
        }

        if (! isAdEnabled()) {
            return false;
        }
        if (appOpenAd != null) {
            this.placement = placement;
            appOpenAd.show(activity);
            // 记录开屏广告已展现
            InterstitialAdManager.getInstance().markShown();
            AdAnalytics.logPlaceholder( StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, placement);

            return true;
        }
        return false;
    }
  
}
