// Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** An image for a marker or ground overlay. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
