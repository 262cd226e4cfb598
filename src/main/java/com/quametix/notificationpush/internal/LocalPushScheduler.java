package com.quametix.notificationpush.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quametix.notificationpush.LocalPushFactory;
import com.quametix.notificationpush.NotificationPush;
import com.quametix.notificationpush.AppResources.StringIds;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Decides when to post locally generated notifications and throttles them with timestamps and
 * counters kept in PushStateStore. onAppStarted requests device stats for threshold pushes. It
 * also queues three checks on TaskQueue at different priorities: feature reminders, the host
 * factory timer and the fixed interval. onScenario queues pushes for timer, high-priority, home
 * and unlock events. Every show path stamps a time on success, and each non-high-priority show
 * also bumps the shared daily count that PushConditions.canSendPushNow compares against the total
 * limit.
 */
public final class LocalPushScheduler {
    // Keys into the push-time store.
    private static final String STARTED_KEY = "host_local_push:started";
    /**
     * STARTED_KEY holds the first foreground time and LAST_KEY the last host-factory push. The
     * timer checks measure elapsed time from the later of the two.
     */
    private static final String LAST_KEY = "host_local_push:last";

    /**
     * The stats arrive through a callback, and onConfigSnapshot then decides the battery,
     * notification, memory and storage pushes.
     */
    private static void scheduleConfigRefresh(Context context) {
        ResidentNotificationFactory.fetchStats(context, stats -> onConfigSnapshot(context, stats));
    }

    /**
     * Used here only to delay home and unlock pushes before they are queued.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows one feature reminder built from the scene table. Only on success does it stamp
     * intervalKey with now and bump the daily count, so a refused show leaves the interval open
     * for the next check.
     */
    private static boolean tryShowPush(Context context, PushStateStore store, String intervalKey,
                                       String pushType, int titleRes, String sceneKey, String pageName, String formatArg, long now) {
        boolean shown = NotificationHelper.show(context, PageSceneTable.createFunctionItem(pushType, titleRes, sceneKey, pageName, formatArg), sceneKey, false);
        if (shown) {
            store.saveNotifyPushTime(intervalKey, now);
            store.incrementDailyCount();
        }
        return shown;
    }

