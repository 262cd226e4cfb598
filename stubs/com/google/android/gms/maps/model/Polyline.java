// Stand-in for Google Maps' Polyline (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line through points that the map keeps and draws. */
public final class Polyline {
    private final ShapeHost host;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final List<PatternItem> pattern;
    private int jointType = JointType.DEFAULT;
    private Cap startCap;
    private Cap endCap;

    public Polyline(ShapeHost host, PolylineOptions options) {
        this.host = host;
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
        this.pattern = options.pattern == null ? null : new ArrayList<>(options.pattern);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
        host.onShapeChanged();
    }

    /**
     * This returns null until setStartCap is called; the real Polyline returns a ButtCap by
     * default.
     */
    public Cap getStartCap() {
        return startCap;
    }

    public void setStartCap(Cap startCap) {
        this.startCap = startCap;
        host.onShapeChanged();
    }

    public void setEndCap(Cap endCap) {
        this.endCap = endCap;
        host.onShapeChanged();
    }

    public void remove() {
        host.onShapeRemoved(this);
    }
}
