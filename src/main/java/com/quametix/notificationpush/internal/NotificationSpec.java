package com.quametix.notificationpush.internal;

import com.quametix.notificationpush.NotificationHostCatalog;

/**
 * Immutable description of one local push: its layouts, texts, image, the throttle key and the
 * page its tap opens.
 */
final class NotificationSpec {

    enum TextMode {
        COMMON, FIXED, FUNCTION, V2
    }

    final int type;
    final int collapsedLayout;
    final int expandedLayout;
    final int headsUpLayout;
    final int textRes;
    final int subtextRes;
    final int imageRes;
    /**
     * In FIXED mode, the id of the one icon view left visible.
     */
    final int visibleIndex;
    /**
     * Null means no daily cap for this key.
     */
    final Integer dailyLimit;
    final String key;
    final String payloadType;
    final String formatArg;
    final String replacement;
    final TextMode textMode;
    /**
     * Handed to the channel filter together with payloadType.
     */
    final String packageName;
    final int repeatCount;
    final int smallIconRes;

    NotificationSpec(int type,
                     int collapsedLayout,
                     int expandedLayout,
                     int headsUpLayout,
                     int textRes,
                     int subtextRes,
                     int imageRes,
                     int visibleIndex,
                     Integer dailyLimit,
                     String key,
                     String payloadType,
                     String formatArg,
                     String replacement,
                     TextMode textMode) {
        this.type = type;
        this.collapsedLayout = collapsedLayout;
        this.expandedLayout = expandedLayout;
        this.headsUpLayout = headsUpLayout;
        this.textRes = textRes;
        this.subtextRes = subtextRes;
        this.imageRes = imageRes;
        this.visibleIndex = visibleIndex;
        this.dailyLimit = dailyLimit;
        this.key = key;
        this.payloadType = payloadType;
        this.formatArg = formatArg;
        this.replacement = replacement;
        this.textMode = textMode;
        this.packageName = key;
        this.repeatCount = 0;
        this.smallIconRes = NotificationHostCatalog.DrawableIds.ic_resident_notification;
    }
}
