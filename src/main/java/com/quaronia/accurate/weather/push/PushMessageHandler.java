/*
 * Static entry points for incoming messaging events. A high-priority message schedules a remote
 * data update and then a one-time location push job, and a new token is passed to AppsFlyer as the
 * server uninstall token.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

public final class PushMessageHandler {

    private PushMessageHandler() {
    }

    public static void handleHighPriorityMessage(@NonNull Context context,
            @NonNull RemoteMessage message) {
        // Messages that are not high priority are dropped without scheduling anything.
        if (message.getPriority() != RemoteMessage.PRIORITY_HIGH) {
            return;
        }
        RemoteUpdateManager.getInstance().scheduleUpdate();
        LocationPushScheduler.scheduleOneTime(context);
    }

    public static void updateUninstallToken(@NonNull Context context, @NonNull String token) {
        if (token.isEmpty()) {
            return;
        }
        // Runtime failures from the SDK are printed and swallowed, so a token update never throws
        // into the caller.
        try {
            AppsFlyerLib.getInstance().updateServerUninstallToken(context, token);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
