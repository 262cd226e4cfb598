/*
 * Keeps at most one rewarded ad at a time on top of the Google Mobile Ads SDK. load requests an ad
 * and the load callback stores it, while show attaches fullScreenCallback and presents the ad with
 * this object as the reward listener. The fields rewardedAd, adLoaded and isLoading hold the
 * shared state: load is skipped while a request is in flight or an ad is loaded, and a dismissal
 * or a failed show drops the ad. A dismissal also schedules a new load, so the next show can find
 * an ad ready. Each SDK event is sent to AdAnalytics and to the current LoadListener or
 * ShowListener, whose methods all have defaults.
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
 * The class is itself the reward and paid-event listener, so show passes this to the SDK and
 * onAdLoaded registers this for revenue events.
 */
public class RewardedAdManager2 implements OnUserEarnedRewardListener , OnPaidEventListener {

    private static final String TAG = StringLookup.decode("", "");

    /**
     * Created lazily by getInstance; the constructor is also public, so other instances can still
     * be made directly.
     */
    private static RewardedAdManager2 instance = null;

    private RewardedAd rewardedAd;

    /**
     * True from onAdLoaded until the ad is shown, earns a reward, is dismissed, fails to load or
     * show, or clearAd runs.
     */
    private boolean adLoaded = false;

    /**
     * Set by show and attached to the click, impression, reward, revenue and failure analytics of
     * that ad.
     */
    private String placement = null;

    /**
     * Start of the current request, used by both load callbacks for latency; for example a start
     * at 1000 ms and a callback at 1800 ms log 800 ms.
     */
    private long loadStartTime = 0;

    /**
     * Blocks a second request while one is pending; each load callback clears it.
     */
    private boolean isLoading = false;

    private LoadListener loadListener;

    private ShowListener showListener;




    /**
     * Double-checked locking: the synchronized block is entered only while no instance exists yet.
     */
    public static RewardedAdManager2 getInstance() {
        if(instance == null){
            synchronized (RewardedAdManager2.class){
                if(instance == null){
                    instance = new RewardedAdManager2();
                }
            }
        }
        return instance;
    }

    public RewardedAdManager2(){
        init();
    }

    private void init() {

    }

    /**
     * This tests rewardedAd, not adLoaded, so it stays true while the ad is on screen, until
     * dismissal or a show failure clears the field.
     */
    public boolean isAdReady() {
        return rewardedAd != null;
    }

