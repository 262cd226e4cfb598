/*
 * Persists push and notification-cleanup state in one private preference file: push token and
 * topic flags, click and push timestamps, per-scene show counters, a rotating push ordinal, a
 * cached battery sample, the cleanup switch and a comma-joined list of disabled packages.
 * Instances are obtained through from(), which binds the application context and runs a one-time
 * copy of older cleanup settings before any read. Every write goes through apply(), so later reads
 * in the same process see the new value before it reaches disk. Daily counters use two key
 * schemes: a day index counted from the first-run time, and a calendar date of the form yyyyMMdd.
 */
package com.quametix.notificationpush.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stores push and notification-cleanup state in SharedPreferences.
 */
public final class PushStateStore {
    private static final String PREFS_NAME = "purge_push_exact_state";
    private static final String CLEAN_UP_ENABLE_KEY = "notification_clean_up_enable";
    private static final String CLEAN_UP_DISABLE_PACKAGES_KEY = "notification_clean_up_disable_packages";
    /**
     * Marks that the legacy copy has run; reset() clears it too, so the next from() copies legacy
     * settings again.
     */
    private static final String LEGACY_SETTINGS_MIGRATED_KEY = "notification_cleanup_legacy_settings_migrated";

    /**
     * Shared by all accessors; every key, including the lazily created first-run time, lives in
     * this one file.
     */
    private final SharedPreferences prefs;

    private PushStateStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Binding the application context keeps the store from holding an activity or service context.
     */
    public static PushStateStore from(Context context) {
        Context appContext = context.getApplicationContext();
        SharedPreferences preferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        migrateLegacySettings(appContext, preferences);
        return new PushStateStore(preferences);
    }

