// Stand-in for Google Maps' GroundOverlayOptions (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    LatLng position;
    float width;
    float transparency;
    BitmapDescriptor image;
    float zIndex;

    /** Centre of the image and its width in metres. */
    public GroundOverlayOptions position(LatLng location, float width) {
        this.position = location;
        this.width = width;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
