package com.quametix.notificationpush;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.quametix.notificationpush.internal.ForegroundTracker;
import com.quametix.notificationpush.internal.LocalPushScheduler;
import com.quametix.notificationpush.internal.PurgeNotificationCleanService;
import com.quametix.notificationpush.internal.PurgePersistentService;

import java.util.Map;

/**
 * Static entry point. When config is null in this process, most reads fall back to the values
 * initialize persisted in SharedPreferences.
 */
public final class NotificationPush {

    public static final String EXTRA_NOTIFY_CONTENT = "notify_content";
    public static final String EXTRA_NOTIFY_ID = "notifyId";
    public static final String EXTRA_PURGE_DESTINATION = "purge_destination";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_IS_WARNING = "is_warning";

    private static final String PREFS_NAME = "notification_push_kit_config";
    private static final String LAUNCH_ACTIVITY_KEY = "launch_activity";
    private static final String TOPIC_KEY = "fcm_topic";
    private static final String LOCAL_PUSH_ENABLED_KEY = "local_push_enabled";
    private static final String PERSISTENT_ENABLED_KEY = "persistent_notification_enabled";
    private static final String LOCAL_PUSH_OVERRIDE_KEY = "local_push_enabled_override";
    private static final String PERSISTENT_OVERRIDE_KEY = "persistent_notification_enabled_override";
    private static final String CLEANUP_ENABLED_KEY = "notification_cleanup_enabled";
    private static final String NOTIFICATIONS_ENABLED_KEY = "notifications_enabled";
    private static final String ID_OFFSET_KEY = "notification_id_offset";
    private static final String PERSISTENT_ID_KEY = "persistent_notification_id";

    /**
     * Volatile, so values set in initialize are visible to other threads reading them.
     */
    private static volatile Context appContext;
    private static volatile PushConfig config;

    private NotificationPush() {
    }

    public static void initialize(@NonNull Application application, @NonNull PushConfig config) {
        appContext = application.getApplicationContext();
        SharedPreferences prefs = getPreferences(application);
        // The previous id is read before it is overwritten. Without a stored id, it is derived
        // from the stored offset, which defaults to 20000 and gives 20888. Moving the offset from
        // 20000 to 30000 cancels 20888 and uses 30888.
        int oldId = prefs.getInt(PERSISTENT_ID_KEY,
                prefs.getInt(ID_OFFSET_KEY, 20000) + 888);
        int newId = config.getNotificationIdOffset() + 888;
        // Config is assigned before the enabled checks at the end, so they read the new config
        // rather than stale preferences.
        NotificationPush.config = config;
        // Persisted so the config == null fallbacks return the latest settings.
        prefs.edit()
                .putString(LAUNCH_ACTIVITY_KEY, config.getLaunchActivity().getName())
                .putString(TOPIC_KEY, config.getTopic())
                .putBoolean(LOCAL_PUSH_ENABLED_KEY, config.isLocalPushEnabled())
                .putBoolean(PERSISTENT_ENABLED_KEY, config.isPersistentEnabled())
                .putBoolean(CLEANUP_ENABLED_KEY, config.isCleanupEnabled())
                .putInt(ID_OFFSET_KEY, config.getNotificationIdOffset())
                .putInt(PERSISTENT_ID_KEY, newId)
                .apply();
        // Remove the persistent notification posted under the previous id
        if (oldId != newId) {
            NotificationManagerCompat.from(application).cancel(oldId);
        }
        // Cleanup state is re-applied from config on every initialize, replacing any earlier
        // setCleanupEnabled call.
        updateCleanupService(application, config.isCleanupEnabled());
        PurgeNotificationCleanService.setCleanupEnabled(application, config.isCleanupEnabled());
        ForegroundTracker.ensureRegistered(application);
        // Only the off state is pushed here. Turning features on goes through the override setters
        // or syncPersistentService.
        if (!isLocalPushEnabled(application)) ForegroundTracker.setLocalPushEnabled(application, false);
        if (!isPersistentEnabled(application)) PurgePersistentService.stop(application);
    }