    /**
     * Checks feature reminders in a fixed order: cleaner, notification cleaner, processes,
     * battery. It returns as soon as one branch decides. The cleaner branch returns the show
     * result even when showing fails, so later features are not tried in that run.
     */
    private static boolean tryShowCleanPush(Context context) {
        // When the remote push_time_type flag is false, this whole check is switched off; it
        // defaults to true.
        boolean timeControl = RemoteConfigHelper.getBoolean("push_time_type", true);
        if (!timeControl || !PushConditions.canSendPushNow(context)) {
            return false;
        }
        PushStateStore store = PushStateStore.from(context);
        long now = System.currentTimeMillis();

        // Enforces a global 20-second gap after any notification. For example, a last push at
        // 10,000 ms and now at 25,000 ms gives 15,000 ms, so nothing is shown.
        if (store.getLastNotificationPushTime() > 0) {
            long last = now - store.getLastNotificationPushTime();
            boolean isFast = last < 20 * 1000;
            if (isFast) {
                return false;
            }
        }

        // This one interval is shared by every feature key, and a key's stamp must be older than
        // it before that reminder is considered again.
        long threshold = RemoteConfigHelper.getLong("function_push_time", PushConstants.FUNCTION_PUSH_TIME_MS, TimeUnit.HOURS.toMillis(1L));

        // Cleaner: staggered thresholds by time since the last clean.
        if (isIntervalElapsed(store, "function_interval:one_key_clean", now, threshold)) {
            long freeUpSpaceTime = store.getFeatureLastTime("FreeUpSpace");
            // A negative feature time means the cleaner was never used. The tiers below are
            // checked from longest to shortest, so the largest matching tier wins: 30 h since
            // cleaning skips 36 h and picks the 24 h title. Under 6 h nothing is sent and the next
            // feature is tried.
            long timeSinceCleaner = (freeUpSpaceTime < 0)
                ? 0 : now - freeUpSpaceTime;

            if (freeUpSpaceTime < 0) {
                // first: never scanned
                return tryShowPush(context, store, "function_interval:one_key_clean", "clean",
                    StringIds.CLEAN_SIZE_TITLE, "function_clean_5", "Fastclean", formatFreeSpace(store), now);
            } else if (timeSinceCleaner >= TimeUnit.HOURS.toMillis(36L)) {
                return tryShowPush(context, store, "function_interval:one_key_clean", "clean",
                    StringIds.CLEAN_36H_TITLE, "function_clean_36h", "Fastclean", null, now);
            } else if (timeSinceCleaner >= TimeUnit.HOURS.toMillis(24L)) {
                return tryShowPush(context, store, "function_interval:one_key_clean", "clean",
                    StringIds.CLEAN_24H_TITLE, "function_clean_24h", "Fastclean", null, now);
            } else if (timeSinceCleaner >= TimeUnit.HOURS.toMillis(12L)) {
                return tryShowPush(context, store, "function_interval:one_key_clean", "clean",
                    StringIds.CLEAN_12H_TITLE, "function_clean_12h", "Fastclean", null, now);
            } else if (timeSinceCleaner >= TimeUnit.HOURS.toMillis(6L)) {
                return tryShowPush(context, store, "function_interval:one_key_clean", "clean",
                    StringIds.CLEAN_6H_TITLE, "function_clean_6h", "Fastclean", formatFreeSpace(store), now);
            }
        }

        // Notification cleaner: at least 6 h after the cleaner was last opened
        if (isIntervalElapsed(store, "function_interval:notification_clean", now, threshold)) {
            // Requires notification-listener access, a recorded cleaner open at least 6 hours old,
            // and at least one captured notification. A cleaner open time of 0 or less counts as
            // never opened.
            boolean hasNotificationPermission = hasNotificationAccess(context);
            if (hasNotificationPermission) {
                long cleanerOpenTime = store.getCleanOpenTime();
                if (cleanerOpenTime > 0
                    && now - cleanerOpenTime >= TimeUnit.HOURS.toMillis(6L)
                    && PurgeNotificationCleanService.capturedCount() > 0) {
                    return tryShowPush(context, store, "function_interval:notification_clean", "notification",
                        StringIds.NOTIFICATION_CLEAN_TITLE, "function_notificationclean", "page_clean_notification", null, now);
                }
            }
        }


        // Processes
        long processesTime = store.getFeatureLastTime("ManageProcesses");
        // Unlike the cleaner, a never-used feature (negative time) gets no reminder here; only a
        // use more than 6 hours old qualifies.
        if (isIntervalElapsed(store, "function_interval:procress", now, threshold)) {
            if (processesTime >= 0 &&
                now - processesTime > TimeUnit.HOURS.toMillis(6L)) {
                return tryShowPush(context, store, "function_interval:procress", "process",
                    StringIds.PROCESS_TITLE, "function_process", "Appprocess", null, now);
            }
        }

        // Battery
        long batteryTime = store.getFeatureLastTime("BatteryInfo");
        // Follows the same rule as processes, keyed on the BatteryInfo feature time.
        if (isIntervalElapsed(store, "function_interval:battery", now, threshold)) {
            if (batteryTime >= 0 &&
                now - batteryTime > TimeUnit.HOURS.toMillis(6L)) {
                return tryShowPush(context, store, "function_interval:battery", "battery",
                    StringIds.BATTERY_TITLE, "function_battery", "BatteryInfo", null, now);
            }
        }
        return false;
    }

