/*
 * Checks connectivity and Wi-Fi state through system services found by decoded names, and opens a
 * settings screen. openNetworkSettings opens Wi-Fi settings when Wi-Fi is enabled and mobile-data
 * settings otherwise. With a null context it takes the mobile-data path, where the resulting
 * exception is caught and printed.
 */
package com.quaronia.accurate.weather.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.quaronia.accurate.weather.StringLookup;

public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringLookup.decode("", ""));
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the result is false. Otherwise it is whatever NetworkInfo reports
        // as available.
        return info != null ? info.isAvailable() : false;
    }

    public static boolean isWifiEnabled(Context context) {
        if (context == null) return false;
        // The service is taken from the application context, not from the context passed in.
        WifiManager mng = (WifiManager) context.getApplicationContext().getSystemService(StringLookup.decode("", ""));
        return mng.isWifiEnabled();
    }

    public static void openNetworkSettings(Context context) {
        if (!isWifiEnabled(context)) {
            openMobileDataSettings(context);
        } else {
            openWifiSettings(context);
        }
    }

    public static void openWifiSettings(Context context) {
        // Launch failures are printed and swallowed, so the caller gets no signal. This includes
        // having no handler for the intent, or a non-activity context starting it without a
        // new-task flag.
        try {
            context.startActivity(new Intent(StringLookup.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openMobileDataSettings(Context context) {
        try {
            context.startActivity(new Intent(StringLookup.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
