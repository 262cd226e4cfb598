/*
 * Turns power broadcasts into battery pushes. Plugging in sends scene 103. Unplugging sends scene
 * 105 unless the battery is already at 100 percent. A battery-level broadcast sends scene 104 when
 * plugged in at 100 percent, or scene 116 when unplugged at 10 percent or less. batteryPercent
 * turns the level and scale extras into whole percents for all of these checks.
 */
package com.quametix.notificationpush.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Charger plugged or unplugged and battery level changes give the battery pushes.
 */
public class PurgePowerConnectionReceiver extends BroadcastReceiver {
    private static final int SCENE_START_CHARGING = 103;
    private static final int SCENE_CHARGED_FULL = 104;
    private static final int SCENE_DISCONNECT_BEFORE_FULL = 105;
    private static final int SCENE_LOW_BATTERY = 116;
    /**
     * The low-battery push fires at 10 percent or less, and 0 counts.
     */
    private static final int LOW_BATTERY_PERCENT = 10;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            LocalPushScheduler.sendPushCode(context, SCENE_START_CHARGING, 0, "", false);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            // Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky
            // battery intent without registering anything. If it is null, batteryPercent gives -1,
            // which is below 100, so the unplug push is still sent.
            if (batteryPercent(context.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED))) < 100) {
                LocalPushScheduler.sendPushCode(context, SCENE_DISCONNECT_BEFORE_FULL, 0, "", false);
            }
        } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int percent = batteryPercent(intent);
            boolean plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
            // With percents in whole numbers, only a full reading counts: level 99 of 100 is not
            // enough.
            if (plugged && percent >= 100) {
                LocalPushScheduler.sendPushCode(context, SCENE_CHARGED_FULL, percent, "", false);
            } else if (!plugged && percent >= 0 && percent <= LOW_BATTERY_PERCENT) {
                LocalPushScheduler.sendPushCode(context, SCENE_LOW_BATTERY, percent, "", false);
            }
        }
    }

    /**
     * Level over scale in percent, or -1 without a battery broadcast.
     */
    private static int batteryPercent(Intent battery) {
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division rounds down: level 45 on scale 200 gives 4500 / 200 = 22. A scale of 0
        // or less gives -1, which also rules out dividing by zero.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }
}
