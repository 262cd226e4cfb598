package com.quaronia.accurate.weather.widget;

/**
 * One segment of a cubic spline: value(t) = a + b t + c t^2 + d t^3 for t in [0, 1].
 */
final class SplineSegment {

    private final float a;
    private final float b;
    private final float c;
    private final float d;

    SplineSegment(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    float valueAt(float t) {
        return ((d * t + c) * t + b) * t + a;
    }
}
