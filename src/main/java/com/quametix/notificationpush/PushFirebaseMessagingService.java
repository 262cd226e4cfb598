package com.quametix.notificationpush;

import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quametix.notificationpush.internal.LocalPushScheduler;
import com.quametix.notificationpush.internal.PushStateStore;
import com.quametix.notificationpush.internal.TopicSubscriber;

/**
 * Receives FCM tokens and messages. It keeps the stored token current and picks the local push
 * scenario for each delivered message.
 */
public class PushFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Empty tokens are dropped, so they never overwrite a stored token. Repeated saves of the same
     * token still dispatch it and refresh the topic subscription.
     */
    private void saveToken(String token) {
        if (token.isEmpty()) {
            return;
        }
        PushStateStore store = PushStateStore.from(this);
        String previous = store.getFcmPushToken();
        // The first save finds an empty stored token and skips this. On a real change, the
        // subscribed flag is cleared and the retry attempt goes back to 1, so the topic is
        // subscribed again for the new token.
        if (!previous.isEmpty() && !previous.equals(token)) {
            store.setFcmTopicSubscribed(false);
            store.setFcmTopicRetryAttempt(1);
        }
        store.setFcmPushToken(token);
        NotificationPush.dispatchToken(this, token);
        TopicSubscriber.refreshTopicSubscription(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The token is also fetched on every create, so a token issued before onNewToken ran still
        // gets saved.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::saveToken);
        TopicSubscriber.refreshTopicSubscription(this);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        NotificationPush.dispatchMessage(this, message);
        BaseBundle extras = message.toIntent().getExtras();
        // The result is HIGH when the delivered priority was "high", or when the requested
        // priority was "high" and was not reduced. Anything else, including missing extras, gives
        // TIMER.
        String delivered = extras == null ? null : extras.getString("google.delivered_priority");
        String priority = extras == null ? null : extras.getString("google.priority");
        // String.valueOf matches the flag whether it is stored as text or a number. A missing
        // value becomes "null", never "1".
        boolean reduced = extras != null && "1".equals(String.valueOf(extras.get("google.priority_reduced")));
        // Messages not delivered at high priority fall back to the timer scenario
        LocalPushScheduler.Scenario scenario = (!"high".equals(delivered) && (reduced || !"high".equals(priority)))
                ? LocalPushScheduler.Scenario.TIMER : LocalPushScheduler.Scenario.HIGH;
        LocalPushScheduler.onScenario(this, scenario);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        saveToken(token);
    }
}
