// Stand-in for SphericalUtil of Google's android-maps-utils (it works on the Maps LatLng, which is itself a stand-in
// here): distances on a sphere of the earth's mean radius and interpolation along the great circle.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

public final class SphericalUtil {
    /** Mean earth radius in metres, as maps-utils uses. */
    static final double EARTH_RADIUS = 6371009;

    private SphericalUtil() {
    }

    /** Great-circle distance in metres (haversine). */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The point at the given fraction of the great circle from one point to the other. */
    public static LatLng interpolate(LatLng from, LatLng to, double fraction) {
        double lat1 = Math.toRadians(from.latitude);
        double lng1 = Math.toRadians(from.longitude);
        double lat2 = Math.toRadians(to.latitude);
        double lng2 = Math.toRadians(to.longitude);
        double cosLat1 = Math.cos(lat1);
        double cosLat2 = Math.cos(lat2);
        double angle = computeDistanceBetween(from, to) / EARTH_RADIUS;
        double sinAngle = Math.sin(angle);
        if (sinAngle < 1E-6) {
            return new LatLng(from.latitude + fraction * (to.latitude - from.latitude),
                    from.longitude + fraction * (to.longitude - from.longitude));
        }
        double a = Math.sin((1 - fraction) * angle) / sinAngle;
        double b = Math.sin(fraction * angle) / sinAngle;
        double x = a * cosLat1 * Math.cos(lng1) + b * cosLat2 * Math.cos(lng2);
        double y = a * cosLat1 * Math.sin(lng1) + b * cosLat2 * Math.sin(lng2);
        double z = a * Math.sin(lat1) + b * Math.sin(lat2);
        double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
        double lng = Math.atan2(y, x);
        return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
    }
}
