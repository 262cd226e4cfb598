// Stand-in for Xiaomi's GetApps install-referrer API (com.miui.referrer), an optional AppsFlyer dependency that no
// registry serves. AppsFlyerLib.init refers to it; without it the JVM under Robolectric cannot load AppsFlyer's init.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
