// Stand-in for Google Maps' RoundCap (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
    public RoundCap() {
        super(true);
    }
}
