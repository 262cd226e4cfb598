// Stand-in for the Tencent location SDK's manager (the SDK and its positioning service are not available
// here): a request answers error 1, "the device lacks the positioning component", so the caller moves on to
// its next location source.
package com.tencent.map.geolocation;

import android.content.Context;

public final class TencentLocationManager {

    /** The SDK's code for a device without its positioning component. */
    private static final int ERROR_NO_POSITIONING_COMPONENT = 1;

    private static TencentLocationManager instance;
    private static boolean userAgreedPrivacy;

    private TencentLocationManager() {
    }

    public static void setUserAgreePrivacy(boolean agreed) {
        userAgreedPrivacy = agreed;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return ERROR_NO_POSITIONING_COMPONENT;
    }

    public void removeUpdates(TencentLocationListener listener) {
    }
}