    /**
     * Runs the host app's LocalPushFactory once configuredInterval has passed. If the content is
     * null or the show fails, LAST_KEY is left untouched, so the next check tries again.
     */
    private static boolean tryTimerPush(Context context, LocalPushFactory factory, long configuredInterval) {
        if (!NotificationPush.isLocalPushEnabled(context)
            || !PushConditions.canSendPushNow(context)) {
            return false;
        }
        PushStateStore store = PushStateStore.from(context);
        long now = System.currentTimeMillis();

        // The smaller of (now - on-install) and (now - last host push).
        long elapsed = now - Math.max(store.getNotifyLastPushTime(STARTED_KEY),
            store.getNotifyLastPushTime(LAST_KEY));
        // For example, started at 0, last host push at 3,600,000 and now 4,000,000 gives 400,000
        // ms elapsed. That is under a 15-minute interval (900,000), so it returns.
        if (elapsed < configuredInterval) {
            return false;
        }
        if (store.getLastNotificationPushTime() > 0) {
            long last = now - store.getLastNotificationPushTime();
            boolean isFast = last < 20 * 1000;
            if (isFast) {
                return false;
            }
        }
        LocalPushFactory.LocalPushContent content = factory.create(context);
        if (content != null && NotificationHelper.showCustom(context, content)) {
            store.saveNotifyPushTime(LAST_KEY, now);
            store.incrementDailyCount();
            return true;
        }
        return false;
    }

    /**
     * Shows a picked generic scene once interval_time has passed since the last notification. It
     * requires that some notification was already shown, so a store with no recorded push never
     * takes this path.
     */
    private static boolean tryFixedIntervalPush(Context context) {
        PushStateStore store = PushStateStore.from(context);
        if (!PushConditions.canSendPushNow(context)) {
            return false;
        }
        if (store.getLastNotificationPushTime() <= 0) {
            return false;
        }
        long intervalMs = RemoteConfigHelper.getLong("interval_time", PushConstants.INTERVAL_DEFAULT_MS, TimeUnit.MINUTES.toMillis(1));
        boolean isInterval = System.currentTimeMillis() - store.getLastNotificationPushTime() < intervalMs;
        if (isInterval) {
            return false;
        }
        PageSceneTable.PickedScene scene = PageSceneTable.pickScene(context);
        if (scene == null) {
            return false;
        }
        // The scene's original flag and index are recorded under Generics:Interval together with
        // the show time.
        boolean shown = NotificationHelper.show(context, scene.scene, "Fixed_duration", false);
        if (shown) {
            store.recordNotificationShown("Generics:Interval",
                scene.isOriginal, scene.index, System.currentTimeMillis());
            store.incrementDailyCount();
        }
        return shown;
    }

    private static String formatFreeSpace(PushStateStore store) {
        long size = store.getLatestCleanSize();
        if (size <= 0) {
            // simulate a believable stale size (100 MB - ~200 MB).
            size = 100L * 1024 * 1024 + (long) (Math.random() * 100 * 1024 * 1024);
        }
        // Divides by 1,000,000 rather than 1,048,576, so 150 MiB (157,286,400 bytes) prints as
        // 157MB.
        return (size / (1000 * 1000)) + "MB";
    }

    /**
     * A negative stamp means never pushed and counts as elapsed. Otherwise the gap must strictly
     * exceed interval, so with a 3-hour interval a push exactly 3 hours ago still blocks.
     */
    private static boolean isIntervalElapsed(PushStateStore store, String sceneKey, long now, long interval) {
        long lastPushTime = store.getNotifyLastPushTime(sceneKey);
        return lastPushTime < 0 || now - lastPushTime > interval;
    }

    /**
     * Waits on the main looper for home_click_Max_int, defaulting to HOME_CLICK_DEFAULT_MS, before
     * the push is queued as a deferred task.
     */
    private static void postHomeClickPush(Context context, String title, String closeCard) {
        long delay = RemoteConfigHelper.getLong("home_click_Max_int", PushConstants.HOME_CLICK_DEFAULT_MS, 1000);
        mainHandler.postDelayed(() -> runHomeClickPush(context, title, closeCard), delay);
    }