    /**
     * A stored override wins over both config and the stored default. Initialize never clears it.
     */
    public static boolean isLocalPushEnabled(@NonNull Context context) {
        SharedPreferences prefs = getPreferences(context);
        if (prefs.contains(LOCAL_PUSH_OVERRIDE_KEY)) {
            return prefs.getBoolean(LOCAL_PUSH_OVERRIDE_KEY, true);
        }
        return config == null
                ? prefs.getBoolean(LOCAL_PUSH_ENABLED_KEY, true)
                : config.isLocalPushEnabled();
    }

    public static void setLocalPushOverride(@NonNull Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean(LOCAL_PUSH_OVERRIDE_KEY, enabled).apply();
        ForegroundTracker.setLocalPushEnabled(context, enabled);
    }

    /**
     * This is 888 plus the offset, which is 20888 with defaults.
     */
    public static int getBaseNotificationId(@NonNull Context context) {
        return getNotificationIdWithOffset(context, 888);
    }

    public static boolean shouldNotify(@NonNull String packageName, @NonNull String title) {
        PushConfig.ChannelFilter filter = config == null ? null : config.getChannelFilter();
        return filter == null || filter.accepts(packageName, title);
    }

    /**
     * When a predicate is configured, setNotificationsEnabled changes only the stored value, which
     * is not read.
     */
    public static boolean areNotificationsEnabled(@NonNull Context context) {
        PushConfig.EnabledPredicate predicate = config == null ? null : config.getEnabledPredicate();
        return predicate == null
                ? getPreferences(context).getBoolean(NOTIFICATIONS_ENABLED_KEY, true)
                : predicate.isEnabled(context);
    }

    public static boolean hasNotificationAccess(@NonNull Context context) {
        return PurgeNotificationCleanService.isNotificationAccessGranted(context);
    }

    public static boolean isPersistentEnabled(@NonNull Context context) {
        SharedPreferences prefs = getPreferences(context);
        if (prefs.contains(PERSISTENT_OVERRIDE_KEY)) {
            return prefs.getBoolean(PERSISTENT_OVERRIDE_KEY, true);
        }
        return config == null
                ? prefs.getBoolean(PERSISTENT_ENABLED_KEY, true)
                : config.isPersistentEnabled();
    }

    public static void setCleanupEnabled(@NonNull Context context, boolean enabled) {
        updateCleanupService(context, enabled);
        PurgeNotificationCleanService.setCleanupEnabled(context, enabled);
    }

    /**
     * Enabling re-syncs the persistent service. Disabling leaves it running.
     */
    public static void setNotificationsEnabled(@NonNull Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean(NOTIFICATIONS_ENABLED_KEY, enabled).apply();
        if (enabled) syncPersistentService(context);
    }

    /**
     * The tracker is registered before the service starts. Disabling stops the service
     * unconditionally.
     */
    public static void setPersistentOverride(@NonNull Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean(PERSISTENT_OVERRIDE_KEY, enabled).apply();
        if (enabled) {
            ForegroundTracker.ensureRegistered(context);
            PurgePersistentService.start(context);
        } else {
            PurgePersistentService.stop(context);
        }
    }

    public static void setPackageEnabled(@NonNull Context context,
                                         @NonNull String packageName,
                                         boolean enabled) {
        PurgeNotificationCleanService.setPackageEnabled(context, packageName, enabled);
    }

    public static boolean isPackageEnabled(@NonNull Context context,
                                           @NonNull String packageName) {
        return PurgeNotificationCleanService.isPackageEnabled(context, packageName);
    }

    public static int getCapturedCount() {
        return PurgeNotificationCleanService.capturedCount();
    }

    @NonNull
    public static String getFcmTopic(@NonNull Context context) {
        return config == null ? getPreferences(context).getString(TOPIC_KEY, "purge_cleaner")
                : config.getTopic();
    }

    @Nullable
    public static NotificationFactory getNotificationFactory() {
        return config == null ? null : config.getNotificationFactory();
    }

    @Nullable
    public static LocalPushFactory getLocalPushFactory() {
        return config == null ? null : config.getLocalPushFactory();
    }