    /**
     * Double-checked: the unlocked read skips the lock once migrated, and the second read under
     * the class lock stops two concurrent from() calls from copying twice; apply() updates the
     * in-memory map at once, so the second check sees the flag.
     */
    private static void migrateLegacySettings(Context context, SharedPreferences target) {
        if (target.getBoolean(LEGACY_SETTINGS_MIGRATED_KEY, false)) {
            return;
        }
        synchronized (PushStateStore.class) {
            if (target.getBoolean(LEGACY_SETTINGS_MIGRATED_KEY, false)) {
                return;
            }
            SharedPreferences legacy = context.getSharedPreferences("notification_cleanup_settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = target.edit();
            // Legacy values are copied only when the new file has no value of its own, so settings
            // already made in the new store win.
            if (!target.contains(CLEAN_UP_ENABLE_KEY) && legacy.contains("enabled")) {
                editor.putBoolean(CLEAN_UP_ENABLE_KEY, legacy.getBoolean("enabled", true));
            }
            if (!target.contains(CLEAN_UP_DISABLE_PACKAGES_KEY) && legacy.contains("disabled_packages")) {
                Set<String> packages = legacy.getStringSet("disabled_packages", null);
                StringBuilder joined = new StringBuilder();
                // A null legacy set is stored as an empty string; set iteration order is not
                // fixed, so the joined order may differ between runs.
                if (packages != null) {
                    for (String item : packages) {
                        if (joined.length() > 0) {
                            joined.append(',');
                        }
                        joined.append(item);
                    }
                }
                editor.putString(CLEAN_UP_DISABLE_PACKAGES_KEY, joined.toString());
            }
            // The flag is written even when nothing was copied, so the migration is not retried on
            // the next from() call.
            editor.putBoolean(LEGACY_SETTINGS_MIGRATED_KEY, true).apply();
        }
    }

    /**
     * An empty string, not null, is returned when no token has been saved.
     */
    public String getFcmPushToken() {
        return prefs.getString("fcm_push_token", "");
    }

    public void setFcmPushToken(String token) {
        prefs.edit().putString("fcm_push_token", token).apply();
    }

    void reset() {
        prefs.edit().clear().apply();
    }

    void saveLastPushClickTime() {
        prefs.edit().putLong("last_push_click_time", System.currentTimeMillis()).apply();
    }

    /**
     * Stores the IDs as one comma-joined string; an empty list is stored as "", which
     * getTrackedNotificationIds() reads back as an empty list.
     */
    void setTrackedNotificationIds(List<Integer> ids) {
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        prefs.edit().putString("tracked_notification_ids", builder.toString()).apply();
    }

    /**
     * Updates five values in one editor batch: the ordinal slot (generic or recall), the scene's
     * and the generic last push time, the interval time and the day-indexed show count. For
     * example, with first run three days ago and sceneId "X", the counter key is
     * notify:X:day3:show_count.
     */
    void recordNotificationShown(String sceneId, boolean recallScene, int ordinal, long showTime) {
        String pushOrdinalKey = recallScene
                ? "notify:Generics_recall:last_push_ordinal"
                : "notify:Generics:last_push_ordinal";
        long day = daysSinceFirstRun();
        String countKey = "notify:" + sceneId + ":day" + day + ":show_count";
        // The count is read from the current prefs and incremented before the batch is applied, so
        // a call adds exactly one to the stored value.
        prefs.edit()
                .putInt(pushOrdinalKey, ordinal)
                .putLong("notify:" + sceneId + ":last_push_time", showTime)
                .putLong("notify:Generics:last_push_time", showTime)
                .putLong(countKey, prefs.getLong(countKey, 0L) + 1L)
                .putLong("lastNotificationPushTime:Interval", showTime)
                .apply();
    }

    public String getFcmSubscribedTopic() {
        return prefs.getString("fcm_subscribed_topic", "");
    }

    public void setFcmSubscribedTopic(String topic) {
        prefs.edit().putString("fcm_subscribed_topic", topic).apply();
    }

    void saveLastNotificationPushTime() {
        prefs.edit().putLong("lastNotificationPushTime", System.currentTimeMillis()).apply();
    }

    /**
     * Returns Integer.MIN_VALUE as a "checked recently" marker when the last sample is under half
     * an hour old; otherwise it returns the cached percent, or -1 if none was saved. A missing
     * check time (-1) never counts as recent.
     */
    int getBatteryPercentIfStale(long currentTimeMillis) {
        long checkTime = prefs.getLong("fixed_scene_battery_level_check_time", -1L);
        if (checkTime > 0L && currentTimeMillis - checkTime < PushConstants.HALF_HOUR_MS) {
            return Integer.MIN_VALUE;
        }
        return prefs.getInt("fixed_scene_last_battery_percent", -1);
    }

    void saveBatteryLevel(long currentTimeMillis, int batteryLevel) {
        prefs.edit()
                .putLong("fixed_scene_battery_level_check_time", currentTimeMillis)
                .putInt("fixed_scene_last_battery_percent", batteryLevel)
                .apply();
    }

    void saveFeatureTime(String featureTag) {
        prefs.edit().putLong("feature:" + featureTag + ":last_time", System.currentTimeMillis()).apply();
    }

    void saveLastActivityLeaveTime() {
        prefs.edit().putLong("last_activity_leave_time", System.currentTimeMillis()).apply();
    }

    void setCleanOpenTime(long value) {
        prefs.edit().putLong("notification_clean_open_time", value).apply();
    }

    void saveNotifyPushTime(String sceneId, long pushTime) {
        prefs.edit().putLong("notify:" + sceneId + ":last_push_time", pushTime)
                .apply();
    }

    /**
     * Removing the key makes isPackageDisabled() return false for every package.
     */
    void clearDisabledPackages() {
        prefs.edit().remove(CLEAN_UP_DISABLE_PACKAGES_KEY).apply();
    }

    /**
     * Unparseable parts are skipped rather than failing the whole list, so "3,x,7" yields [3, 7].
     */
    List<Integer> getTrackedNotificationIds() {
        String value = prefs.getString("tracked_notification_ids", "");
        List<Integer> ids = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return ids;
        }
        for (String part : value.split(",")) {
            try {
                ids.add(Integer.parseInt(part));
            } catch (NumberFormatException ignored) {
            }
        }
        return ids;
    }

