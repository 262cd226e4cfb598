/*
 * Decides whether the app is within its first full day after a recorded start time, and logs
 * analytics events when it is. One static start time is shared by every method. initialize reads
 * the start time from AdAnalytics.getInstallTime, while setStartTime takes it from the caller.
 * Both then run the same two day checks in the same order. The check methods never read their
 * Context parameter.
 */
package com.vellaria.ad.util;

import android.content.Context;

import com.vellaria.ad.manager.AdAnalytics;
import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.TimeUnit;

public class AdDayTracker
{
    /**
     * Stays zero until initialize or setStartTime runs. With zero, the elapsed time covers the
     * whole epoch, so neither check holds.
     */
    private static long startTime = 0;

    private static final String eventKeyOne = StringLookup.decode("", "");
    private static final String eventKeyTwo = StringLookup.decode("", "");
    private static final String eventKeyThree = StringLookup.decode("", "");


    public static boolean isBetweenOneAndTwoDays(Context context)
    {
        long now = System.currentTimeMillis();
        long elapsedMillis = now - startTime;
        // Hours are truncated. For example, 47h59m elapsed gives 47 and still counts, while
        // exactly 48h gives 48 and does not.
        int hours = (int)TimeUnit.MILLISECONDS.toHours(elapsedMillis);
        return (hours >= 24 && hours < 48);
    }


    public static boolean isNextDay(Context context)
    {
        long now = System.currentTimeMillis();
        // The day count comes from DateUtils.daysBetween rather than from elapsed hours, so this
        // check and the hour check can disagree.
        int days = DateUtils.daysBetween(startTime, now);
        return days == 1;
    }


    public static void initialize(Context context)
    {
        startTime = AdAnalytics.getInstallTime(context);

        // Both checks can pass at once, and then two events are logged.
        if(isNextDay(context))
            AdAnalytics.logEvent(StringLookup.decode("", ""));

        if(isBetweenOneAndTwoDays(context))
            AdAnalytics.logEvent(StringLookup.decode("", ""));
    }


    public static void setStartTime(Context context, long time)
    {
        startTime = time;

        if(isNextDay(context))
            AdAnalytics.logEvent(StringLookup.decode("", ""));

        if(isBetweenOneAndTwoDays(context))
            AdAnalytics.logEvent(StringLookup.decode("", ""));
    }


    public static class Events
    {
        public static final String eventName1 = StringLookup.decode("", "");
        public static final String eventName2 = StringLookup.decode("", "");
    }
}
