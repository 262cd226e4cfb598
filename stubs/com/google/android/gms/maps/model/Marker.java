// Stand-in for Google Maps' Marker (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

/** A marker the map keeps and draws; its info window is shown through the map's InfoWindowAdapter. */
public final class Marker {
    private final ShapeHost host;
    private LatLng position;
    private String title;
    private String snippet;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;

    public Marker(ShapeHost host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        host.onShapeChanged();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        host.onShapeChanged();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        host.onShapeChanged();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void showInfoWindow() {
        host.onInfoWindowShown(this, true);
    }

    public void hideInfoWindow() {
        host.onInfoWindowShown(this, false);
    }

    public void remove() {
        host.onShapeRemoved(this);
    }
}
