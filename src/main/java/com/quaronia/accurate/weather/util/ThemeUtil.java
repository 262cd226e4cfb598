/*
 * Helpers for the map screens: a night-mode test read from the resource configuration, a view
 * width that works before layout, and conversion of a drawable into a Maps BitmapDescriptor.
 * isDarkTheme only forwards to isDarkMode.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/** Night-mode checks and view/drawable measurements for the map screens. */
public final class ThemeUtil {

    private ThemeUtil() {
    }

    /** Whether the device is in night mode (the maps then use the dark style). */
    public static boolean isDarkMode(Context context) {
        // With no context the light result is returned.
        if (context == null) {
            return false;
        }
        // Masking keeps only the night bits of uiMode, so other bits such as the UI type do not
        // affect the test.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkTheme(Context context) {
        return isDarkMode(context);
    }

    /** The view's width, measured first when it has not been laid out yet. */
    public static int getViewWidth(View view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        // An UNSPECIFIED spec lets the view pick its own width; the result is the size it wants,
        // not one limited by a parent.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredWidth();
    }

    public static BitmapDescriptor toBitmapDescriptor(Drawable drawable) {
        Bitmap bitmap;
        // A bitmap drawable is used as it is; any other drawable is painted onto a fresh bitmap of
        // its intrinsic size.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
            // failing on a zero or negative size.
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
