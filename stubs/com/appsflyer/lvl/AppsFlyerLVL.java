// Stand-in for AppsFlyer's optional LVL module (com.appsflyer.lvl, the Google Play licence check), which is not
// served. AppsFlyerLib (af-android-sdk) refers to it when it logs events, and Robolectric cannot load AppsFlyer's
// classes without it. A licence check needs Google Play, which no machine here has: the check reports a failure,
// which AppsFlyer handles as it does a failed check on a device.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        if (listener != null) {
            listener.onLvlFailure(new Exception("Google Play licensing is not available"));
        }
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }
}
