/*
 * Builds NotificationSpec objects for the push library from three sources: a switch over fixed
 * device events, a push-type mapping for function pushes, and two static page tables that
 * pickScene rotates through. pickScene chooses pageItems or originPageItems from
 * PushStateStore.isLastClickStale. It keeps only the rows whose pageName
 * NotificationPush.shouldNotify accepts, and asks the store for the next ordinal among them. The
 * private factory helpers fill in layout, image and text-mode defaults, so every spec of one kind
 * shares the same layouts. A formatted argument always travels with a "--" companion value, and a
 * null argument leaves both null.
 */
package com.quametix.notificationpush.internal;

import android.content.Context;

import com.quametix.notificationpush.AppResources.DrawableIds;
import com.quametix.notificationpush.AppResources.Ids;
import com.quametix.notificationpush.AppResources.LayoutIds;
import com.quametix.notificationpush.AppResources.StringIds;
import com.quametix.notificationpush.NotificationPush;

import java.util.Locale;

final class PageSceneTable {

    /**
     * Default rotation table, used when the last click is not stale. Each row carries an icon and
     * reuses the common collapsed and expanded layouts, with the expanded one also serving as
     * heads-up. eventKey is null in every row here, so pickScene never generates a value for these
     * rows.
     */
    private static final PageItem[] pageItems;

    static {
        // Array order is the rotation order, because the ordinal from PushStateStore counts the
        // enabled rows in array position.
        pageItems = new PageItem[]{
                createPageItem(201, "page_storage", DrawableIds.ic_storage, StringIds.title_page_storage, StringIds.button_check),
                createPageItem(202, "page_clean_notification", DrawableIds.ic_notification_clean, StringIds.title_page_clean_notification, StringIds.button_clean),
                createPageItem(203, "page_process", DrawableIds.ic_process, StringIds.title_page_process, StringIds.button_check),
                createPageItem(204, "page_large_file", DrawableIds.ic_storage, StringIds.title_page_large_file, StringIds.button_clean),
                createPageItem(205, "page_app_manager", DrawableIds.ic_app_manager, StringIds.title_page_app_manager, StringIds.button_check),
                createPageItem(206, "page_large_file", DrawableIds.ic_storage, StringIds.title_page_large_file_alt, StringIds.button_clean),
                createPageItem(207, "page_similar_photo", DrawableIds.ic_photo, StringIds.title_page_similar_photo, StringIds.button_clean),
                createPageItem(208, "page_photo_compress", DrawableIds.ic_photo, StringIds.title_page_photo_compress, StringIds.button_compress),
                createPageItem(209, "page_equipment_info", DrawableIds.ic_device_info, StringIds.title_page_equipment_info, StringIds.button_check)
        };
    }

    /**
     * Rotation table used when PushStateStore reports the last click as stale. Rows have no icon
     * (imageRes 0), each names its own collapsed, expanded and heads-up layouts, and the tracking
     * key becomes eventKey, which pickScene checks to decide whether to fill a number. Several
     * rows share a pageName, so one shouldNotify answer covers all of them: turning off
     * page_storage drops eight of the thirteen rows.
     */
    private static final PageItem[] originPageItems = new PageItem[]{
            createTrackedItem(201, "page_storage", StringIds.title_junk_alert, StringIds.button_clean, "junk_alert", LayoutIds.notification_junk_alert_collapsed, LayoutIds.notification_junk_alert_expanded, LayoutIds.notification_junk_alert_heads_up),
            createTrackedItem(202, "page_storage", StringIds.title_warning, StringIds.button_clean, "warning", LayoutIds.notification_warning_collapsed, LayoutIds.notification_warning_expanded, LayoutIds.notification_warning_heads_up),
            createTrackedItem(203, "page_storage", StringIds.title_act_now, StringIds.button_clean, "act_now", LayoutIds.notification_act_now_collapsed, LayoutIds.notification_act_now_expanded, LayoutIds.notification_act_now_heads_up),
            createTrackedItem(204, "page_process", StringIds.title_phone_freezing, StringIds.button_check, "phone_freezing", LayoutIds.notification_phone_freezing_collapsed, LayoutIds.notification_phone_freezing_expanded, LayoutIds.notification_phone_freezing_heads_up),
            createTrackedItem(205, "page_similar_photo", StringIds.title_identical_photos, StringIds.button_clean, "identical_photos", LayoutIds.notification_identical_photos_collapsed, LayoutIds.notification_identical_photos_expanded, LayoutIds.notification_identical_photos_heads_up),
            createTrackedItem(206, "page_storage", StringIds.title_lag_alert, StringIds.button_clean, "lag_alert", LayoutIds.notification_lag_alert_collapsed, LayoutIds.notification_lag_alert_expanded, LayoutIds.notification_lag_alert_heads_up),
            createTrackedItem(207, "page_storage", StringIds.title_lagging, StringIds.button_clean, "lagging", LayoutIds.notification_lagging_collapsed, LayoutIds.notification_lagging_expanded, LayoutIds.notification_lagging_heads_up),
            createTrackedItem(208, "page_large_file", StringIds.title_oversized_files, StringIds.button_clean, "oversized_files", LayoutIds.notification_oversized_files_collapsed, LayoutIds.notification_oversized_files_expanded, LayoutIds.notification_oversized_files_heads_up),
            createTrackedItem(209, "page_media_clean", StringIds.title_large_media, StringIds.button_clean, "large_media", LayoutIds.notification_large_media_collapsed, LayoutIds.notification_large_media_expanded, LayoutIds.notification_large_media_heads_up),
            createTrackedItem(210, "page_storage", StringIds.title_urgent, StringIds.button_clean, "urgent", LayoutIds.notification_urgent_collapsed, LayoutIds.notification_urgent_expanded, LayoutIds.notification_urgent_heads_up),
            createTrackedItem(201, "page_app_manager", StringIds.title_unused_apps, StringIds.button_check, "unused_apps", LayoutIds.notification_unused_apps_collapsed, LayoutIds.notification_unused_apps_expanded, LayoutIds.notification_unused_apps_heads_up),
            createTrackedItem(202, "page_storage", StringIds.title_apps_running, StringIds.button_check, "apps_running", LayoutIds.notification_apps_running_collapsed, LayoutIds.notification_apps_running_expanded, LayoutIds.notification_apps_running_heads_up),
            createTrackedItem(203, "page_storage", StringIds.title_storage_full, StringIds.button_clean, "storage_full", LayoutIds.notification_storage_full_collapsed, LayoutIds.notification_storage_full_expanded, LayoutIds.notification_storage_full_heads_up)
    };

