/*
 * Decides whether an interstitial can be shown and shows one, trying InterstitialAdManager2 first,
 * then InterstitialAdManager, then InterstitialAdManager3 as a fallback. Each show from these
 * branches resets ShowCounter first. A show attempt where neither of the first two has an ad
 * increments the counter, lets the third manager request an ad at the three-count check and show
 * at the four-count check if loaded. The gated methods consult InterstitialAdManager.canShow and
 * call resetSuppression when it refuses. Missed shows are reported through
 * AdAnalytics.logAdFailure.
 */
package com.vellaria.ad.manager;

import android.app.Activity;

import com.vellaria.ad.util.AppLog;
import com.vellaria.ad.util.ShowCounter;
import com.quaronia.accurate.weather.StringLookup;

/**
 * Helper for interstitial ad decisions.
 * Checks the interstitial managers in turn and shows the first loaded ad.
 */
public final class InterstitialAdHelper {

    /**
     * Uses the same priority as isAdAvailable, but when canShow refuses it logs, calls
     * resetSuppression and returns false even if an ad is loaded.
     */
    public static boolean isAdAvailableAndLoad(Activity activity) {
        if (InterstitialAdManager.getInstance().canShow()) {
            if (InterstitialAdManager2.getInstance().isLoaded()) {
                return true;
            }
            if (InterstitialAdManager.getInstance().hasAdLoaded()) {
                return true;
            }
            return ShowCounter.isAtLeastFour(activity) && InterstitialAdManager3.getInstance().isLoaded();
        } else {//Suppressed
            AppLog.logDebugTagged(StringLookup.decode("", ""), StringLookup.decode("", ""));
            InterstitialAdManager.getInstance().resetSuppression();
            return false;
        }

    }

    /**
     * Neither consults canShow nor touches the counter, so it only reports which managers hold an
     * ad.
     */
    public static boolean isAdAvailable(Activity activity) {
        if (InterstitialAdManager2.getInstance().isLoaded()) {
            return true;
        }
        if (InterstitialAdManager.getInstance().hasAdLoaded()) {
            return true;
        }
        // the third manager is only used once the show counter reaches four
        return ShowCounter.isAtLeastFour(activity) && InterstitialAdManager3.getInstance().isLoaded();
    }

    /**
     * Starts loading an interstitial ad.
     */
    public static void preloadAd() {
        InterstitialAdManager.getInstance().loadAd();
    }

    /**
     * Ignores canShow; an ad from the second or first manager wins, in that order.
     */
    public static boolean showAd(Activity activity, String placement) {
        if (InterstitialAdManager2.getInstance().isLoaded()) {
            AppLog.logDebugTagged(StringLookup.decode("", ""), placement + StringLookup.decode("", ""));
            // Resetting before showing restarts the counter whether or not the show itself
            // succeeds.
            ShowCounter.reset(activity);
            return InterstitialAdManager2.getInstance().show(activity, placement);
        }

        if (InterstitialAdManager.getInstance().hasAdLoaded()) {
            AppLog.logDebugTagged(StringLookup.decode("", ""), placement + StringLookup.decode("", ""));
            ShowCounter.reset(activity);
            return InterstitialAdManager.getInstance().show(activity, placement);
        } else {
            AppLog.logDebugTagged(StringLookup.decode("", ""), placement + StringLookup.decode("", ""));
            // A load is started on the first manager so a later call may find an ad ready.
            InterstitialAdManager.getInstance().loadAd();

            boolean isShowCountsAs1;
            // In debug mode the counter is left alone and the third manager is never tried, so the
            // result is always false.
            if (AdConfig.debugEnabled) {
                isShowCountsAs1 = false;
                AdAnalytics.logAdFailure(placement, StringLookup.decode("", ""));
            } else {
                isShowCountsAs1 = false;
                // The counter is raised before the checks, so this miss itself counts toward both
                // thresholds.
                ShowCounter.increment(activity);
                if (ShowCounter.isAtLeastThree(activity)) {
                    InterstitialAdManager3.getInstance().requestAd();
                }
                if (ShowCounter.isAtLeastFour(activity)) {
                    if (InterstitialAdManager3.getInstance().isLoaded()) {
                        ShowCounter.reset(activity);
                        isShowCountsAs1 = InterstitialAdManager3.getInstance().showAd(activity, placement);
                    }
                }
                // A failure is logged whenever nothing was shown, including when the third
                // manager's showAd returned false.
                if (!isShowCountsAs1) {
                    AdAnalytics.logAdFailure(placement, StringLookup.decode("", ""));
                }
            }
            return isShowCountsAs1;
        }
    }

