/*
 * Returns the distance between two latitude/longitude points in kilometres, letting
 * Location.distanceBetween compute metres; distance only forwards to getDistance.
 */
package com.quaronia.accurate.weather.util;

import android.location.Location;

/** Great-circle distance between two coordinates, in kilometres. */
public final class DistanceUtils {

    private DistanceUtils() {
    }

    public static float getDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        // Metres to kilometres: 2500 m gives 2.5.
        return results[0] / 1000f;
    }

    public static float distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        return getDistance(latitude1, longitude1, latitude2, longitude2);
    }
}
