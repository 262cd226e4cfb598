/*
 * Keeps a weak reference to an Activity and hands it out only while that activity is neither
 * finishing nor destroyed.
 */
package com.vellaria.ad.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

final class ActivityHolder {

    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    Activity getActivity() {
        Activity activity = activityRef.get();
        // Clearing the reference to a dead activity means later calls skip it and it can be
        // collected.
        if (!isActivityAlive(activity)) {
            activityRef.clear();
            activity = null;
        }
        return activity;
    }

    void setActivity(Activity activity) {
        if (!isActivityAlive(activity)) {
            activity = null;
        }
        activityRef = new WeakReference<>(activity);
    }
}
