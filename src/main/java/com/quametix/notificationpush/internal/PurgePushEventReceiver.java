/*
 * Routes three system broadcasts to LocalPushScheduler.onScenario: unlock becomes UNLOCK, the home
 * key becomes HOME and a date change becomes TIMER.
 */
package com.quametix.notificationpush.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen unlock, the home key and the day change trigger the scenario pushes.
 */
public class PurgePushEventReceiver extends BroadcastReceiver {
    /**
     * CLOSE_SYSTEM_DIALOGS is sent for several reasons, named in this extra; only the home-key
     * value counts.
     */
    private static final String EXTRA_REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            LocalPushScheduler.onScenario(context, LocalPushScheduler.Scenario.UNLOCK);
        } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            // A missing reason or any other value is ignored, because equals is called on the
            // constant and null never matches.
            if (REASON_HOME_KEY.equals(intent.getStringExtra(EXTRA_REASON))) {
                LocalPushScheduler.onScenario(context, LocalPushScheduler.Scenario.HOME);
            }
        } else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
            // DATE_CHANGED arrives once at the day boundary, which gives the daily timer scenario.
            LocalPushScheduler.onScenario(context, LocalPushScheduler.Scenario.TIMER);
        }
    }
}
