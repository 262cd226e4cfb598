/*
 * Loads, holds and shows one interstitial ad at a time through the Mobile Ads SDK, using a primary
 * unit (AdConfig.hiKey) and a backup unit (AdConfig.backupKey). A load starts in loadAd, or in
 * requestLoad after a deferred app event. The shared loadCallback stores the ad and attaches
 * fullScreenCallback, and the show methods hand the ad to an Activity; dismissal clears it and
 * schedules the next load, so the cycle repeats. The flags loading, loaded and useBackupUnit,
 * together with interstitialAd and currentPlacement, are shared by all callbacks and decide which
 * unit is used and whether a request may start. Show frequency is tracked in
 * AdConfig.configCacheValue under placementKey, and registered InterstitialListener objects hear
 * of each load, show, failure and dismissal.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.RegionGroupManager;
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.CopyOnWriteArrayList;

import com.vellaria.ad.event.AppEvent;
import io.reactivex.disposables.Disposable;
import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.RxSchedulers;

/**
 * Process-wide singleton whose private constructor builds both callbacks once, so every load and
 * every show share the same callback objects and the same state.
 */
public final class InterstitialAdManager {

    // =========================
    // Callbacks
    // =========================
    private InterstitialAdLoadCallback loadCallback;
    /**
     * Attached to each newly loaded ad in onAdLoaded; it drives the cycle from shown to dismissed
     * to reloaded.
     */
    private FullScreenContentCallback fullScreenCallback;
    /**
     * Subscription to AppEvent on the event bus, made in initCallbacks and disposed by the first
     * event it receives.
     */
    private Disposable eventSubscription;
    /**
     * The loaded ad waiting to be shown; a non-null value is what show, showWithCap, isReady and
     * hasAdLoaded test. It is set only in onAdLoaded and cleared on load failure, show failure,
     * dismissal and reset.
     */
    private InterstitialAd interstitialAd;
    /**
     * loading is true from a started request until either load callback runs; loaded is true from
     * a successful load until the ad is shown or fails. Either one blocks a new request in loadAd
     * and requestLoad.
     */
    private boolean loading = false;
    private boolean loaded = false;
    /**
     * Set when loadAd runs before AdConfig is initialized; onPendingEvent reads it to issue the
     * deferred request.
     */
    private boolean pendingLoad = false;
    /**
     * Placement passed to the last show call; it is reported with click, show and revenue events
     * and cleared on dismissal.
     */
    private String currentPlacement = null;
    /**
     * Wall-clock start of the current request, subtracted in both load callbacks to get latency.
     */
    private long loadStartTime = 0;

    /**
     * Revenue of the last paid event, scaled per thousand, and -1 until the first paid event. It
     * goes to RegionGroupManager.getGroupNameForValue to pick the targeting group of the next
     * request.
     */
    private double paidValue = -1;

    /**
     * Turned on after a primary-unit load failure so the retry uses AdConfig.backupKey. It is
     * turned off after a backup failure, on dismissal, or when no backup key exists.
     */
    private boolean useBackupUnit = false; // 是否使用备用广告位

    /**
     * Key under which shows and suppressions are recorded in AdConfig.configCacheValue, computed
     * once when the class loads.
     */
    private static final String placementKey = StringLookup.decode("", "");

    /**
     * Read at each dismissal, so setReloadDelay affects only later dismissals.
     */
    private long reloadDelay = 200L; // 广告关闭后重新加载的延迟时间（毫秒）

    /* ===================== Listener ===================== */
    private CopyOnWriteArrayList<InterstitialListener> listeners;

    /**
     * Group type handed with paidValue to RegionGroupManager when a request is built; changed by
     * setSourceType.
     */
    private @RegionGroupManager.GroupType int sourceType = 2;

    private InterstitialAdManager() {
        initCallbacks();
    }
    private static InterstitialAdManager instance = null;

