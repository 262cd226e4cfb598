// Stand-in for Google Maps' Dash (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

/** A dash of the given length in pixels. */
public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        super();
        this.length = Math.max(length, 0f);
    }
}
