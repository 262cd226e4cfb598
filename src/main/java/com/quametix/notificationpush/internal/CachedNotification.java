/*
 * Immutable record of one notification: its key, title, channel id, body, subtitle and a
 * timestamp. NotificationCache stores these by getKey(), so a second instance with the same key
 * replaces the first there.
 */
package com.quametix.notificationpush.internal;

import androidx.annotation.NonNull;

public final class CachedNotification {
    private final String key;
    private final String title;
    private final String channelId;
    private final String body;
    private final String subtitle;
    /**
     * Stored as given, with no unit or range check; NotificationCache orders entries by insertion,
     * not by this value.
     */
    private final long timestamp;

    public CachedNotification(
            @NonNull String key,
            @NonNull String title,
            @NonNull String channelId,
            @NonNull String body,
            @NonNull String subtitle,
            long timestamp) {
        this.key = key;
        this.title = title;
        this.channelId = channelId;
        this.body = body;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getBody() {
        return body;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getChannelId() {
        return channelId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