    /**
     * Builds the fixed scene from its numeric id and percentage right away but queues the send at
     * top priority. All throttling happens later in sendPush, when the task runs.
     */
    static void sendPushCode(Context context, int sceneId, int percent, String extra, boolean isHighPriority) {
        NotificationSpec scene = PageSceneTable.createFixedScene(sceneId, percent, extra);
        TaskQueue.enqueue(TaskQueue.PRIORITY_IMMEDIATE, () -> sendPush(context, isHighPriority, scene));
    }

    /**
     * Does nothing without a host-supplied factory. The first call only records the first
     * foreground time; later calls queue a timer push once it is due. The interval is never below
     * 15 minutes, and a factory whose getIntervalMillis throws skips this round.
     */
    private static void scheduleStartedCheck(Context context) {
        LocalPushFactory factory = NotificationPush.getLocalPushFactory();
        if (factory == null) {
            return;
        }
        PushStateStore store = PushStateStore.from(context);
        long now = System.currentTimeMillis();

        long startTime = store.getNotifyLastPushTime(STARTED_KEY);
        if (startTime < 0) {
            // The first foreground moment - record "now" once, push nothing.
            store.saveNotifyPushTime(STARTED_KEY, now);
            return;
        }

        long interval;
        try {
            interval = Math.max(TimeUnit.MINUTES.toMillis(15L), factory.getIntervalMillis());
        } catch (RuntimeException crash) {
            return;
        }
        // This pre-check keeps a task from being queued when nothing is due; tryTimerPush repeats
        // the same test when the task actually runs.
        long elapsed = now - Math.max(startTime, store.getNotifyLastPushTime(LAST_KEY));
        if (elapsed < interval) {
            return;
        }
        TaskQueue.enqueue(TaskQueue.PRIORITY_DEFERRED,
            () -> runTimerPush(context, factory, interval));
    }

    /**
     * Does nothing unless local push is enabled. Queued work runs in this order: the feature check
     * (normal), the timer push (deferred, only if due) and the fixed-interval check (idle).
     * Immediate threshold pushes from the stats callback jump ahead of any of these still waiting.
     */
    static void onAppStarted(Context context) {
        // The host local push isn't enabled.
        if (!NotificationPush.isLocalPushEnabled(context)) {
            return;
        }
        scheduleConfigRefresh(context);
        TaskQueue.enqueue(TaskQueue.PRIORITY_NORMAL, () -> runFunctionCheck(context));
        scheduleStartedCheck(context);
        TaskQueue.enqueue(TaskQueue.PRIORITY_IDLE, () -> runFixedIntervalCheck(context));
    }

    private static void runHomeClickPush(Context context, String title, String closeCard) {
        postScenarioPush(context, title, false, closeCard);
    }

    /**
     * High-priority sends skip the pacing checks: global conditions, the per-key daily limit and
     * the UserAct_Gap since this key's last push. They also do not count toward the shared daily
     * total, but they still need notifications enabled and permitted.
     */
    private static boolean sendPush(Context context, boolean isHighPriority, NotificationSpec spec) {
        PushStateStore store = PushStateStore.from(context);
        if (!PushConditions.canShowPush(context)) {
            return false;
        }
        if (!isHighPriority) {
            if (!PushConditions.canSendPushNow(context)) {
                return false;
            }
            if (spec.dailyLimit != null
                && store.getDailyShowCount(spec.key) >= spec.dailyLimit) {
                return false;
            }
            long lastPushTime = store.getNotifyLastPushTime(spec.key);
            long interval = RemoteConfigHelper.getLong("UserAct_Gap", PushConstants.USER_ACT_GAP_MS, 60 * 1000);
            // A stamp of 0 or less means this key never pushed, so no gap applies.
            if (lastPushTime > 0 && System.currentTimeMillis() - lastPushTime < interval) {
                return false;
            }
        }
        boolean shown = NotificationHelper.show(context, spec, spec.key, isHighPriority);
        if (shown) {
            // Stamp the push time that throttles repeats.
            long now = System.currentTimeMillis();

            store.saveNotifyPushTime(spec.key, now);
            if (spec.dailyLimit != null) {
                // Count toward the daily cap so repeats stop past the limit.
                store.incrementShowCountToday(spec.key);
            }
            if (!isHighPriority) {
                store.incrementDailyCount();
            }
        }
        return shown;
    }

