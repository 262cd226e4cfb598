/*
 * Routes interstitial and reward ad requests to the ad helper. Before showing, it asks the second
 * interstitial manager to reload when that manager has nothing loaded but the first manager does.
 * Both show methods return whatever the helper reports.
 */
package com.quaronia.accurate.weather.util;

import android.app.Activity;

import com.vellaria.ad.manager.InterstitialAdHelper;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.InterstitialAdManager2;
import com.quaronia.accurate.weather.StringLookup;

public final class AdShowHelper {
    /**
     * Starts a load on the first interstitial manager so an ad can be ready before a show request
     * arrives.
     */
    public static void preloadAds() {
        InterstitialAdManager.getInstance().loadAd();
    }

    /**
     * The second manager is reloaded only when it reports not loaded and the first reports an ad
     * loaded. The show call runs in every case, and its result is returned.
     */
    public static boolean showInterstitialAd(Activity activity, String tag) {
        if (!InterstitialAdManager2.getInstance().isLoaded()) {
            if (InterstitialAdManager.getInstance().hasAdLoaded()) {
                StringLookup.decode("", "");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(tag);
                stringBuilder.append(StringLookup.decode("", ""));
                InterstitialAdManager2.getInstance().reloadAd();
            }
        }
        return InterstitialAdHelper.showAd(activity, tag);
    }

    /**
     * Uses the same reload check as the interstitial path, but only when the first manager's
     * canShow allows it. The show itself uses the helper's fallback variant whether or not the
     * reload ran.
     */
    public static boolean showRewardAd(Activity activity, String tag) {
        if (InterstitialAdManager.getInstance().canShow()) {
            if (!InterstitialAdManager2.getInstance().isLoaded()) {
                if (InterstitialAdManager.getInstance().hasAdLoaded()) {
                    StringLookup.decode("", "");
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(tag);
                    stringBuilder.append(StringLookup.decode("", ""));
                    InterstitialAdManager2.getInstance().reloadAd();
                }
            }
        }
        return InterstitialAdHelper.showAdWithFallback(activity, tag);
    }
}
