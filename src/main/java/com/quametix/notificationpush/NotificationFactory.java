package com.quametix.notificationpush;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Supplies persistent notification content. create must not return null.
 */
public interface NotificationFactory {

    @NonNull
    NotificationContent create(@NonNull Context context);

    final class NotificationContent {
        private final RemoteViews collapsedView;
        private final RemoteViews expandedView;
        private final PendingIntent contentIntent;

        /**
         * requireNonNull enforces the annotations at runtime. A null fails here with
         * NullPointerException instead of later, when the notification is posted.
         */
        public NotificationContent(@NonNull RemoteViews collapsedView,
                                   @NonNull RemoteViews expandedView,
                                   @NonNull PendingIntent contentIntent) {
            this.collapsedView = Objects.requireNonNull(collapsedView);
            this.expandedView = Objects.requireNonNull(expandedView);
            this.contentIntent = Objects.requireNonNull(contentIntent);
        }

        @NonNull
        public RemoteViews getCollapsedView() { return collapsedView; }

        @NonNull
        public RemoteViews getExpandedView() { return expandedView; }

        @NonNull
        public PendingIntent getContentIntent() { return contentIntent; }
    }
}
