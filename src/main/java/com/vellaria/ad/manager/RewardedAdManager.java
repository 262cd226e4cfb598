/*
 * Keeps at most one rewarded ad loaded and shows it on request. It forwards SDK load, show and
 * reward events to caller callbacks and to AdAnalytics. load starts a request only when an ad unit
 * id is configured and no loaded ad or pending request exists; loadCallback then stores the ad and
 * updates the ready and loading flags. show attaches fullScreenCallback and this object as the
 * reward listener, and on dismissal the ad is dropped and a new load is scheduled 200 ms later.
 * The ad, flags, placement and listeners are shared instance state that the callbacks read and
 * write.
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
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.TimeUnit;

import com.quaronia.accurate.weather.rx.RxSchedulers;

/**
 * Serves as reward and paid-event listener for the ad it holds, so onAdLoaded and show can pass
 * this.
 */
public class RewardedAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String TAG = StringLookup.decode("", "");

    /**
     * Created lazily by getInstance.
     */
    private static RewardedAdManager instance = null;

    /**
     * Set by a successful load; cleared on show, dismissal, show failure, earned reward and
     * clearAd. While true, load returns without requesting.
     */
    private boolean ready = false;
    private RewardedAd rewardedAd;
    /**
     * Set by show and attached to the analytics events of that display.
     */
    private String placement = null;

    /**
     * Stamped just before each request; for example, a start at 1000 ms and a load at 1850 ms logs
     * a latency of 850.
     */
    private long loadStartTime = 0;

    /**
     * Overwritten by every load call past the empty-key check, including the null passed by the
     * post-dismissal preload.
     */
    private LoadCallback loadListener;

    /**
     * Set by show or setShowListener and kept until replaced.
     */
    private ShowCallback showListener;

    /**
     * Blocks a second request while one is pending; either load callback clears it.
     */
    private boolean loading = false;

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            try {
                // Analytics errors are caught and printed so they do not end the callback.
                AdAnalytics.logAdRequest(rewardedAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.trackingValue,
                        AdConfig.trackingKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            AdAnalytics.logAdShown(rewardedAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.trackingValue,
                    AdConfig.trackingKey, placement);
            // With the ad cleared, isLoaded returns false and load issues a fresh request.
            ready = false;
            rewardedAd = null;
            // markShown is also called in show, so InterstitialAdManager is told both when the ad
            // opens and when it closes.
            InterstitialAdManager.getInstance().markShown();
            // Preload the next rewarded ad.
            new Handler().postDelayed(this::requestAd, 200);

            // Runs after the reload is posted, while isLoaded is false because the reload starts
            // 200 ms later.
            if (showListener != null) {
                showListener.onDismissed();
            }

        }

        // Passes null, so the preload also clears loadListener.
        private void requestAd() {
            load(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(adError.getMessage());

            // The listener runs before the ad is cleared, so isLoaded still returns true inside
            // onShowFailed; unlike dismissal, no reload is scheduled.
            if (showListener != null) {
                showListener.onShowFailed(adError);
            }

            ready = false;
            rewardedAd = null;
            AdAnalytics.logAdFailure(StringLookup.decode("", "") + placement, StringLookup.decode("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            // The ad reference stays set until dismissal, so isLoaded stays true while the ad is
            // on screen.
            ready = false;

            if (showListener != null) {
                showListener.onShown();
            }

            try {
                AdAnalytics.logAdClick(rewardedAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.trackingValue,
                        AdConfig.trackingKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            loading = false;
            ready = true;
            rewardedAd = ad;

            // Routes this ad's paid events to onPaidEvent.
            rewardedAd.setOnPaidEventListener(RewardedAdManager.this);

            StringLookup.decode("", "");
            StringLookup.decode("", "");

            // Only the listener from the most recent load call that got past the empty-key check
            // is notified.
            if (loadListener != null) {
                loadListener.onRewardedAdLoaded();
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLatency(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.trackingValue, AdConfig.trackingKey
                        , loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            loading = false;
            ready = false;
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(loadAdError.getMessage());
            rewardedAd = null;

            if (loadListener != null) {
                loadListener.onLoadFailed(loadAdError);
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                // Logs the SDK error code together with the elapsed request time.
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.trackingValue, AdConfig.trackingKey, loadAdError.getCode(), loadTime
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    public RewardedAdManager() {
        init();
    }

    /**
     * Creates the shared instance on first use; the second null check inside the class lock stops
     * a thread that waited on the lock from building another one.
     */
    public static RewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    private void init() {

    }


    /**
     * Builds a LoadAdError with code -1 and passes it to onLoadFailed; the emitted value s is
     * ignored.
     */
    private static void notifyFailed(RewardedAdManager.LoadCallback listener, String s) throws Exception {
        if (listener != null)
            listener.onLoadFailed(new LoadAdError(-1, StringLookup.decode("", ""), StringLookup.decode("", ""), new AdError(-1, StringLookup.decode("", ""), StringLookup.decode("", "")), null));
    }


    /**
     * Checks the ad object, not ready, so it reports true from load until dismissal or show
     * failure.
     */
    public boolean isLoaded() {
        return rewardedAd != null;
    }


    public void load(LoadCallback listener) {
        StringLookup.decode("", "");

        // With no ad unit id, the failure reaches the listener 500 ms later on the schedulers from
        // RxSchedulers, and neither loadListener nor the flags change.
        if (TextUtils.isEmpty(AdConfig.trackingKey)) {
            // No ad unit configured: report a load failure after a short delay.
            io.reactivex.Observable.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(s -> notifyFailed(listener, s));
            return;
        }

        // Stored before the early returns, so a pending request reports to the newest caller; when
        // an ad is already ready, this call gets no callback.
        loadListener = listener;
        if (ready) {
            return;
        }

        if (loading) {
            return;
        }

        loading = true;

        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            // The load is asynchronous and its result arrives through loadCallback.
            RewardedAd.load(AdConfig.appContext, AdConfig.trackingKey, adRequest, loadCallback);
            AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.trackingValue, AdConfig.trackingKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a null listener, which replaces any stored loadListener.
     */
    public void loadAd() {
        load(null);
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringLookup.decode("", "");
            // Revenue is logged with the placement of the current display.
            AdAnalytics.logAdRevenue(rewardedAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.trackingValue,
                    AdConfig.trackingKey, placement, adValue);
            AdAnalytics.logPaidEvent(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdAnalytics.logRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringLookup.decode("", "");
        // The reward reaches showListener before the analytics call.
        ready = false;
        if (showListener != null) {
            showListener.onUserEarnedReward(rewardItem);
        }

        try {
            AdAnalytics.logRewardEarned(rewardedAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.trackingValue,
                    AdConfig.trackingKey, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Leaves loading untouched, so a request still pending will store its ad when it completes.
     */
    public void clearAd() {
        rewardedAd = null;
        ready = false;
    }


    /**
     * Every method has a default; onLoadFailed forwards the error's text to onLoadError, so an
     * implementer may override either one.
     */
    public interface LoadCallback {
        default void onRewardedAdLoaded() {
        }

        default void onLoadError(@NonNull String errorMessage) {
        }

        default void onLoadFailed(@NonNull LoadAdError loadAdError) {
            onLoadError(loadAdError.toString());
        }
    }

    /**
     * Failure and reward defaults forward toString text to onShowError and onRewardInfo.
     */
    public interface ShowCallback {
        default void onShown() {
        }

        default void onDismissed() {
        }

        default void onShowError(@NonNull String errorMessage) {
        }

        default void onShowFailed(@NonNull AdError adError) {
            onShowError(adError.toString());
        }

        default void onRewardInfo(@NonNull String rewardInfo) {
        }

        default void onUserEarnedReward(@NonNull RewardItem item) {
            onRewardInfo(item.toString());
        }
    }

    public void setShowListener(ShowCallback showListener) {
        this.showListener = showListener;
    }

    public void setLoadListener(LoadCallback loadListener) {
        this.loadListener = loadListener;
    }


    /**
     * Does nothing when no ad is loaded, and no callback fires in that case; placement and
     * listener are set before show so the callbacks see them.
     */
    public void show(Activity activity, String placement, ShowCallback showListener) {
        try {
            if (isLoaded()) {
                this.placement = placement;
                this.showListener = showListener;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedAd.show(activity, this);
                InterstitialAdManager.getInstance().markShown();
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.trackingValue, AdConfig.trackingKey, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