    private PageSceneTable() {}

    /**
     * Row for originPageItems: no image, caller-supplied layouts, and trackKey stored as eventKey.
     */
    private static PageItem createTrackedItem(int id, String pageName, int titleResId, int subtextRes, String trackKey,
                                              int collapsedLayout, int expandedLayout, int headsUpLayout) {
        return new PageItem(id, pageName, 0, titleResId, subtextRes,
                collapsedLayout, expandedLayout, headsUpLayout, trackKey);
    }

    /**
     * Spec for the icon-bearing common layout. Heads-up reuses the expanded layout and
     * visibleIndex is 0. formatArg also decides the companion argument, so null leaves both the
     * argument and "--" out. dailyLimit is passed through as given, null included.
     */
    private static NotificationSpec createCommonItem(int id, String key, String pageName, int imageRes, int textRes,
                                               int subtextRes, Integer dailyLimit, String formatArg) {
        return new NotificationSpec(id, LayoutIds.notification_common_collapsed, LayoutIds.notification_common_expanded, LayoutIds.notification_common_expanded, textRes, subtextRes, imageRes, 0, dailyLimit, key, pageName,
                formatArg, formatArg == null ? null : "--", NotificationSpec.TextMode.COMMON);
    }

    /**
     * Spec for the fixed layout family with one shared icon. visibleIndex is a view id from Ids,
     * dailyLimit is always null, and the same formatArg/"--" pairing as createCommonItem applies.
     */
    private static NotificationSpec createFixedItem(int id, String key, String pageName, int textRes, int subtextRes,
                                              int visibleIndex, String formatArg) {
        return new NotificationSpec(id, LayoutIds.notification_fixed_collapsed, LayoutIds.notification_fixed_expanded, LayoutIds.notification_fixed_heads_up, textRes, subtextRes, DrawableIds.ic_fixed_scene, visibleIndex, null,
                key, pageName, formatArg, formatArg == null ? null : "--", NotificationSpec.TextMode.FIXED);
    }

    /**
     * Row for pageItems: common layouts with the expanded one reused for heads-up, and no
     * eventKey, so no generated value.
     */
    private static PageItem createPageItem(int id, String pageName, int imageRes, int titleResId, int subtextRes) {
        return new PageItem(id, pageName, imageRes, titleResId, subtextRes, LayoutIds.notification_common_collapsed, LayoutIds.notification_common_expanded, LayoutIds.notification_common_expanded, null);
    }

