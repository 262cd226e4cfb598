/*
 * Publicly writable record of one native ad slot's settings and runtime state: behavior flags, the
 * loader and loaded ad object, layout and container view, identifiers, timing values, and RxJava
 * Disposables for its load, refresh, timeout, click and show subscriptions. It has no methods, so
 * whoever holds it keeps these fields consistent.
 */
package com.vellaria.ad.view;

import androidx.annotation.LayoutRes;

import com.vellaria.ad.manager.NativeAdLoader;

import io.reactivex.disposables.Disposable;

public class AdLoadState {
    public boolean loadOnInit = false;
    public boolean autoRefreshEnabled = false;
    public boolean loading = false;
    public boolean cacheEnabled = true;
    public boolean trackVisibility = true;
    public NativeAdLoader controller;
    public Object adObject;
    @LayoutRes
    public int layoutRes;
    public NativeAdContainerView adView;
    public String adUnitId;
    public String placementKey;
    public String showEntrance = "";
    public String errorMessage = null;
    public int eventState;
    public String shownPlacement;
    public boolean autoRefresh = true;
    public boolean fullSize = false;
    public Disposable loadDisposable;
    public Disposable refreshDisposable;
    public int placeholderId = -1;
    public long refreshIntervalMillis;
    public long lastShowTime;
    /**
     * Defaults to 2000 ms, i.e. two seconds.
     */
    public long timeoutMillis = 2000L;
    public Disposable timeoutDisposable;
    public Disposable clickDisposable;
    public Disposable showDisposable;
    public int maxRetries = 3;
    /**
     * The default condition always returns true.
     */
    public NativeViewMulti.AdCondition visibilityCheck = () -> true;
}
