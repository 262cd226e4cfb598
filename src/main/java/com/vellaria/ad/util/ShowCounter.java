/*
 * Keeps a persisted, non-negative counter with a static cache and two threshold checks. Every
 * method except getCount does nothing, or returns false, unless AdConfig.hasCredentials is true.
 * getCount loads the value from preferences on first use, and each change writes the new value
 * back with apply.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellaria.ad.manager.AdConfig;
import com.quaronia.accurate.weather.StringLookup;

public class ShowCounter
{
    private static final String prefsName = StringLookup.decode("", "");
    private static final String countKey = StringLookup.decode("", "");
    /**
     * -1 means not yet read from preferences; any value of 0 or more is the live count.
     */
    private static int count = -1;
    private static final int threshold = 4;


    public static void increment(Context context)
    {
        if(! AdConfig.hasCredentials()) return;

        int value = getCount(context);
        count = value + 1;
        getEditor(context).putInt(countKey, count).apply();
    }


    public static void decrement(Context context)
    {
        if(! AdConfig.hasCredentials()) return;

        int value = getCount(context);
        count = value - 1;
        // Clamped at zero, so decrementing from 0 stores 0, not -1, which would also mark the
        // cache as unloaded.
        count = Math.max(count, 0);
        getEditor(context).putInt(countKey, count).apply();
    }


    public static void reset(Context context)
    {
        if(! AdConfig.hasCredentials()) return;

        count = 0;
        getEditor(context).putInt(countKey, count).apply();
    }


    public static int getCount(Context context)
    {
        // Has no credential check, so it still reads the stored count when the mutators are
        // blocked.
        if(count < 0) count = getPrefs(context).getInt(countKey, 0);
        return count;
    }


    public static boolean isAtLeastThree(Context context)
    {
        if(! AdConfig.hasCredentials()) return false;

        int value = getCount(context);
        // Uses a fixed 3, while the other check uses the threshold field of 4, so a count of 3
        // passes only this one.
        return value >= 3;
    }


    public static boolean isAtLeastFour(Context context)
    {
        if(! AdConfig.hasCredentials()) return false;

        int value = getCount(context);

        return value >= threshold;
    }


    private static SharedPreferences getPrefs(Context context)
    {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }


    private static SharedPreferences.Editor getEditor(Context context)
    {
        return getPrefs(context).edit();
    }
}
