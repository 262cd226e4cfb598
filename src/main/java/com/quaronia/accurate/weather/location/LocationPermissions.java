package com.quaronia.accurate.weather.location;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quaronia.accurate.weather.StringLookup;

/**
 * Location permissions used for providing location-related information.
 *
 */
public class LocationPermissions {

    /**
     * Method that checks for location permissions before using location
     *
     * @param context Application context
     * @return Boolean, True for has permission
     */
    public static boolean hasLocationPermission(Context context) {
        return (ContextCompat.checkSelfPermission(context, StringLookup.decode("", "")) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, StringLookup.decode("", "")) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Helper method that returns whether to show a rationale for requesting
     * the location permission or not.
     */
    public static boolean shouldShowPermissionRationale(Activity activity) {

        return ActivityCompat.shouldShowRequestPermissionRationale(activity,
                StringLookup.decode("", "")) ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        StringLookup.decode("", ""));
    }

    /**
     * Indicates whether the values specified by the given
     * latitude and longitude are valid coordinates or not.
     */
    public static boolean isValidCoordinate(double latitude, double longitude) {
        return !(latitude > 90.0) && !(latitude < -90.0) &&
                !(longitude > 180.0) && !(longitude < -180.0) &&
                !(latitude == 0.0 && longitude == 0.0) &&
                !(latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) &&
                !(latitude == Double.MAX_VALUE || longitude == Double.MAX_VALUE);
    }
}