    /**
     * Maps a fixed-scene event id to its spec. percent is used only by 106, 107, 112, 115 and the
     * default branch, where it gets a percent sign: 85 becomes "85%". extra is used only by 102 as
     * its format argument. Any id outside 101–115, not only 116, falls into the default
     * low-battery spec with id 116.
     */
    static NotificationSpec createFixedScene(int eventId, int percent, String extra) {
        switch (eventId) {
            case 101:
                // Ids 101–110 use the common layout. 101, 102 and 108 pass a null daily limit; the
                // rest pass 1.
                return createCommonItem(101, "Fixed scene_uninstall", "Fastclean", DrawableIds.ic_app_manager, StringIds.title_uninstall, StringIds.button_clean, null, null);
            case 102:
                return createCommonItem(102, "Fixed scene_install", "page_app_manager", DrawableIds.ic_app_manager, StringIds.title_install, StringIds.button_view, null, extra);
            case 103:
                return createCommonItem(103, "Fixed scene_star_charging", "page_battery", DrawableIds.ic_battery, StringIds.title_start_charging, StringIds.button_view, 1, null);
            case 104:
                return createCommonItem(104, "Fixed scene_charged_full", "page_battery", DrawableIds.ic_battery, StringIds.title_charged_full, StringIds.button_view, 1, null);
            case 105:
                return createCommonItem(105, "Fixed scene_disconnect_charge_beforefull", "page_battery", DrawableIds.ic_battery, StringIds.title_disconnect_charge, StringIds.button_check, 1, null);
            case 106:
                return createCommonItem(106, "Fixed scene_process70%", "page_process", DrawableIds.ic_process, StringIds.title_process_high, StringIds.button_check, 1, percent + "%");
            case 107:
                return createCommonItem(107, "Fixed scene_storage80%", "page_storage", DrawableIds.ic_storage, StringIds.title_storage_high, StringIds.button_check, 1, percent + "%");
            case 108:
                return createCommonItem(108, "Fixed scene_backtohome", "Fastclean", DrawableIds.ic_clean, StringIds.title_back_to_home, StringIds.button_back_to_home, null, null);
            case 109:
                return createCommonItem(109, "Fixed scene_notificationclean_no", "page_clean_notification", DrawableIds.ic_clean, StringIds.title_notification_clean_none, StringIds.button_check, 1, null);
            case 110:
                return createCommonItem(110, "Fixed scene_notificationclean_more", "page_clean_notification", DrawableIds.ic_clean, StringIds.title_notification_clean_more, StringIds.button_check, 1, null);
            case 111:
                // From 111 on, the fixed layout is used, each spec naming the Ids view it targets.
                return createFixedItem(111, "Fixed scene_volume adjust", "page_volume", StringIds.title_volume_adjust, StringIds.button_volume, Ids.fixed_volume_adjust, null);
            case 112:
                return createFixedItem(112, "Fixed scene_high volume", "page_volume", StringIds.title_high_volume, StringIds.button_volume, Ids.fixed_high_volume, percent + "%");
            case 113:
                return createFixedItem(113, "Fixed scene_0 volume", "page_volume", StringIds.title_zero_volume, StringIds.button_volume, Ids.fixed_zero_volume, null);
            case 114:
                return createFixedItem(114, "Fixed scene_high power consumption", "page_battery", StringIds.title_high_power, StringIds.button_check, Ids.fixed_high_power, null);
            case 115:
                return createFixedItem(115, "Fixed scene_battery fully charged", "page_battery", StringIds.title_battery_full, StringIds.button_check, Ids.fixed_battery_full, percent + "%");
            default:
                return createFixedItem(116, "Fixed scene_Extremely low battery", "page_battery", StringIds.title_low_battery, StringIds.button_check, Ids.fixed_low_battery, percent + "%");
        }
    }

    /**
     * Chooses id and layout from pushType: "clean" gives 301, "process" 302, "notification" 303,
     * and anything else, null included, falls back to 304 with the default layout. Collapsed,
     * expanded and heads-up all use that one layout. Subtext, image, visibleIndex and daily limit
     * stay unset.
     */
    static NotificationSpec createFunctionItem(String pushType, int textRes, String key, String pageName, String formatArg) {
        int id = 304;
        int layoutRes = LayoutIds.notification_function_default;
        if ("clean".equals(pushType)) {
            id = 301;
            layoutRes = LayoutIds.notification_function_clean;
        } else if ("process".equals(pushType)) {
            id = 302;
            layoutRes = LayoutIds.notification_function_process;
        } else if ("notification".equals(pushType)) {
            id = 303;
            layoutRes = LayoutIds.notification_function_notification;
        }
        return new NotificationSpec(id, layoutRes, layoutRes, layoutRes, textRes, 0, 0, 0, null,
                key, pageName, formatArg, formatArg == null ? null : "--", NotificationSpec.TextMode.FUNCTION);
    }

    /**
     * Picked scene together with the table it came from and its index among the enabled items
     */
    static final class PickedScene {
        /**
         * Spec built from the chosen row, with any generated value already in it.
         */
        final NotificationSpec scene;
        /**
         * True when the row came from originPageItems, that is, when the store reported the last
         * click as stale.
         */
        final boolean isOriginal;
        /**
         * Position among the rows shouldNotify accepted, not the raw array index.
         */
        final int index;

