package com.vellaria.ad.view;

import androidx.annotation.h0_2;

import com.vellaria.ad.manager.NativeAdLoader;

import io.reactivex.disposables.c_2;

public class AdLoadState {
    public boolean loaded = false;
    public boolean failed = false;
    public boolean loading = false;
    public boolean enabled = true;
    public boolean visible = true;
    public NativeAdLoader controller;
    public Object adObject;
    @h0_2
    public int layoutRes;
    public NativeAdContainerView adView;
    public String adUnitId;
    public String placementKey;
    public String tag = "";
    public String errorMessage = null;
    public boolean autoRefresh = true;
    public boolean paused = false;
    public c_2 loadDisposable;
    public c_2 refreshDisposable;
    public int index = -1;
    public long loadStartTime;
    public long lastShowTime;
    public long timeoutMillis = 2000L;
    public c_2 timeoutDisposable;
    public c_2 clickDisposable;
    public c_2 showDisposable;
    public int maxRetries = 3;
    public NativeViewMulti.AdCondition visibilityCheck = () -> true;
}
