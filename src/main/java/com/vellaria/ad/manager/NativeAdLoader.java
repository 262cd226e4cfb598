/*
 * Keeps at most one NativeAd for a slot, together with a TimedCache entry under cacheKey. Every
 * public load or refresh method funnels into requestAd, which builds an AdLoader wired to the two
 * listeners made in initListeners. Those callbacks update loading, adShown and nativeAd, log
 * analytics, and post slot events through a main-looper handler 100 ms later, but only while
 * requestEnabled is true. Setters such as setPlacement and setAutoRefresh affect later loads, and
 * destroy drops the ad and unregisters the loader from AdLoaderManager.
 */
package com.vellaria.ad.manager;

import com.quaronia.accurate.weather.rx.EventBus;
import com.vellaria.ad.event.AdResultEvent;
import com.vellaria.ad.event.AdClosedEvent;
import com.vellaria.ad.event.AdRefreshEvent;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.model.AdSetting;
import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.DeviceUtils2;
import com.vellaria.ad.util.TimedCache;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.StringLookup;

/**
 * Loads a native ad for one slot and tracks its lifetime in a timed cache.
 */
public final class NativeAdLoader {

    private String logTag = StringLookup.decode("", "");
    /**
     * placement stays null until setPlacement is called; it appears only in log lines and
     * analytics calls.
     */
    private String adUnitId, slotId, placement;
    @NativeViewMulti.SlotType
    private Integer layoutType;

    private AdLoader adLoader = null;
    private NativeAd nativeAd = null;
    /**
     * Set only after loadAd returns and cleared by the loaded and failed callbacks or by an
     * exception in requestAd; while it is set, non-forced requests return early.
     */
    private boolean loading = false;
    /**
     * Checked by postEventDelayed when an event is posted, not when the delayed task runs.
     * loadAdNow and loadAdConditionally clear it, while reloadAd, refreshWithFlags, onAdOpened and
     * auto-refresh loads set it.
     */
    private boolean requestEnabled = true;

    private NativeAd.OnNativeAdLoadedListener adLoadedListener;
    private AdListener adListener;

    /**
     * Set just before each load and used to compute latency in both the loaded and the failed
     * callback.
     */
    private long loadStartTime = 0;
    /**
     * Bound to the main looper, so delayed events reach the EventBus on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * When set, each loaded ad turns requestEnabled back on before its result event is posted, so
     * that event is not dropped.
     */
    private boolean autoRefresh;
    /**
     * Cleared when an ad loads and set again on its impression; together with cacheEnabled it
     * decides whether a still-valid cached ad blocks a new request.
     */
    private boolean adShown = true;

    private boolean cacheEnabled = true;
    @NonNull
    private TimedCache<String> cache;
    private String cacheKey;

    /**
     * cacheKey is computed once here from the initial slot and unit. initListeners must run before
     * any request, because requestAd passes both listener fields to the AdLoader builder.
     */
    public NativeAdLoader(String slotId, String adUnitId, @NonNull TimedCache<String> cache, @NativeViewMulti.SlotType Integer layoutType) {
        this.slotId = slotId;
        this.cache = cache;
        this.layoutType = layoutType;
        this.adUnitId = adUnitId;
        cacheKey = AdLoaderManager.getInstance().resolveKey(this.slotId, this.adUnitId);

        initListeners();
    }

    private static void postEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    /**
     * Loading is refused in debug mode and whenever DeviceUtils2 reports no network connection.
     */
    private boolean isLoadAllowed() {
        if (AdConfig.isDebugMode()) {
            return false;
        }

        if (!DeviceUtils2.isNetworkConnected(AdConfig.appContext)) {
            return false;
        }


        return true;
    }

