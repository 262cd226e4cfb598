/*
 * Offers debug, info and error logging calls, each in a plain and a tagged form; every body is
 * empty, so calls return at once, while TAG is decoded when the class loads.
 */
package com.vellaria.ad.util;

import com.quaronia.accurate.weather.StringLookup;

public class AppLog {

    private static final String TAG = StringLookup.decode("", "");

    public static void logDebug(String msg) {
    }

    public static void logDebugTagged(String tag, String msg) {
    }


    public static void logInfo(String msg) {
    }

    public static void logInfoTagged(String tag, String msg) {
    }


    public static void logError(String msg) {
    }

    public static void logErrorTagged(String tag, String msg) {
    }

}
