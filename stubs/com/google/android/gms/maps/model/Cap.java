// Stand-in for Google Maps' Cap (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

/** How a polyline ends. */
public class Cap {
    final boolean round;

    Cap(boolean round) {
        this.round = round;
    }
}
