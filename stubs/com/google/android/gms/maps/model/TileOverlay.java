// Stand-in for Google Maps' TileOverlay (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

/** A tile layer the map keeps. The stand-in renderer fetches no tiles (it draws no network images). */
public final class TileOverlay {
    private final ShapeHost host;
    private final TileProvider tileProvider;
    private float transparency;

    public TileOverlay(ShapeHost host, TileOverlayOptions options) {
        this.host = host;
        this.tileProvider = options.tileProvider;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        host.onShapeChanged();
    }

    public void remove() {
        host.onShapeRemoved(this);
    }
}
