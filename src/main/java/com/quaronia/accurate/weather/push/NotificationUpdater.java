/*
 * Redraws the persistent weather notification already on screen with fresh content, without
 * creating a new one; it does nothing unless the dark-mode setting and persistent notifications
 * are both on and a notification with the base ID is showing.
 */
package com.quaronia.accurate.weather.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quametix.notificationpush.NotificationFactory;
import com.quametix.notificationpush.NotificationPush;

/**
 * Updates an already displayed weather notification in place.
 */
public final class NotificationUpdater {

    private NotificationUpdater() {
    }

    /**
     * Returns the first of this app's shown notifications with the given ID, or null when none is
     * active.
     */
    private static Notification findActiveNotification(NotificationManager notificationManager, int baseNotificationId) {
        for (StatusBarNotification activeNotification : notificationManager.getActiveNotifications()) {
            if (activeNotification.getId() == baseNotificationId) {
                return activeNotification.getNotification();
            }
        }
        return null;
    }

    public static void refreshWeatherNotification(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        if (!AppSettings.isDarkMode(appContext) || !NotificationPush.isPersistentEnabled(appContext)) {
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) appContext.getSystemService(StringLookup.decode("",
                        ""));
        if (notificationManager == null) {
            return;
        }

        int baseNotificationId = NotificationPush.getBaseNotificationId(appContext);
        Notification existingNotification = findActiveNotification(notificationManager, baseNotificationId);
        if (existingNotification == null) {
            return;
        }

        // Reusing the existing Notification object keeps its other settings; only the three
        // content parts are swapped.
        try {
            NotificationFactory.NotificationContent content = new WeatherNotificationCreator().create(appContext);
            existingNotification.contentView = content.getCollapsedView();
            existingNotification.bigContentView = content.getExpandedView();
            existingNotification.contentIntent = content.getContentIntent();
            // Posting under the same ID replaces the visible notification instead of adding
            // another.
            notificationManager.notify(baseNotificationId, existingNotification);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
