package com.quametix.notificationpush.internal;

import java.util.concurrent.TimeUnit;

/**
 * Holds shared numeric and string defaults. Several serve as fallbacks for remote-config keys in
 * the scheduler and conditions: a 2-minute unlock gap and interval, a 5-minute wait after leaving
 * the app, 40 pushes per day in total, 10 unlock pushes per day, a 24-minute gap per scene key,
 * and 3 hours between feature reminders. Home and unlock pushes wait 3000 ms before queueing.
 */
public final class PushConstants {
    public static final long NOTIFY_UNLOCK_INTERVAL_MS = TimeUnit.MINUTES.toMillis(2L);

    public static final long INTERVAL_DEFAULT_MS = TimeUnit.MINUTES.toMillis(2L);
    public static final long PUSH_COUNT_MIN = TimeUnit.MINUTES.toMillis(5L);
    public static final int TOTAL_PUSH_LIMIT = 40;
    public static final int SCREEN_UNLOCK_PUSH_LIMIT = 10;

    public static final long USER_ACT_GAP_MS = TimeUnit.MINUTES.toMillis(24L);
    public static final long FUNCTION_PUSH_TIME_MS = TimeUnit.HOURS.toMillis(3L);
    public static final long HOME_CLICK_DEFAULT_MS = 3000L;
    public static final long HALF_HOUR_MS = TimeUnit.MINUTES.toMillis(30L);
    public static final String CLEANER_TOKEN = "qMNbe";
    public static final String CLEANER_TAG = "purge_cleaner";
    public static final long TIMER_SEED = 19L;
    public static final long SHORT_WINDOW = 3811L;
    public static final long LONG_WINDOW = 5811L;
    public static final long FIXED_INTERVAL = 1400000L;
    public static final long FIXED_INTERVAL_WINDOW = 1403811L;
    public static final long TEN_SECONDS_MS = 10000L;
    public static final long FIFTEEN_SECONDS_MS = 15000L;
    public static final long NEAR_EIGHT_HOURS_MS = 28799712L;
    public static final int CLEANER_CODE = 15254;
    public static final long FIVE_SECONDS_MS = 5000L;
    public static final long FOUR_SECONDS_MS = 4000L;
    public static final int RETRY_LIMIT = 3;

    private PushConstants() {
    }
}
