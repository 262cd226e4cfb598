package com.quametix.notificationpush.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quametix.notificationpush.NotificationPush;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the device subscribed to the Firebase Cloud Messaging topic named by
 * NotificationPush.getFcmTopic, with the subscription state kept in PushStateStore.
 * refreshTopicSubscription returns early in two cases: the stored topic matches and is marked
 * subscribed, or no Wi-Fi, cellular or Ethernet network is active. Otherwise it applies a backoff
 * from the retry count, unsubscribes from a different old topic and subscribes. onTopicSubscribed
 * clears the in-flight flag and, on success, saves the topic and resets the count. A failure keeps
 * the raised count, which lengthens the next wait.
 */
public final class TopicSubscriber {
    private static final AtomicBoolean subscribing = new AtomicBoolean();
    /**
     * Held in memory only, so after a process restart the first attempt never waits.
     */
    private static long lastAttemptTime;

    private TopicSubscriber() {
    }

    public static void refreshTopicSubscription(Context context) {
        Context appContext = context.getApplicationContext();
        PushStateStore store = PushStateStore.from(appContext);
        String newTopic = NotificationPush.getFcmTopic(appContext);
        if (store.isFcmTopicSubscribed() && newTopic.equals(store.getFcmSubscribedTopic())) {
            return;
        }
        if (!hasNetwork(appContext)) {
            return;
        }
        int retryAttempt = store.getFcmTopicRetryAttempt();
        // Backoff doubles from 30 seconds and is capped at 24 hours: attempt 1 waits 30 s, 2 waits
        // 60 s and 4 waits 240 s. With zero attempts there is no wait.
        long minIntervalMs = retryAttempt <= 0
            ? 0L
            : Math.min((long) (Math.pow(2.0, retryAttempt - 1)
                * TimeUnit.SECONDS.toMillis(30L)), TimeUnit.HOURS.toMillis(24L));
        long now = System.currentTimeMillis();
        if (now - lastAttemptTime < minIntervalMs
            || !subscribing.compareAndSet(false, true)) {
            return;
        }
        lastAttemptTime = now;
        // The count is raised before the request, so a failed or still-pending attempt lengthens
        // the next wait.
        store.setFcmTopicRetryAttempt(retryAttempt + 1);
        String oldTopic = store.getFcmSubscribedTopic();
        if (!oldTopic.isEmpty() && !oldTopic.equals(newTopic)) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic);
        }
        FirebaseMessaging.getInstance().subscribeToTopic(newTopic)
            .addOnCompleteListener(task -> onTopicSubscribed(store, newTopic, task));
    }

    private static void onTopicSubscribed(PushStateStore store, String topic, Task<Void> task) {
        subscribing.set(false);
        if (task.isSuccessful()) {
            store.setFcmTopicSubscribed(true);
            store.setFcmSubscribedTopic(topic);
            store.setFcmTopicRetryAttempt(0);
        }
    }

    private static boolean hasNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
