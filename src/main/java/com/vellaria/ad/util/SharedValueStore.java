/*
 * Persists one string in its own preferences file and keeps a static in-memory copy. getValue
 * reads the file only while the copy is null, with an empty string as the default. setValue writes
 * to both, so reads after a set never touch storage.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaronia.accurate.weather.StringLookup;

public class SharedValueStore
{
    private static String cachedValue = null;

    private static final String prefsName = StringLookup.decode("", "");
    private static final String valueKey = StringLookup.decode("", "");


    public static String getValue(Context context)
    {
        if(cachedValue == null) cachedValue = getPrefs(context).getString(valueKey, "");

        return cachedValue;
    }


    private static SharedPreferences getPrefs(Context context)
    {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }


    private static SharedPreferences.Editor getEditor(Context context)
    {
        return getPrefs(context).edit();
    }


    public static void setValue(Context context, String value)
    {
        getEditor(context).putString(valueKey, value).apply();
        // The cache is updated right after apply is queued, so getValue returns the new value even
        // before the write reaches disk.
        cachedValue = value;
    }
}
