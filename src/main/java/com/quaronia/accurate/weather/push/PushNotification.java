/*
 * Holds a built push notification: immutable scene, key, texts, icon and expiry, plus a growing
 * item list and fields that are set later.
 */
package com.quaronia.accurate.weather.push;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

final class PushNotification {
    final PushScene scene;
    final String eventKey;
    final String title;
    final String text;
    final PreviewScene icon;
    final long expiresAt;
    final List<PushFact> items = new ArrayList<>();
    String tag;
    Intent intent;
    PushCandidate style;
    long deadline;

    PushNotification(PushScene scene, String eventKey, String title, String text,
                     PreviewScene icon, long expiresAt) {
        this.scene = scene;
        this.eventKey = eventKey;
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.expiresAt = expiresAt;
        // The deadline starts equal to the expiry but, unlike it, can be changed afterwards.
        deadline = expiresAt;
    }
}
