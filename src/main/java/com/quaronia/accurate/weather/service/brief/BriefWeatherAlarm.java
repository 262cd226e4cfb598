/*
 * Schedules and tears down the twice-daily brief trigger around DailyWeatherService.
 * cancelBriefing clears all three kinds of pending work in turn: the DailyWeatherJobService job,
 * the AlarmManager alarm, and the running service. restartBriefing cancels first and then hands
 * scheduling to LocationPushScheduler. cancelAlarm and scheduleAlarm both build a service
 * PendingIntent with request code 0 for DailyWeatherService. AlarmManager.cancel matches by
 * action, data and component, so the two builders must stay in step for the cancel to hit the
 * alarm.
 */
package com.quaronia.accurate.weather.service.brief;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.LocationPushScheduler;
import com.quaronia.accurate.weather.setting.AppSettings;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class BriefWeatherAlarm {

    /**
     * 12 hours, or 43,200,000 ms. It serves as the alarm's first-trigger offset and repeat
     * interval, and as DailyWeatherJobService's half-day delay.
     */
    public static final long HALF_DAY_MILLIS = TimeUnit.HOURS.toMillis(12);

    private static void cancelAlarm(Context context) {
        AlarmManager manager = (AlarmManager) context.getSystemService(StringLookup.decode("", ""));
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT is kept on every version.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE |
                PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // Uses the application context and the same request code as scheduleAlarm, so the rebuilt
        // intent matches the one the alarm holds.
        manager.cancel(PendingIntent.getService(context.getApplicationContext(),
                0,
                new Intent(context.getApplicationContext(), DailyWeatherService.class)
                        .setAction(StringLookup.decode("", ""))
                        .setData(Uri.parse(StringLookup.decode("", ""))),
                flags));
    }

    /**
     * Cancels the job first, then the alarm, then stops the service, so no pending trigger can
     * start it again right after it stops.
     */
    public static void cancelBriefing(Context context) {
        DailyWeatherJobService.cancelJob(context);
        cancelAlarm(context);
        Intent serviceIntent = new Intent(context, DailyWeatherService.class);
        context.stopService(serviceIntent);
    }

    /**
     * The brief counts as enabled exactly when AppSettings.isSoundEnabled is true.
     * DailyWeatherService checks this before each load.
     */
    public static boolean isBriefEnabled(Context context) {
        return AppSettings.isSoundEnabled(context);
    }

    /**
     * Returns today at 08:00:00, with the millisecond field left from now. For example, at 06:30
     * it gives 08:00 today, and at 14:00 it gives 08:00 + 12 h, which is 20:00 today.
     */
    private static long nextAlarmTime() {
        Calendar alarmTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, 8);
        alarmTime.set(Calendar.MINUTE, 0);
        alarmTime.set(Calendar.SECOND, 0);
        if (now.get(Calendar.HOUR_OF_DAY) < 8) {
            return alarmTime.getTimeInMillis();
        } else {
            return alarmTime.getTimeInMillis() + TimeUnit.HOURS.toMillis(12);
        }
    }

    /**
     * Clears every existing trigger before LocationPushScheduler sets new periodic and one-time
     * work, so old and new schedules don't overlap.
     */
    public static void restartBriefing(Context context) {
        cancelBriefing(context);
        LocationPushScheduler.reschedulePeriodic(context);
        LocationPushScheduler.scheduleOneTime(context);
    }

    private static void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringLookup.decode("", ""));
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE |
                PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getService(context.getApplicationContext(), 0,
                new Intent(context.getApplicationContext(), DailyWeatherService.class)
                        .setData(Uri.parse(StringLookup.decode("", "")))
                        .setAction(StringLookup.decode("", "")), flags);
        // Removes any matching alarm before setting it, so repeated calls leave one alarm rather
        // than stacking them.
        alarmManager.cancel(pendingIntent);
        // The first trigger is nextAlarmTime plus 12 h: at 06:30 that is 20:00 today, and at 14:00
        // it is 08:00 tomorrow. It then repeats every 12 h and wakes the device.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                nextAlarmTime() + HALF_DAY_MILLIS,
                HALF_DAY_MILLIS, pendingIntent);
    }

}
