// Stand-in for Google Maps' TileProvider (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

/** A source of map tiles; the stand-in renderer keeps tile overlays but fetches no tiles. */
public interface TileProvider {
}
