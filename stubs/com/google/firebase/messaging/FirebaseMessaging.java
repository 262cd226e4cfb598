// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is not served): it hands out a
// local registration token, kept in the app's preferences like the real one, and accepts topic subscriptions
// with a valid topic name; no server sends anything.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseMessaging {

    private static final String PREFS_NAME = "com.google.firebase.messaging";
    private static final String TOKEN_KEY = "token";
    private static final String TOPIC_PREFIX = "/topics/";
    private static final Pattern TOPIC_NAME_PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private static FirebaseMessaging instance;

    FirebaseMessaging() {
    }

    /**
     * Like the real one, this needs the default FirebaseApp to be initialized.
     */
    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            FirebaseApp.getInstance();
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The token is made on the first call and kept, so it stays the same across restarts.
     */
    @NonNull
    public synchronized Task<String> getToken() {
        SharedPreferences preferences = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = preferences.getString(TOKEN_KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID();
            preferences.edit().putString(TOKEN_KEY, token).apply();
        }
        return Tasks.forResult(token);
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        checkTopic(topic);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        checkTopic(topic);
        return Tasks.forResult(null);
    }

    private static void checkTopic(String topic) {
        String name = topic != null && topic.startsWith(TOPIC_PREFIX) ? topic.substring(TOPIC_PREFIX.length()) : topic;
        if (name == null || !TOPIC_NAME_PATTERN.matcher(name).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}.");
        }
    }
}
