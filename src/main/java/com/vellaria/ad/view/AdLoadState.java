package com.vellaria.ad.view;

import androidx.annotation.LayoutRes;

import com.vellaria.ad.manager.NativeAdLoader;

import io.reactivex.disposables.Disposable;

public class AdLoadState {
    public boolean loaded = false;
    public boolean failed = false;
    public boolean loading = false;
    public boolean enabled = true;
    public boolean visible = true;
    public NativeAdLoader controller;
    public Object adObject;
    @LayoutRes
    public int layoutRes;
    public NativeAdContainerView adView;
    public String adUnitId;
    public String placementKey;
    public String tag = "";
    public String errorMessage = null;
    public int eventState;
    public String shownPlacement;
    public boolean autoRefresh = true;
    public boolean paused = false;
    public Disposable loadDisposable;
    public Disposable refreshDisposable;
    public int index = -1;
    public long loadStartTime;
    public long lastShowTime;
    public long timeoutMillis = 2000L;
    public Disposable timeoutDisposable;
    public Disposable clickDisposable;
    public Disposable showDisposable;
    public int maxRetries = 3;
    public NativeViewMulti.AdCondition visibilityCheck = () -> true;
}