    private static boolean runTimerPush(Context context, LocalPushFactory factory, long interval) {
        return tryTimerPush(context, factory, interval);
    }

    private static boolean runFunctionCheck(Context context) {
        return tryShowCleanPush(context);
    }

    private static boolean runFixedIntervalCheck(Context context) {
        return tryFixedIntervalPush(context);
    }

    /**
     * Battery and notification-clean pushes run only when getBatteryPercentIfStale returns a
     * stored level rather than Integer.MIN_VALUE, and that stored level is then replaced with the
     * current one. Memory and storage checks run on every snapshot.
     */
    private static void onConfigSnapshot(Context context, ResidentNotificationFactory.DeviceStats stats) {
        if (stats == null) return;

        int battery = stats.batteryPercent;
        long now = System.currentTimeMillis();
        PushStateStore store = PushStateStore.from(context);

        int lastBattery = store.getBatteryPercentIfStale(now);
        if (lastBattery != Integer.MIN_VALUE) {
            store.saveBatteryLevel(now, battery);

            // Battery health
            int drop = lastBattery - battery;
            // For example, a stored 80% and a current 45% is a drop of 35, which sends the battery
            // scene with 45 as its percentage.
            if (drop >= 30) {
                sendPushCode(context, 114, battery, "", false);
            }

            // Notification Clean
            boolean hasPermission = hasNotificationAccess(context);
            if (hasPermission) {
                int capturedCount = PurgeNotificationCleanService.capturedCount();
                // With nothing captured, the cleaner must have been opened more than 24 hours ago.
                // With 10 or more captured, the NotificationClean feature time must be over 2
                // hours old. Counts from 1 to 9 send nothing.
                if (capturedCount == 0 && store.getCleanOpenTime() > 0
                    && (now - store.getCleanOpenTime()) > TimeUnit.HOURS.toMillis(24)) {
                    sendPushCode(context, 109, 0, "", false);
                } else if (capturedCount >= 10
                    && store.getFeatureLastTime("NotificationClean") > 0
                    && (now - store.getFeatureLastTime("NotificationClean")) > TimeUnit.HOURS.toMillis(2)) {
                    sendPushCode(context, 110, 0, "", false);
                }
            }
        }
        // RAM
        int memory = stats.memoryPercent;
        // Thresholds are inclusive: 70% memory or 80% storage triggers a push, and the percentage
        // is passed to the scene.
        if (memory >= 70) {
            sendPushCode(context, 106, memory, "", false);
        }
        // Storage
        int storage = stats.storagePercent;
        if (storage >= 80) {
            sendPushCode(context, 107, storage, "", false);
        }
    }

    /**
     * Queues the push as deferred. For normal pushes, title becomes the show tag, and closeCard is
     * the key for the daily counter and timestamp.
     */
    private static void postScenarioPush(Context context, String title, boolean isHighPriority, String closeCard) {
        TaskQueue.enqueue(TaskQueue.PRIORITY_DEFERRED, () -> sendScreenUnlockPush(context, isHighPriority, closeCard, title));
    }

