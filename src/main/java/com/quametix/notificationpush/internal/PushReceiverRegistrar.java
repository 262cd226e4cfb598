package com.quametix.notificationpush.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

final class PushReceiverRegistrar {
    private static final AtomicBoolean registered = new AtomicBoolean();

    private PushReceiverRegistrar() {
    }

    static void registerReceivers(Context context) {
        if (!registered.compareAndSet(false, true)) return;
        Context appContext = context.getApplicationContext();
        try {
            IntentFilter userPresent = new IntentFilter();
            userPresent.addAction(Intent.ACTION_USER_PRESENT);
            userPresent.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            userPresent.addAction(Intent.ACTION_DATE_CHANGED);
            ContextCompat.registerReceiver(appContext, new PurgePushEventReceiver(),
                userPresent, ContextCompat.RECEIVER_EXPORTED);

            IntentFilter package_ = new IntentFilter();
            package_.addAction(Intent.ACTION_PACKAGE_ADDED);
            package_.addAction(Intent.ACTION_PACKAGE_REMOVED);
            package_.addDataScheme("package");
            ContextCompat.registerReceiver(appContext, new PurgePackageReceiver(),
                package_, ContextCompat.RECEIVER_EXPORTED);

            IntentFilter power = new IntentFilter();
            power.addAction(Intent.ACTION_BATTERY_CHANGED);
            power.addAction(Intent.ACTION_POWER_CONNECTED);
            power.addAction(Intent.ACTION_POWER_DISCONNECTED);
            ContextCompat.registerReceiver(appContext, new PurgePowerConnectionReceiver(),
                power, ContextCompat.RECEIVER_EXPORTED);

            IntentFilter volume = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
            ContextCompat.registerReceiver(appContext, new PurgeVolumeChangeReceiver(),
                volume, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception unused) {
            registered.set(false);
        }
    }
}