    /**
     * Creates the instance lazily on the first call; the class lock with the second null check
     * keeps two threads from both constructing it.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    /* ===================== Init ===================== */
    private void initCallbacks() {

        // The list must exist before the load callback can run, since onAdLoaded iterates it.
        listeners = new CopyOnWriteArrayList<>();
        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                // Flags are updated before the try, so an exception in logging or listener setup
                // still leaves loaded true and loading false.
                loading = false;
                loaded = true;
                try {
                    interstitialAd = ad;
                    AppLog.logErrorTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + interstitialAd.getAdUnitId());
                    long latency = System.currentTimeMillis() - loadStartTime;
                    // Latency, and revenue later, are reported against the unit chosen by
                    // useBackupUnit at the time the callback runs.
                    if (!useBackupUnit) {
                        AdAnalytics.logAdLatency(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey, latency);
                    } else {
                        AdAnalytics.logAdLatency(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey, latency);
                    }
                    // Each ad object needs its own full-screen and paid-event listeners, so they
                    // are attached here on every load rather than once.
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    interstitialAd.setOnPaidEventListener(adValue -> {
                        try {
                            if (!useBackupUnit) {
                                AdAnalytics.logAdRevenue(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey, currentPlacement, adValue);
                            } else {
                                AdAnalytics.logAdRevenue(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey, currentPlacement, adValue);
                            }
                            AdAnalytics.logPaidEvent(adValue, interstitialAd.getResponseInfo().getMediationAdapterClassName());
                            AdAnalytics.logRevenue(adValue, 0.0);
                            // Micros become currency units and are then scaled per thousand: 2500
                            // micros gives 0.0025, then 2.5. A zero or negative result turns on
                            // AdConfig's zero-revenue flag.
                            double priceMicros = adValue.getValueMicros();
                            paidValue = priceMicros / 1000000.0;
                            paidValue *= 1000;
                            AdConfig.setZeroRevenue(paidValue <= 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listener notification has its own try, so a failure in the analytics block above
                // still lets listeners hear of the load.
                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null)
                                listener.onInterstitialAdLoaded();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Gives the Handler a method reference; it re-enters loadAd, which picks the unit from
            // useBackupUnit.
            private void retryLoad() {
                loadAd();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing loading here is what lets the delayed retry pass the loading guard in
                // loadAd.
                loading = false;
                loaded = false;
                interstitialAd = null;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + loadAdError.getCode() + StringLookup.decode("", "") + loadAdError.getMessage() + StringLookup.decode("", "") + loadAdError.getCause());
                try {
                    long timeTaken = System.currentTimeMillis() - loadStartTime;
                    if (!useBackupUnit) {
                        AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey, loadAdError.getCode(), timeTaken);
                    } else {
                        AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey, loadAdError.getCode(), timeTaken);
                    }
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null)
                                listener.onAdLoadFailed();
                        }
                    }
                    // One fallback step per cycle. A primary failure switches to the backup and
                    // retries after 500 ms; a backup failure switches back and makes no retry. For
                    // example, if the primary fails and then the backup fails, the flag is false
                    // again and nothing more is requested here.
                    if (!useBackupUnit) {
                        useBackupUnit = true;
                        // The no-argument Handler posts to the looper of the thread that runs this
                        // callback.
                        new Handler().postDelayed(this::retryLoad, 500);
                    } else {
                        useBackupUnit = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        /* -------- Fullscreen -------- */
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    if (!useBackupUnit) {
                        AdAnalytics.logAdRequest(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey, currentPlacement);
                    } else {
                        AdAnalytics.logAdRequest(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey, currentPlacement);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                // interstitialAd is still set at this point; it is cleared a few lines below.
                if (!useBackupUnit) {
                    AdAnalytics.logAdShown(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey, currentPlacement);
                } else {
                    AdAnalytics.logAdShown(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey, currentPlacement);
                }
                // Every dismissal returns to the primary unit and then schedules a fresh load
                // after reloadDelay (200 ms by default), so an ad is ready for the next show.
                useBackupUnit = false;
                loaded = false;
                interstitialAd = null;
                currentPlacement = null;
                new Handler().postDelayed(this::retryLoad, reloadDelay);
                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null)
                                listener.onAdDismissed();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Same re-entry into loadAd as the load callback's helper, posted after reloadDelay.
            private void retryLoad() {
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                // The ad is dropped, so show returns false until a new load succeeds; no reload is
                // scheduled on this path.
                loaded = false;
                interstitialAd = null;
                // While configCacheValue.checkExpired(placementKey) reports false for this entry,
                // canShow and isReady return false.
                suppressFor(10000L); // 显示失败，暂停 10 秒
                AdAnalytics.logAdFailure(StringLookup.decode("", "") + currentPlacement, StringLookup.decode("", ""));
                if (listeners != null) {
                    for (InterstitialListener listener : listeners) {
                        if (listener != null)
                            listener.onAdShowFailed();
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
                // loaded is cleared as soon as the ad is on screen, so that guard no longer blocks
                // a new request; interstitialAd itself is cleared only on dismissal.
                loaded = false;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
                try {
                    if (!useBackupUnit) {
                        AdAnalytics.logAdClick(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey, currentPlacement);
                    } else {
                        AdAnalytics.logAdClick(interstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey, currentPlacement);
                    }
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null)
                                listener.onAdShown();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // 订阅App事件
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            eventSubscription = EventBus.getDefault()
                    .ofType(AppEvent.class)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onPendingEvent);
        }
    }

    /**
     * Runs for the first AppEvent of any kind. It disposes the subscription so later events are
     * ignored, then issues a deferred load only if loadAd had set pendingLoad.
     */
    private void onPendingEvent(AppEvent event) throws Exception {
        StringLookup.decode("", "");
        StringLookup.decode("", "");
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (pendingLoad) {
            pendingLoad = false; // 清除延迟加载标志
            // requestLoad always targets the primary unit and never sets pendingLoad, so if the
            // config is still uninitialized the request is simply dropped.
            requestLoad();
        }
    }

    /**
     * Stores placementKey in the frequency cache with the given lifetime in milliseconds; does
     * nothing when there is no cache.
     */
    public void suppressFor(long millis) {
        if (AdConfig.configCacheValue == null) {
            return;
        }
        AdConfig.configCacheValue.putWithExpiry(placementKey, millis);
    }

    /**
     * Calls touch on the placement entry; does nothing when there is no cache.
     */
    public void resetSuppression() {
        if (AdConfig.configCacheValue == null) {
            return;
        }
        AdConfig.configCacheValue.touch(placementKey);
    }

    public void clearListeners() {
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }

    /**
     * Removes the listener from the copy-on-write list; a listener that is not present is ignored.
     */
    public void removeListener(InterstitialListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Primary-only load used on the deferred path. It returns silently when not initialized, in
     * debug mode, with no primary key, or while a load is running or an ad is loaded.
     */
    private void requestLoad() {
        if (!AdConfig.isInitialized()) {
            return;
        }
        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + loading + StringLookup.decode("", "") + loaded+ StringLookup.decode("", "") + AdConfig.hiKey);
        if (TextUtils.isEmpty(AdConfig.hiKey) || loading || loaded) return;
        try {
            loadStartTime = System.currentTimeMillis();
            // While paidValue is still -1 the group comes from RegionGroupManager for that value;
            // an empty group sends a request with no custom targeting.
            String targetGroup = RegionGroupManager.getGroupNameForValue(paidValue, sourceType);
            AdRequest request;
            if (!TextUtils.isEmpty(targetGroup)) {
                request = new AdRequest.Builder()
                        .addCustomTargeting(StringLookup.decode("", ""), targetGroup)
                        .build();
            } else {
                request = new AdRequest.Builder().build();
            }
            InterstitialAd.load(
                    AdConfig.appContext,
                    AdConfig.hiKey,
                    request,
                    loadCallback
            );
            // loading is set after InterstitialAd.load returns, so an exception from load skips it
            // and leaves the manager free to request again.
            loading = true;
            AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main entry for loading. It picks the primary or backup unit from useBackupUnit and defers
     * through pendingLoad if AdConfig is not yet initialized.
     */
    public void loadAd() {

        if (!AdConfig.isInitialized()) {
            pendingLoad = true; // 设置延迟加载标志
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
            return;
        }
        if (AdConfig.debugEnabled) {
            return;
        }
        // A backup retry with no backup key ends the fallback, and the next call returns to the
        // primary.
        if (useBackupUnit) {
            if (TextUtils.isEmpty(AdConfig.backupKey)) {
                // 没有备用广告位，重置标志
                useBackupUnit = false;
                return;
            }
        }
        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + loading + StringLookup.decode("", "") + loaded+ StringLookup.decode("", "") + (!useBackupUnit?AdConfig.hiKey:AdConfig.backupKey));
        // The key guard checks AdConfig.hiKey on both paths, so with no primary key the backup is
        // not requested either.
        if (TextUtils.isEmpty(AdConfig.hiKey) || loading || loaded) return;
        try {
            loadStartTime = System.currentTimeMillis();
            String targetGroup = RegionGroupManager.getGroupNameForValue(paidValue, sourceType);
            AdRequest request;
            if (!TextUtils.isEmpty(targetGroup)) {
                request = new AdRequest.Builder()
                        .addCustomTargeting(StringLookup.decode("", ""), targetGroup)
                        .build();
            } else {
                request = new AdRequest.Builder().build();
            }
            if (!useBackupUnit) {
                InterstitialAd.load(
                        AdConfig.appContext,
                        AdConfig.hiKey,
                        request,
                        loadCallback
                );
                AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey);
            } else {
                InterstitialAd.load(
                        AdConfig.appContext,
                        AdConfig.backupKey,
                        request,
                        loadCallback
                );
                AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey);
            }
            loading = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置广告关闭后重新加载的延迟时间（毫秒）
    public void setReloadDelay(long delayMillis) {
        this.reloadDelay = delayMillis;
    }

    public void setSourceType(@RegionGroupManager.GroupType int source) {
        this.sourceType = source;
    }

    public void preloadFor(Activity activity) { }

    /**
     * Frequency check only: true when there is no cache or the placement entry reports expired. It
     * does not check that an ad is loaded.
     */
    public boolean canShow() {
        if (AdConfig.debugEnabled) {
            return false;
        }
        return AdConfig.configCacheValue == null || AdConfig.configCacheValue.checkExpired(placementKey);
    }

    public boolean isEnabled() {
        return !AdConfig.debugEnabled;
    }

    /**
     * Shows without the frequency check, requiring only an activity, non-debug mode and a loaded
     * ad. It returns true once show is called on the ad, before the SDK reports the ad displayed,
     * and records the show through markShown.
     */
    public boolean show(Activity activity, String placement) {

        if (activity == null) {
            return false;
        }

        if (!isEnabled()) {
            return false;
        }

        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + placement + StringLookup.decode("", ""));

        if (interstitialAd != null) {
            currentPlacement = placement;
            interstitialAd.show(activity);
            markShown();
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + placement + StringLookup.decode("", ""));
            if (!useBackupUnit) {
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey, currentPlacement);
            } else {
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey, currentPlacement);
            }
            return true;
        }else{
            return false;
        }

    }

    /**
     * Like show, but first requires canShow and returns nothing; with no loaded ad it does nothing
     * after the log line.
     */
    public void showWithCap(Activity activity, String placement) {

        if (activity == null) {
            return;
        }
        if (!canShow()) {
            return;
        }


        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + placement + StringLookup.decode("", ""));

        if (interstitialAd != null) {
            currentPlacement = placement;
            interstitialAd.show(activity);
            // Writes the same cache entry as markShown, so the next canShow depends on it.
            if (AdConfig.configCacheValue != null)
                AdConfig.configCacheValue.put(placementKey);
            if (!useBackupUnit) {
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.hiValue, AdConfig.hiKey, currentPlacement);
            } else {
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.backupValue, AdConfig.backupKey, currentPlacement);
            }
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + placement + StringLookup.decode("", ""));
        }
    }

    /**
     * Duplicates are detected by identity, so two equal but distinct listener objects are both
     * kept; null is ignored.
     */
    public void addListener(InterstitialListener listener) {
        if (listener == null) {
            return;
        }
        // 检查监听器是否已存在，避免重复添加
        for (InterstitialListener l : listeners) {
            if (l == listener) {
                return; // 监听器已存在，无需重复添加
            }
        }
        listeners.add(listener);
    }

    /**
     * Ready means a loaded ad and no cache entry for placementKey that checkExpired reports as
     * live; hasAdLoaded skips this cache check.
     */
    public boolean isReady() {
        if (AdConfig.debugEnabled) {
            return false;
        }
        if (AdConfig.configCacheValue != null)
            if (!AdConfig.configCacheValue.checkExpired(placementKey))
                return false;
        try {
            return interstitialAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean hasAdLoaded() {
        if (AdConfig.debugEnabled) {
            return false;
        }
        try {
            return interstitialAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clears the ad and both flags so the next loadAd can start, but keeps useBackupUnit and
     * currentPlacement.
     */
    public void reset() {
        interstitialAd = null;
        loading = false;
        loaded = false;
    }

    /**
     * Reports the total number of cache entries, not only the entries for this placement.
     */
    public int getSuppressionCount() {
        if (AdConfig.configCacheValue == null) {
            return 0;
        }
        return AdConfig.configCacheValue.size();
    }

    /**
     * Delegates to the cache's canEvict; false when there is no cache.
     */
    public boolean isCapReached() {
        if (AdConfig.configCacheValue == null) {
            return false;
        }
        return AdConfig.configCacheValue.canEvict();
    }

    // Records a show of this ad in the frequency cache
    public void markShown() {
        // Without a cache the show is not recorded, and canShow stays true.
        if (AdConfig.configCacheValue != null)
            AdConfig.configCacheValue.put(placementKey);
    }

}
