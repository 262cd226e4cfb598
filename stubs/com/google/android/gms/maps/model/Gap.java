// Stand-in for Google Maps' Gap (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

/** A gap of the given length in pixels. */
public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        super();
        this.length = Math.max(length, 0f);
    }
}
