package com.quametix.notificationpush.internal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.quametix.notificationpush.NotificationPush;

/**
 * Foreground service that keeps the resident notification posted. Every start posts it afresh,
 * so starting the running service refreshes the notification.
 */
public class PurgePersistentService extends Service {

    public static void start(Context context) {
        if (!NotificationPush.isPersistentEnabled(context)) {
            return;
        }
        ContextCompat.startForegroundService(context,
                new Intent(context, PurgePersistentService.class).setPackage(context.getPackageName()));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, PurgePersistentService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A service started with startForegroundService must call startForeground, even when it
        // is about to stop because the notification was turned off meanwhile.
        ResidentNotificationFactory.fetchStats(this, stats -> startForeground(
                ResidentNotificationFactory.getNotificationId(this),
                ResidentNotificationFactory.buildResidentNotification(this, stats)));
        if (!NotificationPush.isPersistentEnabled(this)) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
