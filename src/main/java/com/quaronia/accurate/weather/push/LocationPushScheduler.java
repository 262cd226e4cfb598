/*
 * Enqueues background work for LocationPushWork through WorkManager, either as a single run or
 * repeating every 15 minutes. Both kinds of request share one constraint: a connected network is
 * required. The one-time path uses a unique work name with KEEP, so calling it again while that
 * work is still pending adds nothing. The periodic path first cancels two unique works by name. It
 * then enqueues the repeating request under its own unique name, again with KEEP.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.work.LocationPushWork;

import java.util.concurrent.TimeUnit;

public final class LocationPushScheduler {
    private static final String PERIODIC_WORK_NAME = StringLookup.decode("", "");
    private static final String ONE_TIME_WORK_NAME = StringLookup.decode("", "");
    /**
     * Fifteen minutes is WorkManager's minimum repeat interval for periodic work; shorter values
     * are raised to it.
     */
    private static final int REPEAT_INTERVAL_MINUTES = 15;

    private LocationPushScheduler() {
    }

    public static void scheduleOneTime(Context context) {
        WorkManager.getInstance(context)
                .enqueueUniqueWork(
                        ONE_TIME_WORK_NAME,
                        ExistingWorkPolicy.KEEP,
                        new OneTimeWorkRequest.Builder(LocationPushWork.class)
                                .setConstraints(buildConstraints())
                                .build());
    }

    public static void reschedulePeriodic(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        // Both cancellations are issued before the periodic enqueue below, so the work they name
        // is stopped before the new request is added.
        workManager.cancelUniqueWork(StringLookup.decode("", ""));
        workManager.cancelUniqueWork(StringLookup.decode("", ""));
        workManager.enqueueUniquePeriodicWork(
                PERIODIC_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(LocationPushWork.class, REPEAT_INTERVAL_MINUTES, TimeUnit.MINUTES)
                        .setConstraints(buildConstraints())
                        .build());
    }

    /**
     * The only constraint is network connectivity. There is no charging, battery or idle
     * requirement.
     */
    private static Constraints buildConstraints() {
        return new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
    }
}