    /**
     * A missing ordinal defaults to -1, so the first call returns 0. floorMod keeps the result in
     * [0, ruleCount) even if the stored ordinal is out of range: a stored 4 with ruleCount 3 gives
     * 5 mod 3 = 2. ruleCount must be positive, because floorMod throws ArithmeticException for
     * zero.
     */
    int nextPushOrdinal(boolean recallScene, int ruleCount) {
        String pushOrdinalKey = recallScene
                ? "notify:Generics_recall:last_push_ordinal"
                : "notify:Generics:last_push_ordinal";
        int current = prefs.getInt(pushOrdinalKey, -1);
        return Math.floorMod(current + 1, ruleCount);
    }

    /**
     * Returns 0 when no leave time has been saved, not the time since the epoch.
     */
    long getTimeSinceActivityLeave() {
        long leaveTime = prefs.getLong("last_activity_leave_time", -1L);
        return leaveTime > 0L ? (System.currentTimeMillis() - leaveTime) : 0L;
    }

    long getLastPushIntervalTime() {
        return prefs.getLong("lastNotificationPushTime:Interval", -1L);
    }

    /**
     * Reads the day-index counter that recordNotificationShown() writes, not the calendar-date
     * counter used by getDailyShowCount().
     */
    long getShowCountToday(String sceneId) {
        long day = daysSinceFirstRun();
        String countKey = "notify:" + sceneId + ":day" + day + ":show_count";
        return prefs.getLong(countKey, 0L);
    }

    /**
     * Keyed by calendar date, so the count starts at zero on each new local day without any
     * cleanup step.
     */
    void incrementDailyCount() {
        String countKey = "notification_daily_count:" + getTodayKey();
        prefs.edit().putInt(countKey, getDailyCount() + 1).apply();
    }

    /**
     * Writes the yyyyMMdd-dated counter that getDailyShowCount() reads, which is separate from the
     * day-index counter.
     */
    void incrementShowCountToday(String sceneId) {
        String countKey = "notify:" + sceneId + ":date" + getTodayKey() + ":show_count";
        prefs.edit().putLong(countKey, prefs.getLong(countKey, 0L) + 1L).apply();
    }

    long getNotifyLastPushTime(String sceneId) {
        return prefs.getLong("notify:" + sceneId + ":last_push_time", -1L);
    }

    long getCleanOpenTime() {
        return prefs.getLong("notification_clean_open_time", -1L);
    }

    /**
     * Taking the max with the first-run time means a feature never used counts from the install
     * day. For example, with first run yesterday and no NotificationClean time, the result is
     * stale today.
     */
    boolean isNotificationCleanStale() {
        long lastTime = Math.max(getFeatureLastTime("NotificationClean"), getFirstRunTime());
        return lastTime > 0L && !formatDay(lastTime).equals(getTodayKey());
    }

    /**
     * Matches whole comma-separated entries exactly, so "com.a" does not match an entry "com.ab".
     */
    boolean isPackageDisabled(String pkg) {
        String packages = prefs.getString(CLEAN_UP_DISABLE_PACKAGES_KEY, "");
        if (packages == null || packages.isEmpty()) {
            return false;
        }
        for (String item : packages.split(",")) {
            if (pkg.equals(item)) {
                return true;
            }
        }
        return false;
    }

    long getLastNotificationPushTime() {
        return prefs.getLong("lastNotificationPushTime", -1L);
    }

    long getFeatureLastTime(String featureTag) {
        return prefs.getLong("feature:" + featureTag + ":last_time", -1L);
    }

    boolean isCleanUpEnabled() {
        return prefs.getBoolean(CLEAN_UP_ENABLE_KEY, true);
    }

    void setCleanUpEnabled(boolean enabled) {
        prefs.edit().putBoolean(CLEAN_UP_ENABLE_KEY, enabled).apply();
    }

