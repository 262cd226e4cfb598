/*
 * Singleton around a Google Mobile Ads RewardedInterstitialAd that loads one ad at a time, shows
 * it, and reports each stage to an InterstitialListener and to AdAnalytics. loadAd requests an ad
 * for the unit id in AdConfig.routeKey, and loadCallback stores the result and marks it ready.
 * show attaches fullScreenCallback and passes this object as the reward listener; paid events are
 * wired back here at load time. On dismissal the ad is dropped and a new load starts 200 ms later,
 * so an ad is preloaded again between shows.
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

public class RewardedInterstitialManager2 implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String LOG_TAG = StringLookup.decode("", "");
    private static RewardedInterstitialManager2 instance = null;

    private RewardedInterstitialAd ad;
    private InterstitialListener listener;
    private UserRewardListener rewardListener;
    /**
     * loadAd checks adReady to block new loads, whereas isAdLoaded checks ad. Showing clears
     * adReady but keeps ad set until dismissal or a failed show.
     */
    private boolean adReady = false;
    /**
     * Set by show and attached to the analytics logged during and after that show.
     */
    private String placement = null;
    private long loadStartTime = 0;
    /**
     * Guards against overlapping load requests; both load callbacks clear it.
     */
    private boolean loading = false;

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        // Passing null also replaces the stored listener, so callbacks from the reload reach no
        // listener.
        private void reloadAd() {
            //preload ad again
            loadAd(null);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            // An Exception from analytics here is printed, not thrown back into the SDK callback.
            try {
                AdAnalytics.logAdRequest(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            // Logged before ad is cleared below, because it reads the ad's response info.
            AdAnalytics.logAdShown(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, placement);
            adReady = false;
            ad = null;
            InterstitialAdManager.getInstance().markShown();
            // The reload runs 200 ms later on the current thread's Looper, after the listener has
            // already been told of the dismissal.
            new Handler().postDelayed(() -> reloadAd(), 200);
            if (listener != null) {
                listener.onAdDismissed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(adError.getMessage());
            // A failed show drops the ad without reloading. A caller must call loadAd or preload
            // to get another.
            adReady = false;
            ad = null;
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
            // ad stays set so that click, revenue and reward logging can still read its response
            // info while it is on screen.
            adReady = false;
            if (listener != null) {
                listener.onAdShown();
            }

            try {
                AdAnalytics.logAdClick(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue,  AdConfig.routeKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {

        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd interstitialAd) {
            loading = false;
            adReady = true;
            ad = interstitialAd;
            // Registering this object makes onPaidEvent below receive the revenue reports for this
            // ad.
            ad.setOnPaidEventListener(RewardedInterstitialManager2.this);

            StringLookup.decode("", "");
            StringLookup.decode("", "");

            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }

            try {
                // Latency is measured from the request. For example, a load started at 1000 and
                // finished at 1850 gives 850 ms.
                long duration = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logAdLatency(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Clearing loading lets the next loadAd call try again at once.
            loading = false;
            adReady = false;
            StringLookup.decode("", "");
            new StringBuilder().append(StringLookup.decode("", "")).append(loadAdError.getMessage());
            ad = null;

            if (listener != null) {
                listener.onAdLoadFailed();
            }
            try {
                long duration = System.currentTimeMillis() - loadStartTime;
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, loadAdError.getCode(), duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static RewardedInterstitialManager2 getInstance() {
        // Created on the first call under a lock on the class, with the null check repeated inside
        // the lock.
        if (instance == null) {
            synchronized (RewardedInterstitialManager2.class) {
                if (instance == null) {
                    instance = new RewardedInterstitialManager2();
                }
            }
        }
        return instance;
    }

    public RewardedInterstitialManager2() {
        init();
    }

    private void init() {
    }

    /**
     * Declared to throw Exception so it fits the Rx subscriber lambda in loadAd.
     */
    private void notifyLoadFailed(String error) throws Exception {


        if (listener != null) {
            listener.onAdLoadFailed();
        }
    }

    /**
     * True from a successful load until dismissal, a failed show or releaseAd, including while the
     * ad is on screen.
     */
    public boolean isAdLoaded() {
        return ad != null;
    }


    public void preload() {
        loadAd(null);
    }

    /**
     * Leaves loading unchanged, so a load already in flight still stores its ad when it completes.
     */
    public void releaseAd() {
        ad = null;
        adReady = false;
    }

    public void loadAd(InterstitialListener listener) {
        new StringBuilder().append(StringLookup.decode("", "")).append(AdConfig.routeKey);
        // The listener is replaced before the checks below. A call that returns early because an
        // ad is ready or loading still redirects later callbacks, but gets no immediate
        // onInterstitialAdLoaded.
        this.listener = listener;

        // With a null or empty routeKey nothing is requested. The listener hears onAdLoadFailed
        // about 300 ms later through the RxSchedulers schedulers, after loadAd has returned.
        if (TextUtils.isEmpty(AdConfig.routeKey)) {
            // no ad unit configured: report the failure asynchronously
            io.reactivex.Observable.just("").delay(300, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(s -> notifyLoadFailed(s));
            return;
        }

        if (adReady) {
            return;
        }

        if (loading) {
            return;
        }
        // Set before the request so that repeated calls return at the check above until a load
        // callback clears it.
        loading = true;
        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.routeKey, adRequest, loadCallback);
            AdAnalytics.logAdParams(StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Revenue is logged through three AdAnalytics calls. Any Exception, including one from reading
     * ad, is printed and dropped.
     */
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringLookup.decode("", "");
            AdAnalytics.logAdRevenue(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, placement, adValue);
            AdAnalytics.logPaidEvent(adValue, ad.getResponseInfo().getMediationAdapterClassName());
            AdAnalytics.logRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The SDK calls this because show passes this object. The reward listener is told before the
     * reward is logged.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringLookup.decode("", "");
        adReady = false;
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }

        try {
            AdAnalytics.logRewardEarned(ad.getResponseInfo(), StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void setRewardListener(UserRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void show(Activity activity, String placement) {
        try {
            if (isAdLoaded()) {
                // placement is stored before showing so the callbacks triggered by show can log
                // it.
                this.placement = placement;
                ad.setFullScreenContentCallback(fullScreenCallback);
                ad.show(activity, this);

                // markShown runs here, right after show returns, and again in
                // onAdDismissedFullScreenContent.
                InterstitialAdManager.getInstance().markShown();

                AdAnalytics.logPlaceholder(StringLookup.decode("", ""), AdConfig.routeValue, AdConfig.routeKey, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
