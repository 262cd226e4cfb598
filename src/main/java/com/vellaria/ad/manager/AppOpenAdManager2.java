/*
 * Keeps a single app open ad for the app. loadAd requests it from the Google Mobile Ads SDK, the
 * load callback stores it and attaches the full screen callback, and showAdIfAvailable displays it
 * for a placement. The fields isLoading, isLoaded, appOpenAd and showPlacement are shared by the
 * public methods and both SDK callbacks. Together they stop loadAd from starting a request while
 * one is in flight or a loaded ad is still unshown. Each callback logs analytics, then notifies
 * the registered InterstitialListener objects. A loadAd call made before AdConfig is initialized
 * is parked in pendingLoad and replayed when the first AppEvent arrives on the event bus.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vellaria.ad.util.AppLog;
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.CopyOnWriteArrayList;

import com.quaronia.accurate.weather.rx.EventBus;
import com.vellaria.ad.event.AppEvent;
import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.rx.RxSchedulers;

/**
 * app open ad load & show
 */
public final class AppOpenAdManager2 {

    private static final String TAG = StringLookup.decode("", "");

    /**
     * Created lazily by getInstance. The constructor also subscribes to the event bus, so that
     * subscription starts with the first getInstance call.
     */
    private static AppOpenAdManager2 INSTANCE = null;

    /**
     * The ad ready to show. It is non-null from onAdLoaded until dismissal or a show failure, and
     * isAdAvailable and showAdIfAvailable test only this field.
     */
    private AppOpenAd appOpenAd;
    /**
     * Set just before each load so both load callbacks can report latency; for example, a start at
     * 1000 ms and a load at 1850 ms give 850 ms.
     */
    private long loadStartTime = 0;
    /**
     * True between AppOpenAd.load and either load callback.
     */
    private boolean isLoading = false;
    /**
     * True from onAdLoaded until the ad is shown, fails to show or is dismissed, so it turns false
     * before appOpenAd becomes null.
     */
    private boolean isLoaded = false;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;

    /**
     * Set by loadAd when AdConfig is not yet initialized, and consumed once by onEventReceived.
     */
    private boolean pendingLoad = false;

    /**
     * The placement of the current show, read by the revenue, show, click and failure logging. It
     * is cleared after dismissal or a show failure.
     */
    private String showPlacement = null;


    /**
     * A copy-on-write list lets callbacks iterate while listeners are added or removed, for
     * example a listener removing itself inside its own callback.
     */
    private CopyOnWriteArrayList<InterstitialListener> listeners;

