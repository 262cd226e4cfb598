// Part of the Google Maps stand-in (play-services-maps needs Google Play services): the map that keeps the shapes.
package com.google.android.gms.maps.model;

/** Implemented by the stand-in GoogleMap; shapes tell it when they change or go. */
public interface ShapeHost {
    void onShapeChanged();

    void onShapeRemoved(Object shape);

    void onInfoWindowShown(Marker marker, boolean shown);
}
