package com.quaronia.accurate.weather.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaronia.accurate.weather.work.RemoteUpdateManager;

/**
 * Registered by NotificationService: the broadcasts it listens to refresh the weather behind the
 * notification (and the widgets).
 */
public class RemoteUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        RemoteUpdateManager.getInstance().scheduleUpdate();
    }
}
