// Stand-in for the Tencent location SDK's TencentLocation (the SDK is not served here; the app uses it
// only below Android 11).
package com.tencent.map.geolocation;

public interface TencentLocation {

    double getLatitude();

    double getLongitude();
}
