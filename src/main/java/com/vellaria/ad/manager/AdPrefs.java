/*
 * Keeps an on/off flag and a string value in a private SharedPreferences file. Each is cached in a
 * static field after its first read, so later calls skip the lookup, and the writers update the
 * file with apply and the cache together.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaronia.accurate.weather.StringLookup;

public class AdPrefs {

    private static final String PREFS_NAME = StringLookup.decode("", "");
    private static final String KEY_FLAG = StringLookup.decode("", "");
    private static final String KEY_VALUE = StringLookup.decode("", "");

    /**
     * Null means not read yet. Once a value is cached, changes made to the file outside this class
     * are not seen.
     */
    private static Boolean cachedFlag = null;
    private static String cachedValue = null;

    private static SharedPreferences.Editor getEditor() {
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            return prefs.edit();
        }
        return null;
    }

    public static String getValue() {
        SharedPreferences prefs = getPrefs();
        // When prefs are unavailable the empty string is returned without filling the cache, so a
        // later call tries again.
        if (prefs == null) {
            return "";
        }
        if (cachedValue == null) {
            cachedValue = prefs.getString(KEY_VALUE, "");
        }
        return cachedValue;
    }

    private static SharedPreferences getPrefs() {
        SharedPreferences prefs;
        try {
            // If this throws, for example a NullPointerException when AdConfig.appContext is
            // unset, prefs becomes null and each caller falls back to its default.
            prefs = AdConfig.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
            prefs = null;
        }
        return prefs;
    }

    public static boolean isEnabled() {
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            return false;
        }
        if (cachedFlag == null) {
            // A missing key counts as enabled.
            cachedFlag = prefs.getBoolean(KEY_FLAG, true);
        }
        return cachedFlag;
    }

    public static void disable() {
        SharedPreferences.Editor editor = getEditor();
        if (editor == null) {
            return;
        }

        // Writes only when currently enabled. apply saves in the background while the cache flips
        // at once.
        if (isEnabled()) {
            editor.putBoolean(KEY_FLAG, false).apply();
        }
        cachedFlag = false;
    }

    public static void setValue(String value) {
        SharedPreferences.Editor editor = getEditor();
        if (editor == null) {
            return;
        }
        editor.putString(KEY_VALUE, value).apply();
        cachedValue = value;
    }
}
