/*
 * Decides how often push-record cleanup runs and how old a record must be before it is deleted.
 */
package com.quaronia.accurate.weather.push;

final class CleanupPolicy {
    static final long ONE_DAY_MILLIS = 24L * 60L * 60L * 1000L;
    static final long ONE_HOUR_MILLIS = 60L * 60L * 1000L;
    static final long RETENTION_FLOOR_MILLIS = ONE_DAY_MILLIS + ONE_HOUR_MILLIS;

    private CleanupPolicy() {
    }

    static boolean shouldRunCleanup(long lastCleanupAt, long now) {
        // Runs when cleanup has never run, when the clock has moved backwards, or once an hour has
        // passed since the last run.
        return lastCleanupAt == 0L
                || now < lastCleanupAt
                || now - lastCleanupAt >= ONE_HOUR_MILLIS;
    }

    /**
     * Takes the earlier cutoff so data that either rule still needs survives; with a 25-hour
     * window and 7 retention days it returns now minus 7 days.
     */
    static long computeCleanupCutoff(long now, PushRules rules) {
        long minRetentionCutoff = computeMinRetentionCutoff(now, rules);
        long renderDataCutoff = now - rules.subScenes.retentionDays * ONE_DAY_MILLIS;
        return Math.min(minRetentionCutoff, renderDataCutoff);
    }

    static long computeMinRetentionCutoff(long now, PushRules rules) {
        long cleanupWindowMillis = Math.max(
                RETENTION_FLOOR_MILLIS,
                Math.max(
                        Math.max(rules.summaryGapMinutes, rules.rainAfterSummaryMinutes),
                        Math.max(rules.rainGapMinutes, rules.summaryAfterRainMinutes)
                ) * 60L * 1000L
        );
        cleanupWindowMillis = Math.max(cleanupWindowMillis, rules.afterRiskMinutes * 60L * 1000L);
        return now - cleanupWindowMillis;
    }
}
