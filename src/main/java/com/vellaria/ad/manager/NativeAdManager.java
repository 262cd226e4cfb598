/*
 * Loads and holds one Google Mobile Ads native ad per resolved key, with instances kept in a
 * static map built through getOrCreate or getInstance. The public entry points requestAd,
 * loadAdOnce, reloadAd and refreshAd pass through canShowAd and then loadAd, which builds an
 * AdLoader wired to the two listeners made in initListeners. The loaded-ad listener stores the ad,
 * records its expiry in the ExpiringCache and posts a result event. The AdListener tracks failure,
 * impression and opening, and an opened ad is dropped and replaced. Events reach the app bus only
 * while shouldShow is true, 100 ms later on the main thread. If the SDK is uninitialized at
 * construction, a one-shot AppEvent subscription retries a pending load.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.DeviceUtils2;
import com.vellaria.ad.util.ExpiringCache;
import com.quaronia.accurate.weather.StringLookup;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import com.vellaria.ad.event.AdClosedEvent;
import com.vellaria.ad.event.AdResultEvent;
import com.vellaria.ad.event.AdRefreshEvent;
import com.vellaria.ad.event.AppEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;
import com.quaronia.accurate.weather.rx.EventBus;

public final class NativeAdManager {
    /**
     * Static, so it is shared by all managers; it is used as the AdLoader context only while not
     * destroyed.
     */
    private static Activity currentActivity;
    /**
     * Registry keyed by resolveKey output; once release removes a manager, any ad that later
     * arrives for it is destroyed.
     */
    private static Map<String, NativeAdManager> managers = new HashMap<>();
    private String placement;

    private AdLoader adLoader = null;
    private NativeAd nativeAd = null;
    private AdListener adListener;
    /**
     * True from a successful loadAd request until its loaded or failed callback; non-forced loads
     * return early while it is set.
     */
    private boolean loading = false;
    private String adUnitId;
    /**
     * Gate for dispatchEvent: requestAd and loadAdOnce clear it, while reloadAd, refreshAd and an
     * opened ad set it again.
     */
    private boolean shouldShow = true;
    /**
     * Start time of the last request, used for load latency and failure duration.
     */
    private long requestTime = 0;
    private OnNativeAdLoadedListener loadedListener;
    private String adKey;
    /**
     * Main-looper handler, so dispatched events are posted from the main thread whatever thread
     * calls dispatchEvent.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    private ExpiringCache<String> cacheStore;
    /**
     * Set at the start of every loadAd and cleared on load or failure; if still set when the first
     * AppEvent comes, onSyncEvent retries the load.
     */
    private boolean reloadPending = false;
    /**
     * Starts true, so a manager that has never held an ad counts as impressed; cleared when a new
     * ad arrives and set again on impression.
     */
    private boolean impressed = true;
    private Disposable reloadSubscription;

    //reload ad after its impressed
    private boolean autoRefresh = true;

    /**
     * Listens for the first AppEvent only when the SDK isn't ready yet, so a load attempted before
     * initialization can be retried.
     */
    private NativeAdManager(String adKey, String adUnitId, @NonNull ExpiringCache<String> cache) {
        this.adKey = adKey;
        this.adUnitId = adUnitId;
        this.cacheStore = cache;
        initListeners();
        if (!AdConfig.isInitialized()) {
            if (reloadSubscription == null || reloadSubscription.isDisposed()) {

                reloadSubscription = EventBus.getDefault().toObservable(AppEvent.class)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(onAppEvent -> onSyncEvent(onAppEvent));
            }
        }
    }

    /**
     * Builds fresh listener objects; loadAd hands whichever pair is current to each new AdLoader.
     */
    private void initListeners() {
        loadedListener = new OnNativeAdLoadedListener() {

            // Reports revenue and paid events, and at 380000 micros or more, or when
            // AdConfig.isCacheReady, also logs the creative's icon URI, headline and body; any
            // exception is printed and swallowed so the SDK callback never throws.
            private void onPaidEvent(NativeAd ad, AdValue adValue) {
                try {
                    AdAnalytics.logAdRevenue(nativeAd.getResponseInfo(), StringLookup.decode("", ""), adKey, adUnitId, placement, adValue);
                    AdAnalytics.logPaidEvent(adValue, ad.getResponseInfo() == null ? StringLookup.decode("", "") : ad.getResponseInfo().getMediationAdapterClassName());
                    AdAnalytics.logRevenue(adValue, 0.0);
                    // Stays null when the ad has no icon or the icon has no URI.
                    String icon = null;
                    if (nativeAd.getIcon() != null) {
                        if (nativeAd.getIcon().getUri() != null) {
                            icon = nativeAd.getIcon().getUri().toString();
                        }
                    }
                    String headline = nativeAd.getHeadline();
                    String body = nativeAd.getBody();
                    if (adValue.getValueMicros() >= 380000L) {
                        AdAnalytics.logEventPairs(StringLookup.decode("", ""),
                                new Pair<>(StringLookup.decode("", ""), StringLookup.decode("", "")),
                                new Pair<>(StringLookup.decode("", ""), icon),
                                new Pair<>(StringLookup.decode("", ""), headline),
                                new Pair<>(StringLookup.decode("", ""), body));
                    }
                    if (AdConfig.isCacheReady()) {
                        AdAnalytics.logEventPairs(StringLookup.decode("", ""),
                                new Pair<>(StringLookup.decode("", ""), StringLookup.decode("", "")),
                                new Pair<>(StringLookup.decode("", ""), icon),
                                new Pair<>(StringLookup.decode("", ""), headline),
                                new Pair<>(StringLookup.decode("", ""), body));
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }

            // If this manager's key is no longer in the registry, for example after release, the
            // delivered ad is destroyed and discarded rather than kept.
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                try {
                    String key = resolveKey(adKey, adUnitId);
                    if (!TextUtils.isEmpty(key)) {
                        NativeAdManager loader = managers.get(key);
                        if (loader == null) {
                            ad.destroy();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ends loading and marks the new ad not yet impressed, which lets loadAd and
                // refreshAd keep it instead of requesting another.
                loading = false;
                reloadPending = false;
                impressed = false;
                nativeAd = ad;
                try {
                    long duration = System.currentTimeMillis() - requestTime;
                    AdAnalytics.logAdLatency(nativeAd.getResponseInfo(), StringLookup.decode("", ""), adKey, adUnitId, duration);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                nativeAd.setOnPaidEventListener(adValue -> {
                    onPaidEvent(ad, adValue);
                });
                // Gives the cache entry a floor of five minutes: a 60000 ms TTL becomes 300000 ms,
                // while 600000 ms stays 600000 ms.
                long expire = Math.max(getCacheTtl(), 300_000L);//5Min minimum
                cacheStore.putWithExpiry(adKey, expire);
                // Goes through dispatchEvent, so the announcement is dropped while shouldShow is
                // false.
                dispatchEvent(AdResultEvent.create(adKey, adUnitId, 2));
            }
        };

        adListener = new AdListener() {


            @Override
            public void onAdClicked() {
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + adKey + StringLookup.decode("", "") + placement);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                dispatchEvent(AdClosedEvent.create(adUnitId));
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + adKey + StringLookup.decode("", "") + placement);
            }

            // Clears loading and reloadPending so a later call can request again and the pending
            // AppEvent retry does not fire. It then posts a result event and logs the error code
            // with the time elapsed since requestTime.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                loading = false;
                reloadPending = false;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + adKey + StringLookup.decode("", "") + placement + StringLookup.decode("", "") + loadAdError.getMessage());
                dispatchEvent(AdResultEvent.create(adKey, adUnitId, 4));
                try {
                    long duration = System.currentTimeMillis() - requestTime;
                    AdAnalytics.logTimedEvent(
                            StringLookup.decode("", ""),
                            adKey, adUnitId, loadAdError.getCode(), duration);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            // Records the impression in the cache and sets impressed; with autoRefresh on, this
            // lets the next non-forced load replace the ad.
            @Override
            public void onAdImpression() {
                cacheStore.put(adKey);
                impressed = true;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + adKey + StringLookup.decode("", "") + placement);
                try {
                    AdAnalytics.logAdClick(nativeAd.getResponseInfo(), StringLookup.decode("", ""), adKey, adUnitId, placement);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + adKey + StringLookup.decode("", "") + placement);
            }

            // After logging, drops the held ad reference, re-enables events, posts a refresh event
            // and forces a new request with loadAd(true) so a fresh ad becomes ready.
            @Override
            public void onAdOpened() {
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + adKey + StringLookup.decode("", "") + placement);
                try {
                    AdAnalytics.logAdShown(nativeAd.getResponseInfo(), StringLookup.decode("", ""), adKey, adUnitId, placement);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                nativeAd = null;
                shouldShow = true;
                dispatchEvent(AdRefreshEvent.create(adUnitId));
                loadAd(true);

            }
        };
    }


    /**
     * One-shot handler for the first AppEvent. It disposes the subscription and, if a load is
     * still pending, retries through loadAdIfNeeded, which still returns early when the SDK is
     * uninitialized or debug is on.
     */
    private void onSyncEvent(AppEvent onAppEvent) throws Exception {
        StringLookup.decode("", "");
        StringLookup.decode("", "");
        if (this.reloadSubscription != null && !reloadSubscription.isDisposed()) {
            reloadSubscription.dispose();
        }
        if (reloadPending) {
            reloadPending = false;
            loadAdIfNeeded();
        }
    }

    private static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Static, so the activity applies to every manager; the same instance is ignored.
     */
    public static void setCurrentActivity(Activity activity) {
        if (currentActivity == activity) {
            return;
        }
        currentActivity = activity;
    }


    /**
     * False in debug mode or when DeviceUtils2 reports no network; requestAd, loadAdOnce, reloadAd
     * and refreshAd each check it first.
     */
    private boolean canShowAd() {
        if (AdConfig.isDebugMode()) {
            return false;
        }
      if (!DeviceUtils2.isNetworkConnected(AdConfig.appContext)) {
            return false;
        }
        return true;
    }


    /**
     * Non-forced load used by the event retry, gated on initialization and the debug flag.
     */
    private void loadAdIfNeeded() {
        if (!AdConfig.isInitialized()) {
            return;
        }
        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + adKey + StringLookup.decode("", "") + adUnitId);
        loadAd(false);
    }

    /**
     * Same rule as AdLoaderManager.resolveKey: adKey if non-empty, otherwise the unit id's hash as
     * a string, e.g. ("", "abc") gives "96354".
     */
    private static String resolveKey(String adKey, String adUnitId) {
        return TextUtils.isEmpty(adKey) ? String.valueOf(ObjectsCompat.hashCode(adUnitId)) : adKey;
    }

    @Nullable
    public static ContextThemeWrapper getContextForAd() {
        if (currentActivity != null && !currentActivity.isDestroyed()) {
            return currentActivity;
        }
        return AdConfig.getThemeContext();
    }


    public static NativeAdManager getInstance(String adKey, String adUnitId) {
        return getOrCreate(adKey, adUnitId, null);
    }

    /**
     * Creates a manager on first use under the class lock with a recheck, giving it the passed
     * cache or a clone of AdConfig.adCacheValue. For an existing manager, the unit id is assigned
     * directly rather than through setAdUnitId, so a held ad is kept; a passed cache is merged
     * through copyFrom.
     */
    public static NativeAdManager getOrCreate(String adKey, String adUnitId, ExpiringCache<String> cache) {
        String key = resolveKey(adKey, adUnitId);
        if (managers.get(key) == null) {
            synchronized (NativeAdManager.class) {
                if (managers.get(key) == null) {
                    //copy cache for reuse
                    ExpiringCache<String> newCache = cache == null ? AdConfig.adCacheValue.clone() : cache;
                    NativeAdManager loader = new NativeAdManager(adKey, adUnitId, newCache);
                    managers.put(key, loader);
                    return loader;
                }
            }
        }

        NativeAdManager loader = managers.get(key);
        if (!Objects.equals(adUnitId, loader.adUnitId)) {
            loader.adUnitId = adUnitId;
        }

        ExpiringCache<String> originCache = loader.cacheStore;
        if ((originCache != null) && cache != null) {
            loader.cacheStore = originCache.copyFrom(cache);
        } else if (originCache == null) {
            loader.cacheStore = cache;
        }
        return loader;
    }


    /**
     * True only while an ad is held and checkExpired(adKey) returns false.
     */
    public boolean isAdAvailable() {
        return nativeAd != null && !cacheStore.checkExpired(adKey);
    }

    public boolean isImpressed() {
        return impressed;
    }

    /**
     * Checks shouldShow at call time, not when the delayed post runs; each event is posted 100 ms
     * later on the main handler.
     */
    public void dispatchEvent(Object event) {
        if (shouldShow) {
            handler.postDelayed(() -> {
                postEvent(event);
            }, 100L);
        }
    }

    /**
     * 无论存储去哪里，都会获取数据
     */
    public void loadAdOnce() {
        // Clearing shouldShow keeps events from this load off the bus until something sets it
        // again; the request is then forced whatever ad is held.
        shouldShow = false;
        if (!canShowAd()) {
            return;
        }
        StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(adKey)
                .append(StringLookup.decode("", "")).append(placement);
        loadAd(true);
    }


    /**
     * 如果没有缓存，则加载内容
     */
    public void requestAd(boolean autoReload) {
        // Also silences events; with autoReload false, loadAd may keep an existing ad instead of
        // requesting a new one.
        shouldShow = false;

        if (!canShowAd()) {
            return;
        }
        StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(adKey)
                .append(StringLookup.decode("", "")).append(placement)
                .append(StringLookup.decode("", "")).append(autoReload);
        loadAd(autoReload);
    }


    /**
     * Sets reloadPending before any check, so a call that returns early because the SDK is
     * uninitialized is retried on the first AppEvent. Missing unit ids and debug mode also end the
     * call silently.
     */
    protected void loadAd(boolean autoLoad) {
        reloadPending = true;
        AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + adKey + StringLookup.decode("", "") + adUnitId + StringLookup.decode("", "") + loading + StringLookup.decode("", "") + autoLoad);
        try {
            if (!AdConfig.isInitialized()) {
                return;
            }

            if (AdConfig.isDebugMode()) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            // Non-forced calls return while a request is in flight, so they never overlap it.
            if (!autoLoad && loading) {
                //Nothing to do
                return;
            }
            // A held ad is announced, then kept while checkExpired is false and either autoRefresh
            // is off or it hasn't been impressed. Example: held, not expired, autoRefresh on and
            // impressed, so it falls through and a new request is made.
            if (!autoLoad && nativeAd != null) {
                dispatchEvent(new AdResultEvent(adKey, adUnitId, 1));
                if (!cacheStore.checkExpired(adKey) && (!autoRefresh || !impressed)) {
                    return;
                }
            }
            // Builds a new AdLoader each time, with muted video start and the current listeners;
            // loading is set only after the request is issued, and any exception resets it.
            requestTime = System.currentTimeMillis();
            AdLoader.Builder builder = new AdLoader.Builder(getContextForAd(), adUnitId)
                    .forNativeAd(loadedListener)
                    .withAdListener(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build())
                            .build());
            adLoader = builder.build();
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adLoader.loadAd(adRequestBuilder.build());
            loading = true;
            AdAnalytics.logEvent(StringLookup.decode("", ""), adKey, adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }
    }


    /**
     * Re-enables events and forces a new request regardless of any held ad.
     */
    public void reloadAd() {
        if (!canShowAd()) {
            return;
        }
        shouldShow = true;
        loadAd(true);
    }


    /**
     * With autoRefresh off, a held unexpired ad is kept even after its impression.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /**
     * Replaces the cache outright, with no copyFrom merge as in getOrCreate.
     */
    public void setCacheStore(ExpiringCache<String> cacheStore) {
        this.cacheStore = cacheStore;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /**
     * Returns the cache's checkExpired result for the given key as is.
     */
    public boolean isCached(String key) {
        return cacheStore.checkExpired(key);
    }

    /**
     * Only a non-null, different unit id takes effect. A held ad from the old unit is destroyed,
     * loading is cleared so the next load isn't blocked, and the listeners are rebuilt.
     */
    public void setAdUnitId(String adUnitId) {
        if (adUnitId != null && !ObjectsCompat.equals(this.adUnitId, adUnitId)) {
            this.adUnitId = adUnitId;
            //广告已经加载完成，并未使用，如果id变化，需要释放重新请求
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            loading = false;
            initListeners();
        }
    }

    /**
     * Acts only when creator is the very NativeAd instance held; it removes the ad's cache entry
     * and destroys it, so isAdAvailable turns false.
     */
    public void releaseAd(Object creator) {
        try {
            if (creator instanceof NativeAd && creator == nativeAd) {
                this.cacheStore.remove(adKey);
                NativeAd nativeAd = (NativeAd) creator;
                nativeAd.destroy();
                this.nativeAd = null;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Destroys the held ad, disposes the event subscription and removes this manager from the
     * registry. A load still in flight then destroys its ad on arrival, unless a manager with the
     * same key has been created since.
     */
    public void release() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            if (reloadSubscription != null) {
                if (!reloadSubscription.isDisposed()) {
                    reloadSubscription.dispose();
                }
                reloadSubscription = null;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        try {
            String key = resolveKey(adKey, adUnitId);
            if (managers != null && key != null) {
                managers.remove(key);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Forces both flags, so an impressed ad is replaced when autoRefresh is on.
     */
    public void refresh() {
        refreshAd(true, true);
    }

    /**
     * Re-enables events first, even when canShowAd then fails, and with autoLoad false nothing is
     * loaded. A held unexpired ad is kept unless forceAutoRefresh and autoRefresh are both on and
     * it was impressed. Otherwise loadAd(false) applies its own checks, so a request in flight
     * still blocks it.
     */
    public void refreshAd(boolean forceAutoRefresh, boolean autoLoad) {
        shouldShow = true;
        if (!canShowAd()) {
            return;
        }
        if (autoLoad) {
            if (!TextUtils.isEmpty(adUnitId) && this.nativeAd != null) {
                dispatchEvent(new AdResultEvent(adKey, adUnitId, 1));
                if ((!cacheStore.checkExpired(adKey)) && (!forceAutoRefresh || !autoRefresh || !impressed)) {
                    return;
                }
            }
            loadAd(false);
        }
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * TTL from the cache; onNativeAdLoaded applies a five-minute floor to it.
     */
    public long getCacheTtl() {
        return this.cacheStore.getExpireMillis();
    }
}