    /**
     * When canShow allows it, follows the same order and counter rules as showAd without any
     * debug-mode branch. When isCapReached holds for the ad about to be shown, an analytics event
     * is also recorded; this does not block the show.
     */
    public static boolean showAdWithFallback(Activity activity, String placement) {
        if (InterstitialAdManager.getInstance().canShow()) {

            if (InterstitialAdManager2.getInstance().isLoaded()) {
                if (InterstitialAdManager.getInstance().isCapReached()) {
                    AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                }

                ShowCounter.reset(activity);
                AppLog.logDebugTagged(StringLookup.decode("", ""), placement + StringLookup.decode("", ""));
                return InterstitialAdManager2.getInstance().show(activity, placement);
            }

            if (InterstitialAdManager.getInstance().hasAdLoaded()) {
                if (InterstitialAdManager.getInstance().isCapReached()) {
                    AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                }

                ShowCounter.reset(activity);
                AppLog.logDebugTagged(StringLookup.decode("", ""), placement + StringLookup.decode("", ""));
                return InterstitialAdManager.getInstance().show(activity, placement);
            }

            AppLog.logDebugTagged(StringLookup.decode("", ""), placement + StringLookup.decode("", ""));
            InterstitialAdManager.getInstance().loadAd();

            // Becomes true only when the third manager's showAd returns true, and is returned as
            // the result.
            boolean errorShown = false;
            ShowCounter.increment(activity);
            if (ShowCounter.isAtLeastThree(activity)) {
                InterstitialAdManager3.getInstance().requestAd();
            }
            if (ShowCounter.isAtLeastFour(activity)) {
                if (InterstitialAdManager3.getInstance().isLoaded()) {
                    if (InterstitialAdManager.getInstance().isCapReached()) {
                        AdAnalytics.logEvent(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
                    }

                    ShowCounter.reset(activity);
                    errorShown = InterstitialAdManager3.getInstance().showAd(activity, placement);
                }
            }
            if (!errorShown) {
                AdAnalytics.logAdFailure(placement, StringLookup.decode("", ""));
            }
            return errorShown;
        } else { //Suppressed
            // Nothing is shown on this branch even if an ad is loaded.
            InterstitialAdManager.getInstance().resetSuppression();
            AppLog.logDebugTagged(StringLookup.decode("", ""), placement + StringLookup.decode("", ""));
            if (AdConfig.debugEnabled) {
                AdAnalytics.logAdFailure(placement, StringLookup.decode("", ""));
            } else {
                // Outside debug mode the counter advances only when neither the second nor the
                // first manager holds an ad, so suppressing a ready ad does not move toward the
                // third-manager fallback; a failure is logged either way.
                if (!InterstitialAdManager2.getInstance().isLoaded()
                        && !InterstitialAdManager.getInstance().hasAdLoaded()) {
                    ShowCounter.increment(activity);
                    if (ShowCounter.isAtLeastThree(activity)) {
                        InterstitialAdManager3.getInstance().requestAd();
                    }
                    AdAnalytics.logAdFailure(placement, StringLookup.decode("", ""));
                } else {
                    AdAnalytics.logAdFailure(placement, StringLookup.decode("", ""));
                }
            }
        }
        // Reached only from the suppressed branch, since the allowed branch always returns
        // earlier.
        return false;
    }
}