    /**
     * Follows the same pacing shape as sendPush, but uses the screenUnlock_push_timesLimit daily
     * cap and the notifyUnlockInterval gap. The content comes from PageSceneTable.pickScene, and a
     * null pick sends nothing. High-priority shows use a fixed tag instead of title.
     */
    private static boolean sendScreenUnlockPush(Context context, boolean isHighPriority, String key, String title) {
        PushStateStore store = PushStateStore.from(context);
        if (!PushConditions.canShowPush(context)) {
            return false;
        }
        if (!isHighPriority) {
            if (!PushConditions.canSendPushNow(context)) {
                return false;
            }
            int daily = RemoteConfigHelper.getInt("screenUnlock_push_timesLimit", PushConstants.SCREEN_UNLOCK_PUSH_LIMIT);
            if (store.getShowCountToday(key) >= daily) {
                return false;
            }
            long interval = RemoteConfigHelper.getLong("notifyUnlockInterval", PushConstants.NOTIFY_UNLOCK_INTERVAL_MS, 60 * 1000);
            long lastPushTime = store.getNotifyLastPushTime(key);
            if (lastPushTime > 0 && System.currentTimeMillis() - store.getNotifyLastPushTime(key) < interval) {
                return false;
            }
        }
        PageSceneTable.PickedScene scene = PageSceneTable.pickScene(context);
        if (scene == null) {
            return false;
        }
        boolean shown = NotificationHelper.show(context, scene.scene, isHighPriority ? "warning_notication_General scenarios" : title, isHighPriority);
        if (shown) {
            // Stamp only after the notification is really shown.
            long now = System.currentTimeMillis();
            store.recordNotificationShown(key,
                scene.isOriginal, scene.index, now);
            if (!isHighPriority) {
                store.incrementDailyCount();

            }

        }
        return shown;
    }

    private static boolean hasNotificationAccess(Context context) {
        return PurgeNotificationCleanService.isNotificationAccessGranted(context);
    }

    public static void updateRemoteConfig(Context context, Map<String, Object> values) {
        RemoteConfigHelper.saveAfStatus(context, values);
    }

    /**
     * Only these four feature names are stamped, and any other name is ignored. The stamps feed
     * the reminder tiers and the snapshot checks.
     */
    public static void recordFeatureUsed(Context context, String feature) {
        if ("FreeUpSpace".equals(feature) || "ManageProcesses".equals(feature) || "BatteryInfo".equals(feature)
            || "NotificationClean".equals(feature)) {
            PushStateStore.from(context).saveFeatureTime(feature);
        }
    }

    public static void updateRemoteConfigFromString(Context context, String config) {
        RemoteConfigHelper.saveInstallReferrer(context, config);
    }

    public static void clearPushRecords(Context context, String destination) {
        PushStateStore.from(context).saveLastPushClickTime();
    }

    public static void resetState(Context context, String tag) {
        PushStateStore.from(context).reset();
    }

    public static void onScenario(Context context, Scenario scenario) {
        // Using the application context means the queued and delayed lambdas capture it rather
        // than the caller's context. BOOT, UPGRADE and any other value fall to the default and do
        // nothing.
        Context appContext = context.getApplicationContext();
        switch (scenario) {
            case TIMER:
                if (NotificationPush.isLocalPushEnabled(appContext)) {
                    postScenarioPush(appContext, "General scenarios_fa", false, "Generics:Unlock");
                    // Besides the normal unlock-style push, a timer event also re-runs the started
                    // check so the host factory push can fire.
                    scheduleStartedCheck(appContext);
                }
                break;
            case HIGH:
                if (NotificationPush.isPersistentEnabled(appContext)) {
                    PurgePersistentService.start(appContext);
                }
                if (NotificationPush.isLocalPushEnabled(appContext)) {
                    postScenarioPush(appContext, "General scenarios_fcm", true, "Generics:Unlock");
                }
                break;
            case HOME:
                if (NotificationPush.isLocalPushEnabled(appContext)) {
                    postHomeClickPush(appContext, "General scenarios_clickhome", "Generics:Unlock");
                }
                break;
            case UNLOCK:
                if (NotificationPush.isLocalPushEnabled(appContext)) {
                    postHomeClickPush(appContext, "General scenarios_screen_Unlock", "Generics:Unlock");
                }
                break;
            default:
                break;
        }
    }

    /**
     * BOOT and UPGRADE have no branch in onScenario.
     */
    public enum Scenario {
        TIMER, HIGH, BOOT, HOME, UNLOCK, UPGRADE
    }

    private LocalPushScheduler() {
    }
}
