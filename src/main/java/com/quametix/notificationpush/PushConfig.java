package com.quametix.notificationpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Holds immutable settings produced by Builder. NotificationPush reads them after initialize.
 */
public final class PushConfig {

    /**
     * Returning null makes createClickIntent fall back to the launch activity or the package
     * launch intent.
     */
    public interface IntentFactory {
        @Nullable
        Intent createIntent(@NonNull Context context, @NonNull NotificationPayload payload);
    }

    /**
     * Called with the application context for every received message.
     */
    public interface MessageCallback {
        void onMessage(@NonNull Context context, @NonNull RemoteMessage message);
    }

    /**
     * When set, this replaces the stored notifications-enabled flag in areNotificationsEnabled.
     */
    public interface EnabledPredicate {
        boolean isEnabled(@NonNull Context context);
    }

    /**
     * When no filter is set, shouldNotify accepts everything.
     */
    public interface ChannelFilter {
        boolean accepts(@NonNull String packageName, @NonNull String channelId);
    }

    /**
     * Called with the application context on every non-empty token save, including repeats of the
     * same token.
     */
    public interface TokenCallback {
        void onTokenReceived(@NonNull Context context, @NonNull String token);
    }

    private final Class<? extends Activity> launchActivity;
    private final String topic;
    private final boolean localPushEnabled;
    private final boolean persistentEnabled;
    private final boolean cleanupEnabled;
    private final int notificationIdOffset;
    private final NotificationFactory notificationFactory;
    private final LocalPushFactory localPushFactory;
    private final IntentFactory intentFactory;
    private final TokenCallback tokenCallback;
    private final MessageCallback messageCallback;
    private final EnabledPredicate enabledPredicate;
    private final ChannelFilter channelFilter;

    /**
     * Defaults are topic "purge_cleaner", all features on, and an id offset of 20000.
     */
    public static final class Builder {
        private final Class<? extends Activity> launchActivity;
        private String topic = "purge_cleaner";
        private boolean localPushEnabled = true;
        private boolean persistentEnabled = true;
        private boolean cleanupEnabled = true;
        /**
         * The offset is added to every base id. With 20000, the persistent notification id is
         * 20000 + 888 = 20888.
         */
        private int notificationIdOffset = 20000;
        private NotificationFactory notificationFactory;
        private LocalPushFactory localPushFactory;
        private IntentFactory intentFactory;
        private TokenCallback tokenCallback;
        private MessageCallback messageCallback;
        private EnabledPredicate enabledPredicate;
        private ChannelFilter channelFilter;

        private Builder(@NonNull Class<? extends Activity> launchActivity) {
            this.launchActivity = launchActivity;
        }

        @NonNull
        public Builder setTopic(@NonNull String topic) {
            // The topic is stored trimmed, so a whitespace-only topic becomes empty and build()
            // rejects it.
            this.topic = topic.trim();
            return this;
        }

        @NonNull
        public Builder setShowInForeground(boolean enabled) {
            this.localPushEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setDarkMode(boolean enabled) {
            this.persistentEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setDebug(boolean enabled) {
            this.cleanupEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setNotificationIdOffset(int offset) {
            // Only negative values are rejected. There is no upper bound, and id plus offset is
            // plain int addition that wraps past Integer.MAX_VALUE.
            if (offset < 0) throw new IllegalArgumentException("Notification ID offset must be >= 0");
            this.notificationIdOffset = offset;
            return this;
        }

        /**
         * Null is accepted here and in the other setters, and it clears any earlier value.
         */
        @NonNull
        public Builder setNotificationCreator(@Nullable NotificationFactory factory) {
            this.notificationFactory = factory;
            return this;
        }

        @NonNull
        public Builder setLocalPushFactory(@Nullable LocalPushFactory factory) {
            this.localPushFactory = factory;
            return this;
        }

        @NonNull
        public Builder setIntentFactory(@Nullable IntentFactory factory) {
            this.intentFactory = factory;
            return this;
        }

        @NonNull
        public Builder setTokenListener(@Nullable TokenCallback callback) {
            this.tokenCallback = callback;
            return this;
        }

        @NonNull
        public Builder setMessageHandler(@Nullable MessageCallback callback) {
            this.messageCallback = callback;
            return this;
        }

        @NonNull
        public Builder setDarkModeProvider(@Nullable EnabledPredicate predicate) {
            this.enabledPredicate = predicate;
            return this;
        }

        @NonNull
        public Builder setFilter(@Nullable ChannelFilter filter) {
            this.channelFilter = filter;
            return this;
        }

        @NonNull
        public PushConfig build() {
            // Only reachable through setTopic with blank input, because the default topic is
            // non-empty.
            if (topic.isEmpty()) {
                throw new IllegalArgumentException("FCM topic must not be empty");
            }
            return new PushConfig(this);
        }
    }

    @NonNull
    public static Builder builder(@NonNull Class<? extends Activity> launchActivity) {
        return new Builder(launchActivity);
    }

    /**
     * Fields are copied out, so later builder calls do not change a built config.
     */
    private PushConfig(Builder builder) {
        launchActivity = builder.launchActivity;
        topic = builder.topic;
        localPushEnabled = builder.localPushEnabled;
        persistentEnabled = builder.persistentEnabled;
        cleanupEnabled = builder.cleanupEnabled;
        notificationIdOffset = builder.notificationIdOffset;
        notificationFactory = builder.notificationFactory;
        localPushFactory = builder.localPushFactory;
        intentFactory = builder.intentFactory;
        tokenCallback = builder.tokenCallback;
        messageCallback = builder.messageCallback;
        enabledPredicate = builder.enabledPredicate;
        channelFilter = builder.channelFilter;
    }

    @NonNull
    public Class<? extends Activity> getLaunchActivity() { return launchActivity; }
    @NonNull
    public String getTopic() { return topic; }
    public boolean isLocalPushEnabled() { return localPushEnabled; }
    public boolean isPersistentEnabled() { return persistentEnabled; }
    public boolean isCleanupEnabled() { return cleanupEnabled; }
    public int getNotificationIdOffset() { return notificationIdOffset; }
    @Nullable
    public NotificationFactory getNotificationFactory() { return notificationFactory; }
    @Nullable
    public LocalPushFactory getLocalPushFactory() { return localPushFactory; }
    @Nullable
    public IntentFactory getIntentFactory() { return intentFactory; }
    @Nullable
    public TokenCallback getTokenCallback() { return tokenCallback; }
    @Nullable
    public MessageCallback getMessageCallback() { return messageCallback; }
    @Nullable
    public EnabledPredicate getEnabledPredicate() { return enabledPredicate; }
    @Nullable
    public ChannelFilter getChannelFilter() { return channelFilter; }
}
