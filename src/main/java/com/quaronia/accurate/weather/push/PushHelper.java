/*
 * Static entry points for push setup: NotificationPush syncs the persistent service and takes the
 * enable override, and NotificationUpdater refreshes the weather notification.
 */
package com.quaronia.accurate.weather.push;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quametix.notificationpush.NotificationPush;

public final class PushHelper {

    private PushHelper() {

    }

    private static void initPush(Context ctx) {
        NotificationUpdater.refreshWeatherNotification(ctx);
    }

    public static void initForActivity(Activity activity) {
        NotificationPush.syncPersistentService(activity);
    }

    public static void scheduleInit(Context context) {
        if (context == null) return;
        // A null context is ignored; otherwise the refresh runs on the main thread about 100 ms
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> PushHelper.initPush(context), 100);
    }

    public static void setEnabled(Context context, boolean enabled) {
        NotificationPush.setPersistentOverride(context, enabled);
    }
}
