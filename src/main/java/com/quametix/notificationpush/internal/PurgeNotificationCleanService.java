package com.quametix.notificationpush.internal;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification-listener side of the notification cleaner: its switches live in PushStateStore
 * and the notifications it captured in NotificationCache.
 */
public class PurgeNotificationCleanService extends NotificationListenerService {

    public static void setCleanupEnabled(Context context, boolean enabled) {
        PushStateStore.from(context).setCleanUpEnabled(enabled);
    }

    /**
     * True once the user granted this app notification access in the system settings.
     */
    public static boolean isNotificationAccessGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void setPackageEnabled(Context context, String packageName, boolean enabled) {
        PushStateStore.from(context).setPackageDisabled(packageName, !enabled);
    }

    public static boolean isPackageEnabled(Context context, String packageName) {
        return !PushStateStore.from(context).isPackageDisabled(packageName);
    }

    public static int capturedCount() {
        return NotificationCache.getInstance().size();
    }
}
