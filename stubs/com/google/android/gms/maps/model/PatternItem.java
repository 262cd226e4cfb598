// Stand-in for Google Maps' PatternItem (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

/** One piece of a polyline stroke pattern: a Dash or a Gap. */
public class PatternItem {
    PatternItem() {
    }
}
