package com.quametix.notificationpush;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

/**
 * Supplies content for scheduled local pushes. create is allowed to return null.
 */
public interface LocalPushFactory {

    @Nullable
    LocalPushContent create(@NonNull Context context);

    /**
     * This is the default spacing between local pushes: 6 hours, or 21,600,000 ms.
     */
    default long getIntervalMillis() {
        return TimeUnit.HOURS.toMillis(6);
    }

    /**
     * Holds the immutable content of one local push.
     */
    final class LocalPushContent {
        private final RemoteViews collapsedView;
        private final RemoteViews expandedView;
        private final PendingIntent contentIntent;
        private final int iconResId;
        private final int rootViewId;
        private final String channelId;
        private final String channelName;

        public LocalPushContent(@NonNull RemoteViews collapsedView,
                                @NonNull RemoteViews expandedView,
                                @NonNull PendingIntent contentIntent,
                                int iconResId,
                                int rootViewId,
                                @NonNull String channelId,
                                @NonNull String channelName) {
            // Zero is never a valid resource id. A zero icon or root view is rejected here rather
            // than failing later when the notification is built.
            if (iconResId == 0 || rootViewId == 0) {
                throw new IllegalArgumentException("Local push icon and root view are required");
            }
            // The channel id and name are checked after trimming and stored trimmed, so " news "
            // becomes "news". Blank values throw.
            if (channelId.trim().isEmpty() || channelName.trim().isEmpty()) {
                throw new IllegalArgumentException("Local push channel is required");
            }
            this.collapsedView = collapsedView;
            this.expandedView = expandedView;
            this.contentIntent = contentIntent;
            this.iconResId = iconResId;
            this.rootViewId = rootViewId;
            this.channelId = channelId.trim();
            this.channelName = channelName.trim();
        }

        @NonNull
        public RemoteViews getCollapsedView() {
            return collapsedView;
        }

        @NonNull
        public RemoteViews getExpandedView() {
            return expandedView;
        }

        @NonNull
        public PendingIntent getContentIntent() {
            return contentIntent;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getRootViewId() {
            return rootViewId;
        }

        @NonNull
        public String getChannelId() {
            return channelId;
        }

        @NonNull
        public String getChannelName() {
            return channelName;
        }
    }
}