    /**
     * Builds fresh listener objects each time; applyAdConfig calls it again after switching units.
     */
    private void initListeners() {
        adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            // Revenue, the creative's icon URI, headline and body are read from the loader's
            // current nativeAd field, while the adapter class name comes from the ad this listener
            // was installed on. Exceptions are caught so a logging failure never leaves the SDK
            // callback.
            private void reportPaidEvent(NativeAd nativeAd, AdValue adValue) {
                try {
                    AdAnalytics.logAdRevenue(NativeAdLoader.this.nativeAd.getResponseInfo(), StringLookup.decode("", ""), slotId, adUnitId, placement, adValue);
                    AdAnalytics.logPaidEvent(adValue, nativeAd.getResponseInfo() == null ? StringLookup.decode("", "") : nativeAd.getResponseInfo().getMediationAdapterClassName());
                    AdAnalytics.logRevenue(adValue, 0.0);

                    String url = null;
                    if (NativeAdLoader.this.nativeAd.getIcon() != null && NativeAdLoader.this.nativeAd.getIcon().getUri() != null) {
                        url = NativeAdLoader.this.nativeAd.getIcon().getUri().toString();
                    }
                    String headline = NativeAdLoader.this.nativeAd.getHeadline();
                    String body = NativeAdLoader.this.nativeAd.getBody();

                    // AdValue is in micros, so this threshold is 0.38 currency units: 450000
                    // micros logs the extra event, 200000 does not.
                    if (adValue.getValueMicros() >= 380_000L) {
                        AdAnalytics.logEventPairs(StringLookup.decode("", ""), new Pair<>(StringLookup.decode("", ""), StringLookup.decode("", ""))
                                , new Pair<>(StringLookup.decode("", ""), url)
                                , new Pair<>(StringLookup.decode("", ""), headline)
                                , new Pair<>(StringLookup.decode("", ""), body));
                    }

                    // Independent of the threshold above, so a single paid event can produce both
                    // extra logs.
                    if (AdConfig.isCacheReady()) {
                        AdAnalytics.logEventPairs(StringLookup.decode("", ""), new Pair<>(StringLookup.decode("", ""), StringLookup.decode("", ""))
                                , new Pair<>(StringLookup.decode("", ""), url)
                                , new Pair<>(StringLookup.decode("", ""), headline)
                                , new Pair<>(StringLookup.decode("", ""), body));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                // The ad is stored first so that the latency log and paid-event listener below
                // read this ad.
                loading = false;
                nativeAd = ad;

                try {
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    AdAnalytics.logAdLatency(NativeAdLoader.this.nativeAd.getResponseInfo(), StringLookup.decode("", ""),
                            slotId, adUnitId, loadTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                NativeAdLoader.this.nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        reportPaidEvent(ad, adValue);
                    }
                });


                // The cache threshold has a five-minute floor: a threshold of 60000 ms is raised
                // to 300000, while 600000 is kept as it is.
                long duration = getCacheDuration();
                if (duration < 300_000) {
                    duration = 300_000;
                }

                cache.putWithExpiry(cacheKey, duration);

                if (autoRefresh) {
                    requestEnabled = true;
                }

                // The result event with code 2 is posted only if requestEnabled is true here, so
                // after loadAdNow without autoRefresh it is dropped.
                adShown = false;
                postEventDelayed(AdResultEvent.create(slotId, adUnitId, 2));
            }
        };

        adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + slotId +
                        StringLookup.decode("", "") + placement);
            }


            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Like the other delayed events, this one is dropped while requestEnabled is
                // false.
                postEventDelayed(AdClosedEvent.create(slotId));
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + slotId +
                        StringLookup.decode("", "") + placement);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Clearing loading lets the next non-forced request start a new load; code 4 is
                // posted, and the error code plus elapsed time are logged.
                loading = false;
                AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + slotId + " " +
                        adError.getMessage());
                postEventDelayed(AdResultEvent.create(slotId, adUnitId, 4));

                try {
                    long loadTime = System.currentTimeMillis() - loadStartTime;
                    AdAnalytics.logTimedEvent(StringLookup.decode("", ""),
                            slotId, adUnitId, adError.getCode(), loadTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdImpression() {
                // Marks the ad as shown and removes its cache entry, so the next refresh is no
                // longer held back by this ad.
                adShown = true;
                cache.remove(cacheKey);
                AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + slotId +
                        StringLookup.decode("", "") + placement);
                try {
                    AdAnalytics.logAdImpression(nativeAd.getResponseInfo(), StringLookup.decode("", ""), slotId, adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdLoaded() {
                AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + slotId +
                        StringLookup.decode("", "") + placement);
            }

            @Override
            public void onAdOpened() {
                // Analytics reads nativeAd here, before it is cleared below.
                try {
                    AdAnalytics.logAdShown(nativeAd.getResponseInfo(), StringLookup.decode("", ""), slotId, adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                nativeAd = null;
                AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "")
                        + slotId + StringLookup.decode("", "") + placement);
                // Re-enabling first lets the refresh event and the next load's result event be
                // posted; the forced request then starts a replacement load straight away.
                requestEnabled = true;
                postEventDelayed(AdRefreshEvent.create(slotId));
                requestAd(true);
            }
        };
    }

    /**
     * While requestEnabled is false, events are dropped rather than queued; otherwise they reach
     * the EventBus 100 ms later on the main thread.
     */
    public void postEventDelayed(Object object) {
        if (requestEnabled) {
            handler.postDelayed(() -> {
                postEvent(object);
            }, 100);
        }
    }

    /**
     * Skips both the requestEnabled gate and the delay.
     */
    public void postEventImmediately(Object object) {
        EventBus.getInstance().post(object);
    }

    public void loadAdNow() {
        if (!isLoadAllowed()) {
            return;
        }

        AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + slotId +
                StringLookup.decode("", "") + placement + StringLookup.decode("", "")
        );
        // Because event posting is turned off first, result events from this load are suppressed
        // unless autoRefresh or another method turns it back on.
        requestEnabled = false;
        requestAd(true);
    }

    public void loadAdConditionally(boolean show) {
        if (!isLoadAllowed()) {
            return;
        }


        AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + slotId +
                StringLookup.decode("", "") + placement + StringLookup.decode("", "") + show);
        // show is passed as forceRequest: false respects a load already in flight and a
        // still-valid cached ad, while true bypasses both.
        requestEnabled = false;
        requestAd(show);
    }

    /**
     * Core ad pull function.
     */
    protected void requestAd(boolean forceRequest) {
        AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + forceRequest
                + StringLookup.decode("", "") + loading + StringLookup.decode("", "") + slotId +
                StringLookup.decode("", "") + adUnitId);
        try {


            // Guards run in this order: SDK initialized, not debug mode, unit id present, then the
            // in-flight and cached-ad checks that forceRequest skips, so a forced call can start a
            // second load while one is still pending.
            if (!AdConfig.isInitialized()) {
                AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + slotId + " " +
                        adUnitId);
                return;
            }

            if (AdConfig.isDebugMode()) {
                return;
            }

            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            if (loading && !forceRequest) {
                return;
            }

            // With an ad already held, code 1 is posted, and the method returns if the cache entry
            // is still valid and either caching is off or the ad has not been shown yet; otherwise
            // it goes on to fetch a new ad.
            if (nativeAd != null && !forceRequest) {
                postEventDelayed(new AdResultEvent(slotId, adUnitId, 1));
                if (!cache.isExpired(cacheKey) && (!cacheEnabled || !adShown)) {
                    return;
                }
            }

            loadStartTime = System.currentTimeMillis();
            // The context comes from AdLoaderManager, and video in the ad starts muted.
            AdLoader.Builder builder = new AdLoader.Builder(AdLoaderManager.getInstance().getContextForAd(), adUnitId);
            adLoader =
                    builder.forNativeAd(adLoadedListener)
                            .withAdListener(adListener)
                            .withNativeAdOptions(
                                    new NativeAdOptions.Builder()
                                            .setVideoOptions(
                                                    new VideoOptions.Builder().
                                                            setStartMuted(true).build())
                                            .build())
                            .build();

            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
            // Set only after loadAd returns, so a throw anywhere above leaves loading false
            // through the catch.
            loading = true;
            AdAnalytics.logAdParams(StringLookup.decode("", ""), slotId, adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }
    }

    /**
     * 手动控制刷新
     */
    public void reloadAd() {
        // Turns event posting back on and forces a request, ignoring any load in flight and any
        // cached ad.
        if (!isLoadAllowed()) {
            return;
        }
        requestEnabled = true;
        requestAd(true);
    }


    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * cacheKey keeps its constructor value when the cache is swapped.
     */
    public void setCache(TimedCache<String> cache) {
        this.cache = cache;
    }

    public void setLayoutType(@NativeViewMulti.SlotType int layoutType) {
        this.layoutType = layoutType;
    }


    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public boolean hasCachedAd() {
        AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + cacheKey);
        // Returns cache.isExpired for cacheKey directly, the same value that isCached returns.
        return cache.isExpired(cacheKey);
    }

    /**
     * Switches to the ad unit from the given setting, dropping the current ad when it changes.
     */
    public void applyAdConfig(AdSetting adConfig) {
        // A null setting or info does nothing, and an unchanged unit id leaves all state as it is.
        if (adConfig == null || adConfig.info == null) {
            return;
        }

        if (!ObjectsCompat.equals(adUnitId, adConfig.info.value)) {
            adUnitId = adConfig.info.value;

            // A changed unit id destroys the current ad, clears loading and rebuilds the
            // listeners, so later builds use new listener objects.
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }

            loading = false;
            initListeners();
        }
    }


    public void setAdUnitId(String adUnitId) {
        // Unlike applyAdConfig, this keeps the current ad and the loading state.
        this.adUnitId = adUnitId;
    }

    /**
     * 一次性控制直接使用后销毁。
     */
    public void releaseAd(Object ad) {
        try {
            if (ad == null) {
                return;
            }
            // Only the loader's own current NativeAd is destroyed, along with its cache entry; any
            // other NativeAd instance and any non-NativeAd object are ignored.
            if (ad instanceof NativeAd) {
                if (ad != nativeAd) {
                    return;
                }
                cache.remove(cacheKey);
                NativeAd nativeAd = (NativeAd) ad;
                nativeAd.destroy();
                this.nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 释放资源
     */
    public void destroy() {
        // Two separate try blocks, so a failure while destroying the ad does not skip
        // unregistering from AdLoaderManager.
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (cacheKey != null) {
                AdLoaderManager.getInstance().removeLoader(cacheKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 刷新广告
     */
    public void refreshAd() {
        // Equivalent to refreshWithFlags with both flags true.
        refreshWithFlags(true, true);
    }

    /**
     * requestEnabled is set before the load check, so it stays on even when loading is refused,
     * and nothing loads when forceRefresh is false. Trace: with firstRefresh true, caching on and
     * a shown ad, no return happens here; requestAd(false) then posts code 1 again and fetches a
     * new ad.
     */
    public void refreshWithFlags(boolean firstRefresh, boolean forceRefresh) {
        requestEnabled = true;

        if (!isLoadAllowed()) {
            return;
        }
        if (forceRefresh) {
            if (!TextUtils.isEmpty(adUnitId) && nativeAd != null) {
                postEventDelayed(new AdResultEvent(slotId, adUnitId, 1));

                if (!cache.isExpired(cacheKey) && (!firstRefresh || !cacheEnabled || !adShown)) {
                    AppLog.logDebugTagged(StringLookup.decode("", ""), logTag + StringLookup.decode("", "") + cacheKey);
                    return;
                }

            }
            requestAd(false);
        }
    }


    public NativeAd getNativeAd() {
        return nativeAd;
    }


    public final long getCacheDuration() {
        // Reads the threshold of whichever cache is currently set; onNativeAdLoaded raises values
        // below 300000 ms before using them.
        return cache.getThresholdMillis();
    }


    public TimedCache<String> getCache() {
        return cache;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public boolean isCached() {
        return cache.isExpired(cacheKey);
    }

    public boolean isAdShown() {
        return adShown;
    }

    public boolean hasNativeAd() {
        return nativeAd != null;
    }
}
