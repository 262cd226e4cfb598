/*
 * Loads and shows one rewarded interstitial ad at a time, configured by AdConfig.routeKey and
 * routeValue. Load, show and dismissal events go to an InterstitialListener, and earned rewards go
 * to a separate UserRewardListener. load stores its listener before checking the ad unit id, then
 * requests only when no ad is ready or pending; loadCallback stores the result. Dismissal clears
 * the ad and schedules a reload 200 ms later through the shared listener field. Paid and reward
 * events reach this object because show and onAdLoaded register it.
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.TimeUnit;

import com.quaronia.accurate.weather.rx.RxSchedulers;

public class RewardedInterstitialManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String TAG = StringLookup.decode("", "");

    /**
     * Created lazily by getInstance.
     */
    private static RewardedInterstitialManager instance = null;

    /**
     * True from a successful load until display, dismissal, show failure, reward or clearAd; load
     * returns early while it is set.
     */
    private boolean ready = false;
    private RewardedInterstitialAd rewardedInterstitialAd;
    private String placement = null;

    /**
     * Request start time used to compute load latency in milliseconds.
     */
    private long loadStartTime = 0;
    /**
     * Receives load, show and dismissal events; it is replaced on every load call, including the
     * null from the post-dismissal reload.
     */
    private InterstitialListener listener;

    /**
     * Notified on rewards with no arguments; the RewardItem goes only to analytics.
     */
    private UserRewardListener rewardListener;
    /**
     * Prevents overlapping requests; cleared by both load callbacks.
     */
    private boolean loading = false;

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            try {
                // Analytics failures are printed and swallowed.
                AdAnalytics.logAdRequest(rewardedInterstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue,
                        AdConfig.routeKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            AdAnalytics.logAdShown(rewardedInterstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue,
                    AdConfig.routeKey, placement);
            // Clearing the ad makes isLoaded false, so the delayed load issues a new request.
            ready = false;
            rewardedInterstitialAd = null;
            InterstitialAdManager.getInstance().markShown();
            // Preload the next rewarded interstitial ad.
            new Handler().postDelayed(this::requestAd, 200);

            // The listener runs after the reload is posted but before it starts.
            if (listener != null) {
                listener.onAdDismissed();
            }

        }

        // Calls load(null), which clears the stored listener.
        private void requestAd() {
            load(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(adError.getMessage());
            // Here the ad is cleared before the listener is told, so isLoaded is false inside
            // onAdShowFailed; no reload is scheduled.
            ready = false;
            rewardedInterstitialAd = null;
            AdAnalytics.logAdFailure(StringLookup.decode("", "") + placement, StringLookup.decode("", ""));
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            // Only the flag is cleared; the ad object stays until dismissal.
            ready = false;

            if (listener != null) {
                listener.onAdShown();
            }

            try {
                AdAnalytics.logAdClick(rewardedInterstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue,
                        AdConfig.routeKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
            loading = false;
            ready = true;
            rewardedInterstitialAd = ad;

            // Sends this ad's paid events to onPaidEvent.
            rewardedInterstitialAd.setOnPaidEventListener(RewardedInterstitialManager.this);

            StringLookup.decode("", "");
            StringLookup.decode("", "");

            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLatency(rewardedInterstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey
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
            rewardedInterstitialAd = null;

            if (listener != null) {
                listener.onAdLoadFailed();
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                // Logs the SDK error code together with the elapsed time.
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, loadAdError.getCode(), loadTime
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    public RewardedInterstitialManager() {
        init();
    }

    /**
     * Creates the shared instance on first call, re-checking null under the class lock.
     */
    public static RewardedInterstitialManager getInstance() {
        if (instance == null) {
            synchronized (RewardedInterstitialManager.class) {
                if (instance == null) {
                    instance = new RewardedInterstitialManager();
                }
            }
        }
        return instance;
    }

    private void init() {

    }


    /**
     * Based on the ad reference, so it is true while the ad is showing.
     */
    public boolean isLoaded() {
        return rewardedInterstitialAd != null;
    }


    public void load(InterstitialListener listener) {
        new StringBuilder().append(StringLookup.decode("", "")).append(AdConfig.routeKey);
        // Set before the empty-key check, so the delayed failure below reaches this listener.
        this.listener = listener;
        // With no ad unit id, onAdLoadFailed fires 300 ms later and no request is made.
        if (TextUtils.isEmpty(AdConfig.routeKey)) {
            // No ad unit configured: report a load failure after a short delay.
            io.reactivex.Observable.just("")
                    .delay(300, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(s -> notifyFailed(s));
            return;
        }

        // If an ad is already ready, the new listener gets no load callback for this call.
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
            // Asynchronous; the outcome arrives through loadCallback.
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.routeKey, adRequest, loadCallback);
            AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores its argument and notifies whichever listener is stored when the delay ends.
     */
    private void notifyFailed(String s) throws Exception {
        if (listener != null) {
            listener.onAdLoadFailed();
        }
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringLookup.decode("", "");
            AdAnalytics.logAdRevenue(rewardedInterstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue,
                    AdConfig.routeKey, placement, adValue);
            AdAnalytics.logPaidEvent(adValue, rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName());
            AdAnalytics.logRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringLookup.decode("", "");
        // The reward listener is told before analytics logs the reward item.
        ready = false;
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }

        try {
            AdAnalytics.logRewardEarned(rewardedInterstitialAd.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue,
                    AdConfig.routeKey, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void loadAd() {
        load(null);
    }

    /**
     * Does not reset loading, so a pending request still stores its ad.
     */
    public void clearAd() {
        rewardedInterstitialAd = null;
        ready = false;
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void setRewardListener(UserRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }


    /**
     * No-op when nothing is loaded; placement is set before show so the callbacks log it.
     */
    public void show(Activity activity, String placement) {
        try {
            if (isLoaded()) {
                this.placement = placement;
                rewardedInterstitialAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedInterstitialAd.show(activity, this);
                // Also called on dismissal, so InterstitialAdManager is told on both open and
                // close.
                InterstitialAdManager.getInstance().markShown();
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
