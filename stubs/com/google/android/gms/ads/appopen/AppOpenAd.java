// Stand-in for Google Mobile Ads (play-services-ads is not served and needs Google Play services).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlainAds;

public class AppOpenAd extends PlainAds.FullScreenAd {

    AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and request go unused here; the real load sends the request.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        PlainAds.deliver(adUnitId, loadCallback, new AppOpenAd(adUnitId));
    }

    public void show(Activity activity) {
        present(activity, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