        PickedScene(NotificationSpec scene, boolean isOriginal, int index) {
            this.scene = scene;
            this.isOriginal = isOriginal;
            this.index = index;
        }
    }

    /**
     * Returns the next page scene, or null. The first loop counts enabled rows, the store turns
     * that count into an ordinal for the chosen table, and the second loop walks the same rows to
     * that ordinal. With rows A, B, C and B disabled, count is 2 and ordinal 1 selects C. The spec
     * uses the row's pageName as both key and page name, with text mode V2 for originPageItems and
     * COMMON otherwise.
     */
    static PickedScene pickScene(Context context) {
        PushStateStore state = PushStateStore.from(context);
        // This one read picks the table and is also handed to nextPushOrdinal and PickedScene, so
        // all three agree.
        boolean isOriginal = state.isLastClickStale();
        PageItem[] candidates = isOriginal ? originPageItems : pageItems;
        int count = 0;
        for (PageItem item : candidates) {
            String point = item.pageName;
            // The page name is passed as both arguments, and a row counts only when its page is
            // allowed.
            if (NotificationPush.shouldNotify(point, point)) {
                count++;
            }
        }
        // Returning here means nextPushOrdinal is never asked for an ordinal out of zero rows.
        if (count == 0) {
            return null;
        }
        int index = state.nextPushOrdinal(isOriginal, count);
        int seen = 0;
        PageItem selected = null;
        for (PageItem item : candidates) {
            String point = item.pageName;
            // Must match the counting loop's filter, since the ordinal counts enabled rows only.
            if (NotificationPush.shouldNotify(point, point)) {
                if (seen++ == index) {
                    selected = item;
                    break;
                }
            }
        }
        // Reached when no enabled row sits at the ordinal, for example if the ordinal is not below
        // count or shouldNotify answers differently on this pass.
        if (selected == null) {
            return null;
        }
        // Only four eventKeys, all from originPageItems, get a generated value; every other row
        // keeps null, which also leaves the "--" companion null. The default locale sets the
        // decimal separator, so 3.2 may print as "3,2".
        String value = null;
        if ("lag_alert".equals(selected.eventKey)) {
            // Math.random is in [0, 1), giving 1.0 up to below 5.0 with one decimal; a draw of
            // 0.55 yields 1.0 + 2.2 = "3.2".
            value = String.format(Locale.getDefault(), "%.1f", 1.0 + Math.random() * 4.0);
        } else if ("oversized_files".equals(selected.eventKey)) {
            // Whole number from 5 to 19, since the truncated term is 0–14.
            value = String.format(Locale.getDefault(), "%d", 5 + (int) (Math.random() * 15.0));
        } else if ("large_media".equals(selected.eventKey)) {
            // Whole number from 201 to 501, since the truncated term is 0–300.
            value = String.format(Locale.getDefault(), "%d", 201 + (int) (Math.random() * 301.0));
        } else if ("urgent".equals(selected.eventKey)) {
            // One-decimal value from 1.5 up to below 9.9.
            value = String.format(Locale.getDefault(), "%.1f", 1.5 + Math.random() * 8.4);
        }
        // visibleIndex and dailyLimit stay unset; eventKey is not stored in the spec and only
        // chose the value above.
        NotificationSpec scene = new NotificationSpec(selected.id, selected.collapsedLayout, selected.expandedLayout, selected.headsUpLayout,
                selected.titleResId, selected.subtextRes, selected.imageRes, 0, null, selected.pageName, selected.pageName,
                value, value != null ? "--" : null, isOriginal ? NotificationSpec.TextMode.V2 : NotificationSpec.TextMode.COMMON);
        return new PickedScene(scene, isOriginal, index);
    }

    /**
     * One table row: identity, target page, display resources, three layouts and an optional event
     * key that drives value generation.
     */
    private static final class PageItem {
        final int id;
        final String pageName;
        final int imageRes;
        final int titleResId;
        final int subtextRes;
        final int collapsedLayout;
        final int expandedLayout;
        final int headsUpLayout;
        final String eventKey;

        PageItem(int id,
                 String pageName,
                 int imageRes,
                 int titleResId,
                 int subtextRes,
                 int collapsedLayout,
                 int expandedLayout,
                 int headsUpLayout,
                 String eventKey) {
            this.id = id;
            this.pageName = pageName;
            this.imageRes = imageRes;
            this.titleResId = titleResId;
            this.subtextRes = subtextRes;
            this.collapsedLayout = collapsedLayout;
            this.expandedLayout = expandedLayout;
            this.headsUpLayout = headsUpLayout;
            this.eventKey = eventKey;
        }
    }
}
