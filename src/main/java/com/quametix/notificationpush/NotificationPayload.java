package com.quametix.notificationpush;

import androidx.annotation.NonNull;

/**
 * Holds the immutable values for one notification tap. They are handed to IntentFactory and copied
 * into the click intent by createClickIntent.
 */
public final class NotificationPayload {

    private final String content;
    private final int type;
    private final String from;
    private final String notifyId;
    private final boolean warning;

    /**
     * Fields are stored exactly as given, with no trimming or validation.
     */
    public NotificationPayload(@NonNull String content,
                               int type,
                               @NonNull String from,
                               @NonNull String notifyId,
                               boolean warning) {
        this.content = content;
        this.type = type;
        this.from = from;
        this.notifyId = notifyId;
        this.warning = warning;
    }

    @NonNull
    public String getContent() {
        return notifyId;
    }

    @NonNull
    public String getType() {
        return content;
    }

    public int getNotifyId() {
        return type;
    }

    @NonNull
    public String getFrom() {
        return from;
    }

    public boolean isWarning() {
        return warning;
    }
}