    /**
     * Read-modify-write of the joined list: the LinkedHashSet drops duplicates and empty entries
     * and keeps the original order. With "a,b", disabling "c" gives "a,b,c", disabling "a" again
     * leaves it unchanged, and enabling both a and b then leaves "c".
     */
    void setPackageDisabled(String pkg, boolean disabled) {
        String packages = prefs.getString(CLEAN_UP_DISABLE_PACKAGES_KEY, "");
        Set<String> disabledPackages = new LinkedHashSet<>();
        if (packages != null && !packages.isEmpty()) {
            for (String item : packages.split(",")) {
                if (!item.isEmpty()) {
                    disabledPackages.add(item);
                }
            }
        }
        if (disabled) {
            disabledPackages.add(pkg);
        } else {
            disabledPackages.remove(pkg);
        }
        StringBuilder joined = new StringBuilder();
        for (String item : disabledPackages) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(item);
        }
        prefs.edit().putString(CLEAN_UP_DISABLE_PACKAGES_KEY, joined.toString()).apply();
    }

    long getLatestCleanSize() {
        return prefs.getLong("latestCleanSize", 0L);
    }

    void setLatestCleanSize(long size) {
        prefs.edit().putLong("latestCleanSize", size).apply();
    }

    boolean isLastClickStale() {
        long lastClickTime = Math.max(prefs.getLong("last_push_click_time", -1L), getFirstRunTime());
        return lastClickTime > 0L && !formatDay(lastClickTime).equals(getTodayKey());
    }

    /**
     * The same rule as isNotificationCleanStale(), applied to any feature tag: stale when the
     * later of the feature time and the first-run time falls on a different calendar day than
     * today.
     */
    boolean isFeatureStale(String featureTag) {
        long lastTime = Math.max(getFeatureLastTime(featureTag), getFirstRunTime());
        return lastTime > 0L && !formatDay(lastTime).equals(getTodayKey());
    }

    int getDailyCount() {
        String countKey = "notification_daily_count:" + getTodayKey();
        return prefs.getInt(countKey, 0);
    }

    long getDailyShowCount(String sceneId) {
        String countKey = "notify:" + sceneId + ":date" + getTodayKey() + ":show_count";
        return prefs.getLong(countKey, 0L);
    }

    public int getFcmTopicRetryAttempt() {
        return prefs.getInt("fcm_topic_retry_attempt", 0);
    }

    public void setFcmTopicRetryAttempt(int attempt) {
        prefs.edit().putInt("fcm_topic_retry_attempt", attempt).apply();
    }

    public void setFcmTopicSubscribed(boolean subscribed) {
        prefs.edit().putBoolean("fcm_topic_subscribed", subscribed).apply();
    }

    public boolean isFcmTopicSubscribed() {
        return prefs.getBoolean("fcm_topic_subscribed", false);
    }

    /**
     * Whole days elapsed since first run. Clamped at zero so that a clock set back before the
     * first-run time cannot give a negative day index.
     */
    private long daysSinceFirstRun() {
        long firstTime = getFirstRunTime();
        long diff = System.currentTimeMillis() - firstTime;
        return Math.max(0L, diff / 86400000L);
    }

    private static String getTodayKey() {
        return formatDay(System.currentTimeMillis());
    }

    /**
     * Locale.ROOT keeps ASCII digits in the key. The date uses the default time zone, so "today"
     * changes at local midnight.
     */
    private static String formatDay(long time) {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(time));
    }

    /**
     * Reading this has a side effect: the first call stores the current time as the first-run
     * time, so the stale checks and the day index all start from it.
     */
    private long getFirstRunTime() {
        long firstTime = prefs.getLong("key_first_time", 0L);
        if (firstTime > 0L) {
            return firstTime;
        }
        long now = System.currentTimeMillis();
        prefs.edit().putLong("key_first_time", now).apply();
        return now;
    }
}
