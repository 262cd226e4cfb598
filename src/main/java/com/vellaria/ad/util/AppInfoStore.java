/*
 * Keeps three device identifiers in the preferences file named after the app package, plus one
 * value that lives only in memory. Each getter reads preferences only while its static cache field
 * is null or empty. Setters write with apply but leave the cache field alone. So once a value is
 * cached, a later set is not seen by the getter until the static field is cleared, which happens
 * when the process restarts.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quaronia.accurate.weather.StringLookup;

public class AppInfoStore
{
    private static String deviceId;
    private static String fallbackDeviceId;
    private static String advertisingId;
    private static String remoteValue;

    private static final String keyAdvertisingId = StringLookup.decode("", "");
    private static final String keyFallbackDeviceId = StringLookup.decode("", "");
    private static final String keyDeviceId = StringLookup.decode("", "");
    private static final String keyUnused = StringLookup.decode("", "");


    public static String getDeviceId(Context context)
    {
        // An empty stored string is read again on every call, because isEmpty treats it the same
        // as null.
        if(TextUtils.isEmpty(deviceId)) deviceId = getPrefs(context).getString(keyDeviceId, null);

        return deviceId;
    }


    public static String getFallbackDeviceId(Context context)
    {
        if(TextUtils.isEmpty(fallbackDeviceId)) fallbackDeviceId = getPrefs(context).getString(keyFallbackDeviceId, null);

        return fallbackDeviceId;
    }


    public static String getAdvertisingId(Context context) {
        if(TextUtils.isEmpty(advertisingId)) advertisingId = getPrefs(context).getString(keyAdvertisingId, null);

        return advertisingId;
    }


    /**
     * Never persisted, so it is null until setRemoteValue is called in this process.
     */
    public static String getRemoteValue() {
        return remoteValue;
    }


    private static SharedPreferences getPrefs(Context context)
    {
        // The file name is the package name, opened in private mode.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }


    private static SharedPreferences.Editor getEditor(Context context)
    {
        return getPrefs(context).edit();
    }


    public static void setDeviceId(Context context, String value)
    {
        // apply writes asynchronously, and the deviceId field keeps its old value if it was
        // already loaded.
        getEditor(context).putString(keyDeviceId, value).apply();
    }


    public static void setFallbackDeviceId(Context context, String value)
    {
        getEditor(context).putString(keyFallbackDeviceId, value).apply();
    }


    public static void setAdvertisingId(Context context, String value) {
        getEditor(context).putString(keyAdvertisingId, value).apply();
    }


    public static void setRemoteValue(String value) {
        remoteValue = value;
    }
}
