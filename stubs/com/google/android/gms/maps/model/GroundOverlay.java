// Stand-in for Google Maps' GroundOverlay (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

/** An image laid on the map at a position, sized in metres, that the map keeps and draws. */
public final class GroundOverlay {
    private final ShapeHost host;
    private LatLng position;
    private float width;
    private float transparency;
    private final BitmapDescriptor image;

    public GroundOverlay(ShapeHost host, GroundOverlayOptions options) {
        this.host = host;
        this.position = options.position;
        this.width = options.width;
        this.transparency = options.transparency;
        this.image = options.image;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        host.onShapeChanged();
    }

    public float getWidth() {
        return width;
    }

    public void setDimensions(float width) {
        this.width = width;
        host.onShapeChanged();
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        host.onShapeChanged();
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public void remove() {
        host.onShapeRemoved(this);
    }
}