    private Disposable eventSubscription;


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from building two managers.
     */
    public static AppOpenAdManager2 getInstance() {
        if (INSTANCE == null) {
            synchronized (AppOpenAdManager2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppOpenAdManager2();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * private constructor for singleton
     */
    private AppOpenAdManager2() {
        initCallbacks();
    }

    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();

        // One callback object serves every load request, so loads started by loadAd and by
        // requestAd go through the same state updates.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                // The flags change before the try block, so a logging failure below cannot leave
                // the manager stuck in the loading state.
                isLoading = false;
                isLoaded = true;
                try {

                    appOpenAd = ad;
                    AppLog.logErrorTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + ad.getAdUnitId());
                    final long latency_ms = System.currentTimeMillis() - loadStartTime;
                    AdAnalytics.logAdLatency(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, latency_ms);

                    // The full screen callback must be in place before show, so it is attached to
                    // every newly loaded ad.
                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                    // Paid events arrive after the ad is shown, so the listener reads
                    // showPlacement at that moment rather than at load time.
                    ad.setOnPaidEventListener(adValue -> {
                        try {
                            AdAnalytics.logAdRevenue(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, showPlacement, adValue);

                            AdAnalytics.logPaidEvent(adValue, ad.getResponseInfo().getMediationAdapterClassName());
                            AdAnalytics.logRevenue(adValue, 0.0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Listeners are notified in a separate try so that an analytics failure above does
                // not suppress their callbacks.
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
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing all three fields lets the next loadAd pass its isLoading/isLoaded check
                // and start a fresh request.
                isLoading = false;
                isLoaded = false;
                appOpenAd = null;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + loadAdError.getMessage());

                try {
                    final long latency_ms = System.currentTimeMillis() - loadStartTime;
                    AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, loadAdError.getCode(), latency_ms);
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


        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));

                AdAnalytics.logAdShown(appOpenAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, showPlacement);

                // The ad is cleared only after the show log above has read its response info,
                // which frees the slot for the next load.
                isLoaded = false;
                appOpenAd = null;

                showPlacement = null;

                //  一次显示完成，开启新的一轮load
                if (AdConfig.reportingEnabled) {
                    // new Handler() binds to the calling thread's Looper. The 200 ms delay lets
                    // the dismissal finish before retryLoad calls loadAd, and the reload only
                    // happens when AdConfig.reportingEnabled is set.
                    new Handler().postDelayed(this::retryLoad, 200);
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
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));

                try {
                    AdAnalytics.logAdEventInt(StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, showPlacement, adError.getCode());
                    // The state is reset after logging so the next loadAd can request a
                    // replacement for the ad that failed to show.
                    showPlacement = null;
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
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // isLoaded drops as soon as the ad is on screen, but appOpenAd stays set, because
                // the click and dismiss logging still read its response info.
                isLoaded = false;

                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                try {
                    AdAnalytics.logAdClick(appOpenAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, showPlacement);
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

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdAnalytics.logAdRequest(appOpenAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, showPlacement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Target of the delayed post above; it forwards to the outer loadAd.
            private void retryLoad() {
                loadAd();
            }
        };

        //  run a load deferred until the init event arrives
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            // onEventReceived disposes this subscription on the first AppEvent of any kind, so at
            // most one parked load is replayed.
            eventSubscription = EventBus.getDefault()
                    .toObservable(AppEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(appEvent -> onEventReceived(appEvent));
        }
    }

    /**
     * Replays a parked load through requestAd. If AdConfig is still not initialized at this point,
     * requestAd simply returns without parking the load again.
     */
    private void onEventReceived(AppEvent appEvent) throws Exception {
        StringLookup.decode("", "");
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (pendingLoad) {
            pendingLoad = false;
            requestAd();
        }
    }

    /**
     * Applies the same checks and request as loadAd, but has no pendingLoad fallback and no
     * parameter log; it is called only from onEventReceived.
     */
    private void requestAd() {
        if (!AdConfig.isInitialized()) {
            return;
        }
        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(TAG, StringLookup.decode("", "") + isLoading + StringLookup.decode("", "") + isLoaded + StringLookup.decode("", "") + AdConfig.deviceKey);
        // deviceKey is passed to AppOpenAd.load as the ad unit id, so no request is built without
        // it.
        if (TextUtils.isEmpty(AdConfig.deviceKey)) {
            return;
        }
        if (isLoading || isLoaded) {
            return;
        }

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(AdConfig.appContext, AdConfig.deviceKey, request, loadCallback);
            // The flag is set after load returns. If load throws, isLoading stays false and a
            // later call can try again.
            isLoading = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects null and any listener already registered (compared by identity), so each listener
     * receives each callback once.
     */
    public void addListener(InterstitialListener listener) {
        if (listener == null) {
            return;
        }
        for (InterstitialListener ad : listeners) {
            if (ad == listener) {
                return;
            }
        }
        listeners.add(listener);
    }

    public void removeListener(InterstitialListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * True only means debug mode is off; it says nothing about whether an ad is loaded.
     */
    public boolean isEnabled() {
        return !AdConfig.debugEnabled;
    }

    /**
     * Returns true whenever an ad object is held, including while it is on screen, because
     * isLoaded is not consulted.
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


    public void loadAd() {
        if (!AdConfig.isInitialized()) {
            // The request is parked rather than dropped; the event-bus subscription replays it
            // through requestAd.
            pendingLoad = true;
            AppLog.logDebugTagged(TAG, StringLookup.decode("", ""));
            return;
        }
        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(TAG, StringLookup.decode("", "") + isLoading + StringLookup.decode("", "") + isLoaded + StringLookup.decode("", "") + AdConfig.deviceKey);
        if (TextUtils.isEmpty(AdConfig.deviceKey)) {
            return;
        }


        if (isLoading || isLoaded) {
            return;
        }

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(AdConfig.appContext, AdConfig.deviceKey, request, loadCallback);
            isLoading = true;
            // Parameters are logged only after the load call returned without throwing.
            AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示广告
     */
    public boolean showAdIfAvailable(Activity activity, String placement) {

        if (activity == null) {
            return false;
        }
        if (!isEnabled()) {
            return false;
        }

        // Only the held ad reference decides whether to show; true means show was requested, and a
        // failure arrives later through onAdFailedToShowFullScreenContent.
        if (appOpenAd != null) {
            // The placement is set before show so the callbacks that show triggers can log it.
            showPlacement = placement;
            appOpenAd.show(activity);
            // Records the show with InterstitialAdManager as well, right after the show request.
            InterstitialAdManager.getInstance().markShown();
            AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.deviceSecret, AdConfig.deviceKey, showPlacement);
            return true;
        }
        return false;
    }
}
