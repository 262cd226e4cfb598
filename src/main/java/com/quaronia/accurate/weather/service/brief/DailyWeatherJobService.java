/*
 * Runs one persisted JobScheduler job, with id 1, that hands brief work to LocationPushScheduler.
 * scheduleJob delays it until the next brief time, and scheduleJobAfterHalfDay delays it by 12
 * hours. Both use the same id, so each call replaces any pending job, and cancelJob removes it.
 * When the job runs, it asks for a one-time push schedule, cancels its own id and reports itself
 * finished with no reschedule.
 */
package com.quaronia.accurate.weather.service.brief;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.LocationPushScheduler;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * {@link JobService} to be scheduled by the JobScheduler.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DailyWeatherJobService extends JobService {

    /**
     * Shared by scheduling and cancelling. Any other job in the app with id 1 would be replaced or
     * cancelled by these calls.
     */
    private static final int JOB_ID = 1;

    public static void cancelJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(StringLookup.decode("", ""));
        scheduler.cancel(JOB_ID);
    }

    public static void scheduleJob(Context context) {
        // Any failure while scheduling is only printed, and the job stays unscheduled.
        try {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(StringLookup.decode("", ""));
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                    new ComponentName(context, DailyWeatherJobService.class));
            builder.setMinimumLatency(millisUntilNextBrief());
            // A persisted job survives a device reboot.
            builder.setPersisted(true);
            scheduler.schedule(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // delay from now to today's 08:00, plus 12 hours before 08:00 or 24 hours after it
    public static long millisUntilNextBrief() {
        // Worked examples: at 06:00 the delay is −0 h... (08:00 − 06:00) + 12 h = 14 h, firing at
        // 20:00. At 09:00 it is (08:00 − 09:00) + 24 h = 23 h, firing at 08:00 the next day.
        // Milliseconds are not cleared, so the delay can be off by under a second.
        Calendar alarmTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, 8);
        alarmTime.set(Calendar.MINUTE, 0);
        alarmTime.set(Calendar.SECOND, 0);
        long millis;
        if (now.get(Calendar.HOUR_OF_DAY) < 8) {
            millis = alarmTime.getTimeInMillis() - now.getTimeInMillis()
                    + TimeUnit.HOURS.toMillis(12);
        } else {
            millis = alarmTime.getTimeInMillis() - now.getTimeInMillis()
                    + TimeUnit.HOURS.toMillis(24);
        }
        return millis;
    }

    public static void scheduleJobAfterHalfDay(Context context) {
        try {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(StringLookup.decode("", ""));
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                    new ComponentName(context, DailyWeatherJobService.class));
            builder.setMinimumLatency(BriefWeatherAlarm.HALF_DAY_MILLIS);
            builder.setPersisted(true);
            scheduler.schedule(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // Hands the work to LocationPushScheduler, then cancels this id so no copy stays pending.
        LocationPushScheduler.scheduleOneTime(this);
        cancelJob(this);
        jobFinished(params, false);
        // Returning false after jobFinished(params, false) means no work continues and no retry is
        // requested.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // A stopped job is not rescheduled.
        return false;
    }

}
