package com.quametix.notificationpush.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts started activities across the process so other code can ask whether any activity is
 * visible. register installs one callback instance per process through a compare-and-set guard.
 * Start and stop events move the shared counter; when it reaches zero, the leave time is saved for
 * later push timing. On resume, a ForegroundTracker that is not yet tracking is started; otherwise
 * the resume refreshes the topic subscription, starts the persistent service and cancels shown
 * notifications.
 */
final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final AtomicBoolean registered = new AtomicBoolean();
    private static final AtomicInteger startedActivities = new AtomicInteger();

    static boolean isAppForeground() {
        return startedActivities.get() > 0;
    }

    static void register(Application application) {
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!ForegroundTracker.isTracking()) {
            ForegroundTracker.startTracking(activity);
        } else {
            TopicSubscriber.refreshTopicSubscription(activity);
            PurgePersistentService.start(activity);
            NotificationHelper.cancelAll(activity);

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities.decrementAndGet() <= 0) {
            // Clamping stops an unmatched stop (count 0 becoming -1) from leaving the counter
            // negative. A negative count would make isAppForeground report background even after
            // the next start.
            startedActivities.set(0);
            PushStateStore.from(activity).saveLastActivityLeaveTime();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
