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
import v3.AppEvent;
import w3.RxSchedulers;
import x3.RxBus;

/**
 * 开屏广告管理器
 */
public final class AppOpenAdManager {
    private static final String TAG =  StringLookup.decode("", "");

    private long loadStartTime = 0;
    private boolean isLoading = false;
    private boolean isLoaded = false;
    private AppOpenAd appOpenAd;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;
    private Disposable busSubscription;
    private CopyOnWriteArrayList<AdEventListener> listeners;
    private boolean loadPending = false;
    private String placement = null;

    private static AppOpenAdManager instance = null;

    private AppOpenAdManager() {
        initCallbacks();
    }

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
                isLoading = false;
                isLoaded = true;

                try {
                    appOpenAd = ad;
                    AppLog.logErrorTagged( StringLookup.decode("", ""), StringLookup.decode("", "") + ad.getAdUnitId());
                    long now = System.currentTimeMillis();
                    long latency = now - loadStartTime;
                    AdEventTracker.logAdLatency(ad.getResponseInfo(),
                             StringLookup.decode("", ""),
                            AdConfig.appKey, AdConfig.adUnitId, latency);

                    ad.setFullScreenContentCallback(fullScreenCallback);

                    ad.setOnPaidEventListener(value -> onPaidEvent(ad, value));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (listeners != null) {
                        for (AdEventListener listener : listeners) {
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
                isLoading = false;
                isLoaded = false;
                appOpenAd = null;
                AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", "") + e.getMessage());
                try {
                    long now = System.currentTimeMillis();
                    long latency = now - loadStartTime;
                    AdEventTracker.logTimedEvent( StringLookup.decode("", ""),
                            AdConfig.appKey, AdConfig.adUnitId,
                            e.getCode(), latency);
                    if (listeners != null) {
                        for (AdEventListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdLoadFailed();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            private void onPaidEvent(AppOpenAd ad, AdValue adValue) {
                try {
                    AdEventTracker.logAdRevenue(ad.getResponseInfo(), StringLookup.decode("", ""),
                            AdConfig.appKey, AdConfig.adUnitId, placement, adValue);
                    AdEventTracker.logPaidEvent(adValue, ad.getResponseInfo().getMediationAdapterClassName());
                    AdEventTracker.logRevenue(adValue, 0.0);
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
                    AdEventTracker.logAdRequest(appOpenAd.getResponseInfo(),  StringLookup.decode("", ""),
                            AdConfig.appKey, AdConfig.adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                AppLog.logDebugTagged( StringLookup.decode("", ""), StringLookup.decode("", ""));

                AdEventTracker.logAdOpen(appOpenAd.getResponseInfo(),  StringLookup.decode("", ""),
                        AdConfig.appKey, AdConfig.adUnitId, placement);
                isLoaded = false;
                appOpenAd = null;
                placement = null;
                if (AdConfig.reportingEnabled) {
                    new Handler().postDelayed(this::reloadAd, 200);
                }
                try {
                    if (listeners != null) {
                        for (AdEventListener listener : listeners) {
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
                    AdEventTracker.logAdEventInt( StringLookup.decode("", ""),
                            AdConfig.appKey, AdConfig.adUnitId, placement, error.getCode());
                    placement = null;
                    isLoaded = false;
                    appOpenAd = null;
                    if (listeners != null) {
                        for (AdEventListener listener : listeners) {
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
                isLoaded = false;
                AppLog.logDebugTagged( StringLookup.decode("", ""), StringLookup.decode("", ""));
                try {
                    AdEventTracker.logAdClick(appOpenAd.getResponseInfo(),
                             StringLookup.decode("", ""), AdConfig.appKey, AdConfig.adUnitId, placement);
                    if (listeners != null) {
                        for (AdEventListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdShown();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void reloadAd() {
                loadAd();
            }
        };

        // 初始化广告SDK事件通知监听
        if (busSubscription == null  || busSubscription.isDisposed()) {
            busSubscription = RxBus.getBus()
                    .ofType(AppEvent.class)
                    .compose(RxSchedulers.mainThread())
                    .subscribe(this::onConsentEvent);
        }
    }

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

    private void loadAdIfAllowed() {
        if (!AdConfig.isInitialized()) {
            return;
        }

        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(TAG,  StringLookup.decode("", "")
                + isLoading +  StringLookup.decode("", "") + isLoaded +  StringLookup.decode("", "")
                + AdConfig.adUnitId);
        if (TextUtils.isEmpty(AdConfig.adUnitId)) {
            return;
        }
        if (!isLoading && !isLoaded) {
            try {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext, AdConfig.adUnitId, request, loadCallback);
                isLoading = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addListener(AdEventListener listener) {
        if (listener == null) {
            return;
        }
        boolean has = false;
        for (AdEventListener l : listeners) {
            if (l == listener) {
                has = true;
                break;
            }
        }
        if (!has) {
            listeners.add(listener);
        }
    }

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
            loadPending = true;
            AppLog.logDebugTagged(TAG,  StringLookup.decode("", ""));
            return;
        }

        if (AdConfig.debugEnabled) {
            return;
        }
        AppLog.logDebugTagged(TAG,  StringLookup.decode("", "") + isLoading
                +  StringLookup.decode("", "") + isLoaded +  StringLookup.decode("", "") + AdConfig.adUnitId);
        if (TextUtils.isEmpty(AdConfig.adUnitId)) {
            return;
        }
        if (!isLoading && !isLoaded) {
            try {
                loadStartTime = System.currentTimeMillis();
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext, AdConfig.adUnitId, request, loadCallback);
                isLoading = true;
                AdEventTracker.logThreeParams( StringLookup.decode("", ""),
                        AdConfig.appKey, AdConfig.adUnitId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeListener(AdEventListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    public boolean isAdEnabled() {
        return !AdConfig.debugEnabled;
    }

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
            AdShowTracker.getInstance().markShown();
            AdEventTracker.logPlaceholder( StringLookup.decode("", ""), AdConfig.appKey, AdConfig.adUnitId, placement);

            return true;
        }
        return false;
    }
  
}
