// Stand-in for Google Maps' UrlTileProvider (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

import java.net.URL;

/** A tile provider whose tiles are images at URLs of the given pixel size. */
public abstract class UrlTileProvider implements TileProvider {
    private final int width;
    private final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
