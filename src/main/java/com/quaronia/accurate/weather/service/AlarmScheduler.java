/*
 * Schedules and cancels repeating wake-up alarms that start LocNotificationService or
 * RemoteUpdateService through PendingIntents. Each schedule method builds its PendingIntent,
 * cancels any alarm already tied to an equal one, and then sets a repeating alarm on the
 * elapsed-realtime clock whose first trigger comes one interval from now. Every builder uses
 * request code 0 and sets a data Uri on the Intent. Intents that differ in Uri, action or target
 * class therefore count as separate alarms, and a cancel only matches an intent built the same
 * way.
 */
package com.quaronia.accurate.weather.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.quaronia.accurate.weather.StringLookup;

import java.util.concurrent.TimeUnit;

public final class AlarmScheduler {
    private AlarmScheduler() {
    }

    /**
     * 12 hours is 43,200,000 ms; it is both the first delay and the repeat period of the location
     * alarm.
     */
    public static final long locationInterval = TimeUnit.HOURS.toMillis(12);
    /**
     * 15 minutes is 900,000 ms, shared as delay and period by both remote alarms.
     */
    public static final long remoteInterval = TimeUnit.MINUTES.toMillis(15);
    public static final String locationUri = StringLookup.decode("", "");
    public static final String remoteUpdateUri = StringLookup.decode("", "");
    public static final String remoteRefreshUri = StringLookup.decode("", "");

    /**
     * AlarmManager.cancel matches by an equal PendingIntent, so this works because
     * locationPendingIntent rebuilds the identical intent each time.
     */
    public static void cancelLocationAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(StringLookup.decode("", ""));
        am.cancel(locationPendingIntent(context));
    }

    /**
     * Same steps as cancelLocationAlarm: it builds the location PendingIntent again and cancels
     * the alarm holding it.
     */
    public static void cancelLocationAlarmOnExit(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(StringLookup.decode("", ""));
        am.cancel(locationPendingIntent(context));
    }

    /**
     * FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent instead of creating a second
     * one. From API 31 a mutability flag is mandatory, so FLAG_IMMUTABLE is added there.
     */
    private static PendingIntent locationPendingIntent(Context context) {
        Intent updateIntent = new Intent(context.getApplicationContext(), LocNotificationService.class)
                .setAction(StringLookup.decode("", ""));
        updateIntent.setData(Uri.parse(locationUri));
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {//android12
            flag=PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context.getApplicationContext(), 0, updateIntent, flag);
    }

    private static PendingIntent remoteUpdatePendingIntent(Context context) {
        Intent updateIntent = new Intent(context.getApplicationContext(), RemoteUpdateService.class)
                .setAction(StringLookup.decode("", ""));
        updateIntent.setData(Uri.parse(remoteRefreshUri));
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {//android12
            flag=PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context.getApplicationContext(), 0, updateIntent, flag);
    }

    private static PendingIntent remoteRefreshPendingIntent(Context context) {
        Intent updateIntent = new Intent(context.getApplicationContext(), RemoteUpdateService.class)
                .setAction(StringLookup.decode("", ""));
        updateIntent.setData(Uri.parse(remoteUpdateUri));
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {//android12
            flag=PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context.getApplicationContext(), 0, updateIntent, flag);
    }

    /**
     * 启动定时更新定位的任务，时间间隔locationInterval
     * 设置了下次更新数据的定时任务
     *
     * @param context 上下文对象
     */
    public static void scheduleLocationUpdates(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(StringLookup.decode("", ""));
        PendingIntent sender = locationPendingIntent(context);
        // Removing any earlier alarm for this intent means each call restarts the countdown from
        // now.
        am.cancel(sender);
        long firstTime = SystemClock.elapsedRealtime();
        // Example: if elapsedRealtime is 1,000,000 ms, the first fire is at 44,200,000 ms, then
        // every 12 hours after that. This clock keeps counting during deep sleep and ignores
        // wall-clock changes.
        firstTime += locationInterval;
        // ELAPSED_REALTIME_WAKEUP wakes the device when the alarm is due. Since API 19 repeating
        // alarms are inexact, so delivery may drift.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, locationInterval, sender);
    }

    public static void scheduleRemoteUpdates(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(StringLookup.decode("", ""));
        PendingIntent sender = remoteUpdatePendingIntent(context);
        am.cancel(sender);
        long firstTime = SystemClock.elapsedRealtime();
        firstTime += remoteInterval;
        // Example: from 1,000,000 ms the first fire is at 1,900,000 ms, then about every 15
        // minutes.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, remoteInterval, sender);
    }

    public static void scheduleRemoteRefresh(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(StringLookup.decode("", ""));
        PendingIntent sender = remoteRefreshPendingIntent(context);
        am.cancel(sender);
        long firstTime = SystemClock.elapsedRealtime();
        firstTime += remoteInterval;
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, remoteInterval, sender);
    }
}
