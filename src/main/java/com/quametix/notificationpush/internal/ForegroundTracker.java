package com.quametix.notificationpush.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.quametix.notificationpush.NotificationPush;

/**
 * Hooks the library into the process: the activity tracker, the remote config reader and, while
 * local pushes are on, the broadcast receivers that trigger them.
 */
public final class ForegroundTracker {
    private static volatile boolean tracking;

    private ForegroundTracker() {
    }

    /**
     * Safe to call often: every step registers at most once per process.
     */
    public static void ensureRegistered(Context context) {
        Context appContext = context.getApplicationContext();
        RemoteConfigHelper.init(appContext);
        if (appContext instanceof Application) {
            ActivityTracker.register((Application) appContext);
        }
        if (NotificationPush.isLocalPushEnabled(appContext)) {
            PushReceiverRegistrar.registerReceivers(appContext);
        }
    }

    /**
     * Turning local pushes off removes the pushes already shown and the queued repeats.
     */
    public static void setLocalPushEnabled(Context context, boolean enabled) {
        if (enabled) {
            PushReceiverRegistrar.registerReceivers(context);
        } else {
            NotificationHelper.cancelAll(context.getApplicationContext());
        }
    }

    public static boolean isTracking() {
        return tracking;
    }

    /**
     * Called on the first activity resume of the process.
     */
    public static void startTracking(Activity activity) {
        tracking = true;
        LocalPushScheduler.onAppStarted(activity.getApplicationContext());
    }
}
