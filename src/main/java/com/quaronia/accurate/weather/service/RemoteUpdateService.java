/*
 * IntentService that receives the intents from AlarmScheduler's remote alarms. IntentService
 * delivers them one at a time to onHandleIntent on a worker thread and stops itself once its queue
 * is empty.
 */
package com.quaronia.accurate.weather.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.StringLookup;

public class RemoteUpdateService extends IntentService {
    private static final String channelStartId = StringLookup.decode("", "");

    public static final String updateAction = StringLookup.decode("", "");
    public static final String updateChannelName = StringLookup.decode("", "");

    /**
     * The system needs a public no-argument constructor to create the service; the string passed
     * up names the worker thread.
     */
    public RemoteUpdateService() {
        super(StringLookup.decode("", ""));
    }

    private void prepareUpdate() {
    }

    private void handleUpdate(Intent intent) {
    }

    private void finishUpdate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Runs on the worker thread, so handleUpdate may block without stalling the main thread.
        handleUpdate(intent);
    }

}
