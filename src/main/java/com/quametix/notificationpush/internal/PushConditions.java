package com.quametix.notificationpush.internal;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.quametix.notificationpush.NotificationPush;

/**
 * Gathers the yes/no checks that gate pushes. canShowPush only asks whether notifications are
 * enabled and permitted. canSendPushNow adds several conditions: the remote total daily cap, no
 * started activity, at least PUSH_COUNT_MIN since the app was last left, portrait orientation and
 * an on, unlocked screen. canSendBasicPush applies the same conditions without the daily cap.
 */
final class PushConditions {
    private PushConditions() {
    }

    static boolean canShowPush(Context context) {
        return NotificationPush.areNotificationsEnabled(context)
            && hasNotificationPermission(context);
    }

    /**
     * The inverse of isUserActive, so a screen that is off, or on but locked, both count as
     * locked.
     */
    static boolean isScreenLocked(Context context) {
        return !isUserActive(context);
    }

    static boolean hasNotificationPermission(Context context) {
        // From Android 13 the runtime POST_NOTIFICATIONS grant decides. Earlier versions have no
        // such permission, so the app-level notification toggle is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    static boolean canSendPushNow(Context context) {

        if (!canShowPush(context)) {
            return false;
        }
        int totalCount = RemoteConfigHelper.getInt("Total_push_limit", PushConstants.TOTAL_PUSH_LIMIT);
        if (PushStateStore.from(context).getDailyCount() >= totalCount) {
            return false;
        }
        if (ActivityTracker.isAppForeground()) {
            return false;
        }
        long timeSinceActivityLeave = PushStateStore.from(context)
            .getTimeSinceActivityLeave();
        // For example, leaving the app 3 minutes ago gives 180,000 ms, which is under 300,000 ms,
        // so no push.
        if (timeSinceActivityLeave < PushConstants.PUSH_COUNT_MIN) {
            return false;
        }
        return context.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_PORTRAIT
            && isUserActive(context);
    }

    static boolean canSendBasicPush(Context context) {
        if (!canShowPush(context)) {
            return false;
        }
        if (ActivityTracker.isAppForeground()) {
            return false;
        }
        long timeSinceActivityLeave = PushStateStore.from(context)
            .getTimeSinceActivityLeave();
        if (timeSinceActivityLeave < PushConstants.PUSH_COUNT_MIN) {
            return false;
        }
        return context.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_PORTRAIT
            && isUserActive(context);
    }

    static boolean isUserActive(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // A missing PowerManager counts as screen off, but a missing KeyguardManager counts as
        // unlocked.
        boolean isScreenOn = powerManager != null && powerManager.isInteractive();
        boolean isDeviceUnlocked = keyguardManager == null
            || !keyguardManager.isKeyguardLocked();
        return isScreenOn && isDeviceUnlocked;
    }
}