    /**
     * Always returns non-null. setType makes intents with different type or origin differ under
     * Intent.filterEquals, which ignores extras. setType also clears any data URI the factory set.
     */
    @NonNull
    public static Intent createClickIntent(@NonNull Context context, @NonNull NotificationPayload payload) {
        PushConfig.IntentFactory factory = config == null ? null : config.getIntentFactory();
        Intent intent = factory == null ? null : factory.createIntent(context, payload);
        if (intent == null) intent = getLaunchIntent(context);
        return intent.setAction("ACTION_NOTIFICATION_CLICK")
                .setType(payload.getType() + ":" + payload.getFrom())
                .putExtra("type", payload.getType())
                .putExtra(EXTRA_PURGE_DESTINATION, payload.getType())
                .putExtra(EXTRA_NOTIFY_ID, payload.getNotifyId())
                .putExtra(EXTRA_FROM, payload.getFrom())
                .putExtra(EXTRA_NOTIFY_CONTENT, payload.getContent())
                .putExtra(EXTRA_IS_WARNING, payload.isWarning());
    }

    @NonNull
    public static Intent createNotificationListenerSettingsIntent() {
        return new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
    }

    public static void dispatchMessage(@NonNull Context context, @NonNull RemoteMessage message) {
        PushConfig.MessageCallback callback = config == null ? null : config.getMessageCallback();
        if (callback != null) callback.onMessage(context.getApplicationContext(), message);
    }

    public static void dispatchToken(@NonNull Context context, @NonNull String token) {
        PushConfig.TokenCallback callback = config == null ? null : config.getTokenCallback();
        if (callback != null) callback.onTokenReceived(context.getApplicationContext(), token);
    }

    public static void logEvent(@NonNull Context context,
                                @Nullable Map<String, Object> values) {
        LocalPushScheduler.updateRemoteConfig(context, values);
    }

    public static void logMessage(@NonNull Context context, @NonNull String category) {
        LocalPushScheduler.recordFeatureUsed(context, category);
    }

    public static void logToken(@NonNull Context context, @Nullable String token) {
        LocalPushScheduler.updateRemoteConfigFromString(context, token);
    }

    /**
     * Only the destination extra is used. Null or empty values change nothing.
     */
    public static void handleClickIntent(@NonNull Context context, @Nullable Intent intent) {
        if (intent == null) return;
        String destination = intent.getStringExtra(EXTRA_PURGE_DESTINATION);
        if (destination != null && !destination.isEmpty()) {
            LocalPushScheduler.clearPushRecords(context, destination);
        }
    }

    public static void syncPersistentService(@NonNull Context context) {
        ForegroundTracker.ensureRegistered(context);
        if (isPersistentEnabled(context)) PurgePersistentService.start(context);
    }

    /**
     * Prefers the context captured in initialize and falls back to the caller's application
     * context.
     */
    @NonNull
    public static Context getAppContext(@NonNull Context fallback) {
        Context context = appContext;
        return context == null ? fallback.getApplicationContext() : context;
    }

    /**
     * Plain int addition with no overflow check.
     */
    public static int getNotificationIdWithOffset(@NonNull Context context, int originalId) {
        int offset = config == null
                ? getPreferences(context).getInt(ID_OFFSET_KEY, 20000)
                : config.getNotificationIdOffset();
        return originalId + offset;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Tries the stored activity name first, then the package launch intent. If neither exists, it
     * returns an empty Intent with no target. A class that no longer exists is skipped silently.
     */
    @NonNull
    private static Intent getLaunchIntent(Context context) {
        String name = getPreferences(context).getString(LAUNCH_ACTIVITY_KEY, null);
        if (name != null && !name.isEmpty()) {
            try {
                return new Intent(context, Class.forName(name));
            } catch (ClassNotFoundException ignored) {
            }
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch == null ? new Intent() : launch;
    }

    private static void updateCleanupService(Context context, boolean enabled) {
        ComponentName component = new ComponentName(context, PurgeNotificationCleanService.class);
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DISABLED_COMPONENTS lets an already-disabled component still be found. Without it,
        // the service could never be re-enabled. If the component is not declared, nothing
        // changes.
        try {
            packageManager.getServiceInfo(
                    component,
                    PackageManager.MATCH_DISABLED_COMPONENTS
            );
        } catch (PackageManager.NameNotFoundException ignored) {
            return;
        }
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        packageManager.setComponentEnabledSetting(
                component,
                enabled
                        ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }
}
