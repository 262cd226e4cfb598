package com.quametix.notificationpush.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers four broadcast receivers on the application context, once per process. They cover
 * user-present, system-dialog close and date change events; package added and removed; battery and
 * power connection changes; and volume changes. A compare-and-set flag blocks repeat registration,
 * and any exception while registering clears the flag so a later call tries again.
 */
final class PushReceiverRegistrar {
    private static final AtomicBoolean registered = new AtomicBoolean();

    private PushReceiverRegistrar() {
    }

    static void registerReceivers(Context context) {
        if (!registered.compareAndSet(false, true)) return;
        // Registering on the application context ties the receivers to the process rather than to
        // the calling component's lifetime.
        Context appContext = context.getApplicationContext();
        try {
            IntentFilter eventFilter = new IntentFilter();
            eventFilter.addAction(Intent.ACTION_USER_PRESENT);
            eventFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            eventFilter.addAction(Intent.ACTION_DATE_CHANGED);
            ContextCompat.registerReceiver(appContext, new PurgePushEventReceiver(),
                eventFilter, ContextCompat.RECEIVER_EXPORTED);

            IntentFilter packageFilter = new IntentFilter();
            packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: URI, so the filter must declare that scheme or
            // it matches nothing.
            packageFilter.addDataScheme("package");
            ContextCompat.registerReceiver(appContext, new PurgePackageReceiver(),
                packageFilter, ContextCompat.RECEIVER_EXPORTED);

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
