/*
 * Loads native ads through one AdLoader and buffers them in a thread-safe FIFO queue. initLoader
 * must run before fetchAds, since fetchAds uses the loader it builds. Each loaded ad is queued
 * first, then the callback is told. Callers take ads with acquire, which returns null when the
 * queue is empty, and can put ads back with release.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.LinkedBlockingQueue;

public class NativeAdsPool {
    private final Context context;
    private AdLoader adLoader;
    private LinkedBlockingQueue<NativeAd> pool = null;
    private static final String AD_UNIT_ID = StringLookup.decode("", "");

    public NativeAdsPool(Context context) {
        this.context = context;
        pool = new LinkedBlockingQueue<>();
    }

    public interface NativeAdCallback{
        void onAdsReady();
    }

    /**
     * Requests square media, video that starts unmuted and custom video controls; the callback
     * fires once per loaded ad, after that ad is already in the pool.
     */
    public void initLoader(NativeAdCallback callback) {
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, AD_UNIT_ID);
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .setCustomControlsRequested(true)
                .build();
        // Creates the ad options object.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().
                setMediaAspectRatio(1).setVideoOptions(videoOptions).build();
        adLoaderBuilder.withNativeAdOptions(adOptions);
        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                release(nativeAd);
                callback.onAdsReady();
            }
        });
        adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                StringLookup.decode("","");
                loadAdError.toString();
            }
        });
        adLoader = adLoaderBuilder.build();
    }

    /**
     * Does not block: poll returns null instead of waiting for a load to finish.
     */
    public NativeAd acquire(){
        return pool.poll();
    }
    public void release(NativeAd ad){
        pool.add(ad);
    }

    /**
     * number is how many ads this single request asks for; each one arrives separately through the
     * loaded listener.
     */
    public void fetchAds(int number){
        adLoader.loadAds(new AdRequest.Builder().build(), number);
    }
}
