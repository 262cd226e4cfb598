/*
 * Keeps one process-wide registry of NativeAdLoader objects, keyed by a resolved key, and creates,
 * updates and triggers those loaders on request. Callers reach it through getInstance. preload,
 * showAd and setAdVisible all go through arrivedLoader, which creates a loader on first use and
 * otherwise updates its layout type, unit id and retry cache before the load call. If the SDK is
 * not yet initialized, these calls set pendingReload. The first AppEvent from the event bus then
 * ends the one-shot subscription and reloads every registered loader. It also tracks the current
 * Activity used as ad context, plus a per-ad-type active flag that hasActiveAds sums.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.TimedCache;
import com.vellaria.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.StringLookup;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import com.vellaria.ad.event.AppEvent;
import com.quaronia.accurate.weather.rx.RxSchedulers;
import com.quaronia.accurate.weather.rx.EventBus;

public final class AdLoaderManager {
    private static AdLoaderManager instance;
    private TimedCache<String> cache;
    /**
     * Keyed by resolveKey output, so getAdLoader and removeLoader must be given that resolved key
     * rather than a raw unit id.
     */
    private Map<String, NativeAdLoader> adLoaders;
    private Activity activity;
    private String logTag = StringLookup.decode("", "");
    /**
     * Maps an ad type to 1 (active) or 0 (inactive); only touched inside the synchronized
     * setAdTypeState and hasActiveAds.
     */
    private HashMap<Integer, Integer> adTypeStates;

    /**
     * Subscribes to the event bus at construction, so the single instance listens for the first
     * AppEvent from creation on.
     */
    private AdLoaderManager() {
        adTypeStates = new HashMap<>();
        pendingReload = false;
        adLoaders = new HashMap<>();
        initSubscription();
    }
    /**
     * Set when a load is requested before AdConfig is initialized; consumed once by
     * onRefreshEvent.
     */
    private boolean pendingReload = false;

    /**
     * Asks each registered loader to load via loadAdConditionally(false), and does nothing before
     * SDK initialization or in debug mode. An exception from one loader ends the loop, so loaders
     * later in the map are not asked.
     */
    private void reloadAll() {
        if (!AdConfig.isInitialized()) {
            return;
        }
        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
        try {
            for (Map.Entry<String, NativeAdLoader> loaderEntry : adLoaders.entrySet()) {
                NativeAdLoader loader = loaderEntry.getValue();
                loader.loadAdConditionally(false);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

    }

    /**
     * Records the activity first so loaders that need a context see the new one, then reloads.
     */
    public void reloadAll(Activity currentActivity) {
        setActivity(currentActivity);
        reloadAll();
    }

    /**
     * Lazily creates the singleton with a check, a class-level lock and a second check, so
     * concurrent first callers build only one instance.
     */
    public static AdLoaderManager getInstance() {
        if (instance == null) {
            synchronized (AdLoaderManager.class) {
                if (instance == null) {
                    instance = new AdLoaderManager();
                }
            }
        }
        return instance;
    }
    private Disposable reloadSubscription;



    /**
     * Subscribes only when no live subscription exists, so repeated calls don't stack listeners;
     * delivery happens on the schedulers chosen by RxSchedulers.applySchedulers.
     */
    private void initSubscription() {

        if (reloadSubscription == null || reloadSubscription.isDisposed()) {

            reloadSubscription = EventBus.getDefault().toObservable(AppEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(onAppEvent -> onRefreshEvent(onAppEvent));
        }
    }

    /**
     * Treats the first AppEvent of any kind as the signal to stop listening: it disposes the
     * subscription, and if a load was requested earlier it clears the flag and reloads all
     * loaders, which still re-check initialization.
     */
    private void onRefreshEvent(AppEvent onAppEvent) throws Exception {
        AppLog.logDebugTagged(logTag, StringLookup.decode("", ""));
        if (this.reloadSubscription != null && !reloadSubscription.isDisposed()) {
            reloadSubscription.dispose();
        }
        if (pendingReload) {
            pendingReload = false;
            reloadAll();
        }
    }

    public NativeAdLoader getAdLoader(String adKey) {
        return adLoaders.get(adKey);
    }

    /**
     * Looks up by the same resolved key that arrivedLoader stores under; returns null when no
     * loader was created for it.
     */
    public NativeAdLoader findAdLoader(String adKey, String adUnit) {
        String loaderKey = resolveKey(adKey, adUnit);
        NativeAdLoader loader = adLoaders.get(loaderKey);
        return loader;
    }

    public boolean hasAdLoader(String adKey, String adUnitId) {
        String loaderKey = resolveKey(adKey, adUnitId);
        NativeAdLoader loader = adLoaders.get(loaderKey);
        return loader != null;
    }

    /**
     * Creates or updates the loader with layout type 2 and loads it at once; when the SDK is not
     * ready, pendingReload lets the first AppEvent retry through reloadAll.
     */
    public void preload(String key, String adUnitId) {
        //在sdk加载完成之后才进行初始化
        if (!AdConfig.isInitialized()) {
            pendingReload = true;
        }
        arrivedLoader(key, adUnitId, null, 2).loadAdNow();
    }

    /**
     * Uses adKey when non-empty, otherwise the unit id's hash as a string. Example: ("home", x)
     * gives "home"; ("", "abc") gives "96354"; (null, null) gives "0", since
     * ObjectsCompat.hashCode(null) is 0.
     */
    public String resolveKey(String adKey, String adUnitId) {
        return TextUtils.isEmpty(adKey) ? String.valueOf(ObjectsCompat.hashCode(adUnitId)) : adKey;
    }

    /**
     * Same as arrivedLoader with layout type 0 and an optional shared cache.
     */
    public NativeAdLoader getOrCreate(String key, String adUnitId, TimedCache<String> globalCache) {
        return arrivedLoader(key, adUnitId, globalCache, 0);
    }

    /**
     * Returns the loader for the resolved key, creating it under a lock on NativeAdLoader.class
     * with a recheck so two threads can't both insert one. A new loader gets globalCache, or a
     * clone of AdConfig.retryRateLimit when none is given, and is returned without the update
     * steps below.
     */
    public NativeAdLoader arrivedLoader(String adKey, String adUnitId, TimedCache<String> globalCache, @NativeViewMulti.SlotType Integer layoutType) {
        String loaderKey = resolveKey(adKey, adUnitId);
        NativeAdLoader loader = adLoaders.get(loaderKey);
        if (loader == null) {
            synchronized (NativeAdLoader.class) {
                loader = adLoaders.get(loaderKey);
                if (loader == null) {
                    //copy cache for reuse
                    TimedCache<String> myCache =globalCache==null? AdConfig.retryRateLimit.clone() : globalCache;
                    loader = new NativeAdLoader(adKey, adUnitId, myCache, layoutType);
                    adLoaders.put(loaderKey, loader);
                    return loader;
                }
            }
        }
        // An existing loader is re-pointed to the caller's layout type and unit id on every call.
        loader.setLayoutType(layoutType);
        loader.setAdUnitId(adUnitId);
        // Cache rules: if both caches exist, copyFrom's result is stored; if no cache exists yet,
        // globalCache or a fresh clone is used; if only the existing cache is present, it is left
        // as is.
        TimedCache<String> oCache = loader.getCache();
        if (oCache != null && globalCache != null) {
            loader.setCache(oCache.copyFrom(globalCache));
        } else if (oCache == null) {
            loader.setCache(globalCache == null ? AdConfig.retryRateLimit.clone() : globalCache);
        }
        return loader;
    }


    public NativeAdLoader getLoader(String adKey, String adUnitId, String placement) {
        NativeAdLoader loader =  arrivedLoader(adKey, adUnitId, null, 0);
        return loader;
    }

    @Nullable
    public ContextThemeWrapper getContextForAd() {
        // Prefers the tracked activity while it is alive, otherwise falls back to AdConfig's theme
        // context, which may be null.
        if (activity != null && !activity.isDestroyed()) {
            return activity;
        }
        return AdConfig.getThemeContext();
    }

    /**
     * True when at least one ad type is marked active; values are 1 or 0, so the sum counts active
     * types, e.g. {1:0, 2:1} sums to 1.
     */
    public synchronized boolean hasActiveAds() {
        int cnt = 0;
        for (Integer state : adTypeStates.values()) {
            cnt += state;
        }
        return cnt > 0;
    }

    /**
     * If the SDK is not ready, marks pendingReload so the next AppEvent reloads all loaders; the
     * request still reaches the loader with layout type 2.
     */
    public void showAd(String key, String adUnitId) {
        //在sdk加载完成之后才进行初始化
        if (!AdConfig.isInitialized()) {
            pendingReload = true;
        }
        arrivedLoader(key, adUnitId, null, 2).loadAdNow();
    }

    /**
     * Same flow as showAd, but passes the visibility flag to loadAdConditionally instead of
     * forcing a load.
     */
    public void setAdVisible(String key, String adUnitId, boolean visible) {
        //在sdk加载完成之后才进行初始化
        if (!AdConfig.isInitialized()) {
            pendingReload = true;
        }
        arrivedLoader(key, adUnitId, null, 2).loadAdConditionally(visible);
    }


    /**
     * The key must be the resolved one; with an empty ad key the map holds the unit id's hash, so
     * passing the raw unit id will not match.
     */
    public void removeLoader(String key) {

        adLoaders.remove(key);
    }

    public void setTimeout(long time, long delta, TimeUnit unit) {
        this.cache = new TimedCache<>(time, delta, unit);
    }

    /**
     * A repeat of the same instance is ignored; passing null clears it, so getContextForAd falls
     * back to the theme context.
     */
    public void setActivity(Activity currentActivity) {
        if (activity == currentActivity) {

            return;
        }
        this.activity = currentActivity;
    }

    /**
     * Stores 1 or 0 rather than a boolean so hasActiveAds can sum the map.
     */
    public synchronized void setAdTypeState(int adType, boolean active) {
        if (active) {
            adTypeStates.put(adType, 1);
        } else {
            adTypeStates.put(adType, 0);
        }
    }
}
