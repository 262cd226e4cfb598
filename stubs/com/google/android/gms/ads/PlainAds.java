// Stand-in for Google Mobile Ads (play-services-ads is not served and needs Google Play services).
// Not a Mobile Ads class: the shared plumbing of the stand-in. Loads answer on the main thread with a plain ad
// that needs no network (or fail as an invalid request when the ad unit id is empty); full-screen ads "show"
// without any UI and run their callbacks in the SDK's order; nothing ever reports a paid value.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class PlainAds {

    public static final String DOMAIN = "com.google.android.gms.ads";
    static final int ERROR_CODE_INVALID_REQUEST = 1;
    static final int ERROR_CODE_AD_REUSED = 1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlainAds() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Answers a load on the main thread: the plain ad, or an invalid-request error for a blank unit id. */
    public static <T> void deliver(String adUnitId, AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (callback == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(invalidRequest());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public static LoadAdError invalidRequest() {
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit ID is empty.", DOMAIN, null, null);
    }

    /** Base of the full-screen formats: one show per ad, as in the SDK. */
    public abstract static class FullScreenAd {
        private final String adUnitId;
        private final ResponseInfo responseInfo = ResponseInfo.forPlainAd();
        private FullScreenContentCallback fullScreenContentCallback;
        private OnPaidEventListener onPaidEventListener;
        private boolean shown;

        protected FullScreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            fullScreenContentCallback = callback;
        }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
            onPaidEventListener = listener;
        }

        /** Shows the ad: showed, impression, the reward step if any, then dismissed. */
        protected void present(Activity activity, Runnable whileShowing) {
            final boolean reused = shown;
            shown = true;
            post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (reused) {
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent(
                                new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown.", DOMAIN));
                    }
                    return;
                }
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (whileShowing != null) {
                    whileShowing.run();
                }
                post(() -> {
                    if (fullScreenContentCallback != null) {
                        fullScreenContentCallback.onAdDismissedFullScreenContent();
                    }
                });
            });
        }
    }
}
