package com.quametix.notificationpush.internal;

/**
 * The notification-listener component NotificationPush enables or disables with the cleanup
 * switch; it is the cleaner service under its component name.
 */
public class NotificationCleanupService extends PurgeNotificationCleanService {
}
