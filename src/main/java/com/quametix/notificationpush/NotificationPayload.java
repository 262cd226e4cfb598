package com.quametix.notificationpush;

import androidx.annotation.NonNull;

/**
 * Holds the immutable values for one notification tap. They are handed to IntentFactory and copied
 * into the click intent by createClickIntent.
 */
public final class NotificationPayload {

    private final String type;
    private final int notifyId;
    private final String from;
    private final String content;
    private final boolean warning;

    /**
     * Fields are stored exactly as given, with no trimming or validation.
     */
    public NotificationPayload(@NonNull String type,
                               int notifyId,
                               @NonNull String from,
                               @NonNull String content,
                               boolean warning) {
        this.type = type;
        this.notifyId = notifyId;
        this.from = from;
        this.content = content;
        this.warning = warning;
    }

    @NonNull
    public String getContent() {
        return content;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public int getNotifyId() {
        return notifyId;
    }

    @NonNull
    public String getFrom() {
        return from;
    }

    public boolean isWarning() {
        return warning;
    }
}
