// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging is not served): a message is the
// extras bundle of the MESSAGING_EVENT intent, read with the keys FCM puts there.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class RemoteMessage {

    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Bundle bundle;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The priority the message was delivered with; without it, the requested priority unless it
     * was reduced.
     */
    public int getPriority() {
        String priority = bundle.getString("google.delivered_priority");
        if (priority == null) {
            if ("1".equals(String.valueOf(bundle.get("google.priority_reduced")))) {
                return PRIORITY_NORMAL;
            }
            priority = bundle.getString("google.priority");
        }
        if ("high".equals(priority)) {
            return PRIORITY_HIGH;
        }
        if ("normal".equals(priority)) {
            return PRIORITY_NORMAL;
        }
        return PRIORITY_UNKNOWN;
    }
}