    public void load(LoadListener loadListener){
        StringLookup.decode("", "");
        // With no tracking key nothing is requested; the listener gets a failure after 500 ms, and
        // it is never stored in loadListener.
        if(TextUtils.isEmpty(AdConfig.trackingKey)){

            // No ad unit configured: report the load failure after a short delay
            io.reactivex.Observable.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(s -> notifyLoadFailed(loadListener,s));
            return;
        }

        // The listener is stored before the guards, so a call during a pending load takes over its
        // callback. If an ad is already loaded, onRewardedAdLoaded is not called again.
        this.loadListener = loadListener;

        if(this.adLoaded){
            return;
        }

        if(this.isLoading){
            return;
        }

        // Set before the SDK call so that a second call returns at the guard above.
        isLoading = true;

        try {

            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();

            // The result arrives asynchronously in rewardedLoadCallback.
            RewardedAd.load(AdConfig.appContext, AdConfig.trackingKey,
                    adRequest, rewardedLoadCallback);

            AdAnalytics.logAdParams(StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing null also replaces any stored loadListener with null.
     */
    public void preloadAd(){
        load(null);
    }

    /**
     * Attached to each ad in show; every handler reads the placement set by that show.
     */
    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringLookup.decode("", "");
            StringLookup.decode("", "");

            try {
                AdAnalytics.logAdRequest(rewardedAd.getResponseInfo(),StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey,placement);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringLookup.decode("", "");
            StringLookup.decode("", "");

            AdAnalytics.logAdShown(rewardedAd.getResponseInfo(),StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey,placement);

            // Clearing both fields makes isAdReady false, so show does nothing until the next load
            // completes.
            adLoaded = false;
            rewardedAd = null;

            InterstitialAdManager.getInstance().markShown();

            // new Handler() binds to the current thread's looper; the 200 ms delayed reload calls
            // load(null), which resets loadListener.
            new Handler().postDelayed(() -> retryLoad(),200);

            if(showListener != null){
                showListener.onAdDismissed();
            }
        }

        // Runs inside the anonymous callback but calls the outer manager's load.
        private void retryLoad(){
            load(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@androidx.annotation.NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringLookup.decode("", "");

            new StringBuilder().append(StringLookup.decode("", "")).append(adError.getMessage());

            // The listener hears of the failure before the ad is dropped.
            if(showListener != null){
                showListener.onShowFailed(adError);
            }

            adLoaded = false;
            rewardedAd = null;

            AdAnalytics.logAdFailure(StringLookup.decode("", "") + placement, StringLookup.decode("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringLookup.decode("", "");
            StringLookup.decode("", "");

            // Only the flag is cleared; rewardedAd is kept so later callbacks can still read its
            // response info.
            adLoaded = false;
            if(showListener != null){
                showListener.onAdShowed();
            }

            try {
                AdAnalytics.logAdClick(rewardedAd.getResponseInfo(),StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey,placement);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Revenue for the ad on screen goes to three analytics calls; the try keeps a failure in them
     * from reaching the SDK.
     */
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringLookup.decode("", "");

            AdAnalytics.logAdRevenue(rewardedAd.getResponseInfo(),StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey,placement,adValue);
            AdAnalytics.logPaidEvent(adValue,rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdAnalytics.logRevenue(adValue,0.0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RewardedAdLoadCallback rewardedLoadCallback = new RewardedAdLoadCallback(){

        @Override
        public void onAdLoaded(@androidx.annotation.NonNull RewardedAd rewardedAd) {
            // Cleared first so the manager accepts a new load even if a later step throws.
            isLoading = false;
            adLoaded = true;

            // The parameter shadows the field, so the outer reference is needed to store the ad.
            RewardedAdManager2.this.rewardedAd = rewardedAd;

            RewardedAdManager2.this.rewardedAd.setOnPaidEventListener(RewardedAdManager2.this);


            StringLookup.decode("", "");

            StringLookup.decode("", "");

            // Only the listener stored by the most recent load or setLoadListener call is told.
            if(loadListener != null){
                loadListener.onRewardedAdLoaded();
            }

            try {
                long loadEndTime = System.currentTimeMillis();
                // Milliseconds from load to this callback, sent with the response info.
                long latencyTime = loadEndTime - loadStartTime;


                AdAnalytics.logAdLatency(rewardedAd.getResponseInfo(),StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey,latencyTime);

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
            isLoading = false;
            adLoaded = false;
            StringLookup.decode("", "");

            new StringBuilder().append(StringLookup.decode("", "")).append(loadAdError.getMessage());
            // Dropping any earlier ad keeps isAdReady consistent with the failed state.
            RewardedAdManager2.this.rewardedAd = null;
            if(loadListener != null){
                loadListener.onLoadFailed(loadAdError);
            }

            try {
                long loadEndTime = System.currentTimeMillis();
                long latencyTime = loadEndTime - loadStartTime;


                // The failure is logged with the SDK error code and the time the request took.
                AdAnalytics.logTimedEvent(StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey,loadAdError.getCode(),latencyTime);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Called by the SDK because show passes this as the reward listener.
     */
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringLookup.decode("", "");
        adLoaded = false;

            if(showListener != null){
                showListener.onUserEarnedReward(rewardItem);
            }

            try {

                // The reward is logged with the placement of the show that earned it.
                AdAnalytics.logRewardEarned(rewardedAd.getResponseInfo(),StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey,placement,rewardItem);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    /**
     * Leaves isLoading untouched, so a pending request can still store a new ad afterwards.
     */
    public void clearAd(){
        rewardedAd = null;
        adLoaded = false;
    }

    public void setShowListener(ShowListener showListener){
        this.showListener = showListener;
    }

    public void setLoadListener(LoadListener loadListener){
        this.loadListener = loadListener;
    }

    /**
     * Without a ready ad the call returns quietly and the listener receives no callback.
     */
    public void show(Activity activity,String placementName,ShowListener showListener){

        try {
            if(isAdReady()){
                // Placement and listener are stored before showing so that every later callback
                // sees them.
                this.placement = placementName;
                this.showListener = showListener;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedAd.show(activity,this);
                InterstitialAdManager.getInstance().markShown();
                AdAnalytics.logPlaceholder(StringLookup.decode("", ""),AdConfig.trackingValue,AdConfig.trackingKey,placementName);

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Builds a LoadAdError with code -1 so callers handle this case like any SDK load failure.
     */
    private static void notifyLoadFailed(LoadListener listener,String msg) throws Exception {
        if(listener != null){
            listener.onLoadFailed(new LoadAdError(-1, StringLookup.decode("", ""),StringLookup.decode("", ""), new AdError(-1,StringLookup.decode("", ""), StringLookup.decode("", "")),null));
        }
    }

    /**
     * Every method has a default; onLoadFailed forwards to onError as text, so an implementer can
     * override only onError.
     */
    public  interface LoadListener{
        default void onRewardedAdLoaded(){

        }

        default void onError(@NonNull String message){
        }

        default void onLoadFailed(@NonNull LoadAdError error){
            onError(error.toString());
        }
    }



    /**
     * onShowFailed and onUserEarnedReward default to the string callbacks onShowError and
     * onRewardEarnedInfo, so implementers may override either form.
     */
    public interface ShowListener{

        default void onAdShowed(){

        }

        default void onRewardEarnedInfo(@NonNull String rewardMsg){
        }

        default void onAdDismissed(){

        }

        default void onShowError(@NonNull String errorMsg){
        }

        default void onShowFailed(@NonNull AdError error){
            onShowError(error.toString());
        }

        default void onUserEarnedReward(@NonNull RewardItem rewardItem){
            onRewardEarnedInfo(rewardItem.toString());
        }

    }
}
