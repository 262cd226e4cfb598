/*
 * Collects the app's resource ids for the local pushes into static holders, one per resource kind:
 * view ids, strings, drawables, layouts and a color. Every field only copies a value from the
 * app's generated R, so renaming or removing a resource in the app breaks the compile of this file
 * instead of failing while a push is built. No holder keeps state or can be instantiated, and
 * callers read the ints directly as static fields.
 */
package com.quametix.notificationpush;

import com.accurate.live.weather.forecast.pro.R;

/**
 * Resource ids of the local pushes, taken from the app's R.
 */
public final class AppResources {

    /**
     * Private, as in every nested holder below, so the ids are reached only as static fields and
     * no instance ever exists.
     */
    private AppResources() {
    }

    /**
     * Ids of views inside the push layouts, copied from R.id; the same int can be used with any
     * layout that declares a view with that id.
     */
    public static final class Ids {
        /**
         * Generic slots shared by several layouts: root, title, subtitle and image, with
         * functionText for the function layouts.
         */
        public static final int root = R.id.root;
        public static final int title = R.id.title;
        public static final int subtitle = R.id.subtitle;
        public static final int image = R.id.image;
        public static final int functionText = R.id.function_text;
        /**
         * The expanded ids are separate from title and subtitle, so a layout with both a short and
         * a long text can fill each one on its own.
         */
        public static final int expandedTitle = R.id.expanded_title;
        public static final int expandedMessage = R.id.expanded_message;
        /**
         * The six fixed_ ids each name one icon of the fixed-scene layouts for a volume or battery
         * state.
         */
        public static final int fixed_volume_adjust = R.id.fixed_volume_adjust;
        public static final int fixed_high_volume = R.id.fixed_high_volume;
        public static final int fixed_zero_volume = R.id.fixed_zero_volume;
        public static final int fixed_high_power = R.id.fixed_high_power;
        public static final int fixed_battery_full = R.id.fixed_battery_full;
        public static final int fixed_low_battery = R.id.fixed_low_battery;
        /**
         * The six icons of the fixed-scene layouts, in the order of scenes 111 to 116.
         */
        public static final int fixedIcon1 = fixed_volume_adjust;
        /**
         * The fixedIcon aliases copy the fixed_ fields instead of reading R again, so each pair
         * always holds the same int. Scene 113, sent by the volume receiver when the music stream
         * falls to 0 percent, lines up with fixedIcon3, the zero-volume icon. Scene 116, the
         * low-battery push sent while unplugged at 10 percent or less, lines up with fixedIcon6.
         */
        public static final int fixedIcon2 = fixed_high_volume;
        public static final int fixedIcon3 = fixed_zero_volume;
        public static final int fixedIcon4 = fixed_high_power;
        public static final int fixedIcon5 = fixed_battery_full;
        /**
         * NotificationSpec keeps such an id in visibleIndex for FIXED mode, so this holds a view
         * id, not a position from 1 to 6.
         */
        public static final int fixedIcon6 = fixed_low_battery;

        private Ids() {
        }
    }

    /**
     * String resource ids for push titles, button labels and the channel name; they stay ints
     * until a Context or Resources turns them into text.
     */
    public static final class StringIds {
        public static final int persistentChannelName = R.string.persistent_channel_name;
        /**
         * Button labels are kept apart from titles, so one label can go with several scene titles.
         */
        public static final int button_back_to_home = R.string.button_back_to_home;
        public static final int button_check = R.string.button_check;
        public static final int button_clean = R.string.button_clean;
        public static final int button_compress = R.string.button_compress;
        public static final int button_view = R.string.button_view;
        public static final int button_volume = R.string.button_volume;
        /**
         * Scene titles, sorted by name; a push pairs one of them with its layout through the
         * textRes and subtextRes ints of NotificationSpec.
         */
        public static final int title_act_now = R.string.title_act_now;
        public static final int title_apps_running = R.string.title_apps_running;
        public static final int title_back_to_home = R.string.title_back_to_home;
        public static final int title_battery_full = R.string.title_battery_full;
        public static final int title_charged_full = R.string.title_charged_full;
        public static final int title_disconnect_charge = R.string.title_disconnect_charge;
        public static final int title_high_power = R.string.title_high_power;
        public static final int title_high_volume = R.string.title_high_volume;
        public static final int title_identical_photos = R.string.title_identical_photos;
        public static final int title_install = R.string.title_install;
        public static final int title_junk_alert = R.string.title_junk_alert;
        public static final int title_lag_alert = R.string.title_lag_alert;
        public static final int title_lagging = R.string.title_lagging;
        public static final int title_large_media = R.string.title_large_media;
        public static final int title_low_battery = R.string.title_low_battery;
        public static final int title_notification_clean_more = R.string.title_notification_clean_more;
        public static final int title_notification_clean_none = R.string.title_notification_clean_none;
        public static final int title_oversized_files = R.string.title_oversized_files;
        /**
         * The title_page_ ids name the pages of the cleaner features; title_page_large_file_alt is
         * a second text for the same large-file page.
         */
        public static final int title_page_app_manager = R.string.title_page_app_manager;
        public static final int title_page_clean_notification = R.string.title_page_clean_notification;
        public static final int title_page_equipment_info = R.string.title_page_equipment_info;
        public static final int title_page_large_file = R.string.title_page_large_file;
        public static final int title_page_large_file_alt = R.string.title_page_large_file_alt;
        public static final int title_page_photo_compress = R.string.title_page_photo_compress;
        public static final int title_page_process = R.string.title_page_process;
        public static final int title_page_similar_photo = R.string.title_page_similar_photo;
        public static final int title_page_storage = R.string.title_page_storage;
        public static final int title_phone_freezing = R.string.title_phone_freezing;
        public static final int title_process_high = R.string.title_process_high;
        public static final int title_start_charging = R.string.title_start_charging;
        public static final int title_storage_full = R.string.title_storage_full;
        public static final int title_storage_high = R.string.title_storage_high;
        public static final int title_uninstall = R.string.title_uninstall;
        public static final int title_unused_apps = R.string.title_unused_apps;
        public static final int title_urgent = R.string.title_urgent;
        public static final int title_volume_adjust = R.string.title_volume_adjust;
        public static final int title_warning = R.string.title_warning;
        public static final int title_zero_volume = R.string.title_zero_volume;
        /**
         * The upper-case fields follow a second naming style for the same kind of string id. The
         * 36h, 24h, 12h and 6h in the CLEAN names are only part of the resource names: this class
         * attaches no duration to them.
         */
        public static final int CLEAN_SIZE_TITLE = R.string.clean_size_title;
        public static final int CLEAN_36H_TITLE = R.string.clean_36h_title;
        public static final int CLEAN_24H_TITLE = R.string.clean_24h_title;
        public static final int CLEAN_12H_TITLE = R.string.clean_12h_title;
        public static final int CLEAN_6H_TITLE = R.string.clean_6h_title;
        public static final int NOTIFICATION_CLEAN_TITLE = R.string.notification_clean_title;
        public static final int PROCESS_TITLE = R.string.process_title;
        public static final int BATTERY_TITLE = R.string.battery_title;

        private StringIds() {
        }
    }

    /**
     * Drawable ids for push images, one per feature plus ic_fixed_scene for the fixed scenes; they
     * fit an int field such as imageRes of NotificationSpec.
     */
    public static final class DrawableIds {
        public static final int ic_storage = R.drawable.ic_storage;
        public static final int ic_notification_clean = R.drawable.ic_notification_clean;
        public static final int ic_process = R.drawable.ic_process;
        public static final int ic_app_manager = R.drawable.ic_app_manager;
        public static final int ic_photo = R.drawable.ic_photo;
        public static final int ic_device_info = R.drawable.ic_device_info;
        public static final int ic_battery = R.drawable.ic_battery;
        public static final int ic_clean = R.drawable.ic_clean;
        public static final int ic_fixed_scene = R.drawable.ic_fixed_scene;

        private DrawableIds() {
        }
    }

    /**
     * Layout ids grouped by scene. Fourteen scenes, from fixed to storage_full, each have a
     * collapsed, an expanded and a heads-up variant, one for each layout field of
     * NotificationSpec. The common scene has only a collapsed and an expanded layout.
     */
    public static final class LayoutIds {
        public static final int notification_common_collapsed = R.layout.notification_common_collapsed;
        public static final int notification_common_expanded = R.layout.notification_common_expanded;
        public static final int notification_fixed_collapsed = R.layout.notification_fixed_collapsed;
        public static final int notification_fixed_expanded = R.layout.notification_fixed_expanded;
        public static final int notification_fixed_heads_up = R.layout.notification_fixed_heads_up;
        /**
         * The four function layouts are single layouts with no collapsed, expanded or heads-up
         * split, one each for clean, process and notification, plus a default.
         */
        public static final int notification_function_clean = R.layout.notification_function_clean;
        public static final int notification_function_process = R.layout.notification_function_process;
        public static final int notification_function_notification = R.layout.notification_function_notification;
        public static final int notification_function_default = R.layout.notification_function_default;
        public static final int notification_junk_alert_collapsed = R.layout.notification_junk_alert_collapsed;
        public static final int notification_junk_alert_expanded = R.layout.notification_junk_alert_expanded;
        public static final int notification_junk_alert_heads_up = R.layout.notification_junk_alert_heads_up;
        public static final int notification_warning_collapsed = R.layout.notification_warning_collapsed;
        public static final int notification_warning_expanded = R.layout.notification_warning_expanded;
        public static final int notification_warning_heads_up = R.layout.notification_warning_heads_up;
        public static final int notification_act_now_collapsed = R.layout.notification_act_now_collapsed;
        public static final int notification_act_now_expanded = R.layout.notification_act_now_expanded;
        public static final int notification_act_now_heads_up = R.layout.notification_act_now_heads_up;
        public static final int notification_phone_freezing_collapsed = R.layout.notification_phone_freezing_collapsed;
        public static final int notification_phone_freezing_expanded = R.layout.notification_phone_freezing_expanded;
        public static final int notification_phone_freezing_heads_up = R.layout.notification_phone_freezing_heads_up;
        public static final int notification_identical_photos_collapsed = R.layout.notification_identical_photos_collapsed;
        public static final int notification_identical_photos_expanded = R.layout.notification_identical_photos_expanded;
        public static final int notification_identical_photos_heads_up = R.layout.notification_identical_photos_heads_up;
        public static final int notification_lag_alert_collapsed = R.layout.notification_lag_alert_collapsed;
        public static final int notification_lag_alert_expanded = R.layout.notification_lag_alert_expanded;
        public static final int notification_lag_alert_heads_up = R.layout.notification_lag_alert_heads_up;
        public static final int notification_lagging_collapsed = R.layout.notification_lagging_collapsed;
        public static final int notification_lagging_expanded = R.layout.notification_lagging_expanded;
        public static final int notification_lagging_heads_up = R.layout.notification_lagging_heads_up;
        public static final int notification_oversized_files_collapsed = R.layout.notification_oversized_files_collapsed;
        public static final int notification_oversized_files_expanded = R.layout.notification_oversized_files_expanded;
        public static final int notification_oversized_files_heads_up = R.layout.notification_oversized_files_heads_up;
        public static final int notification_large_media_collapsed = R.layout.notification_large_media_collapsed;
        public static final int notification_large_media_expanded = R.layout.notification_large_media_expanded;
        public static final int notification_large_media_heads_up = R.layout.notification_large_media_heads_up;
        public static final int notification_urgent_collapsed = R.layout.notification_urgent_collapsed;
        public static final int notification_urgent_expanded = R.layout.notification_urgent_expanded;
        public static final int notification_urgent_heads_up = R.layout.notification_urgent_heads_up;
        public static final int notification_unused_apps_collapsed = R.layout.notification_unused_apps_collapsed;
        public static final int notification_unused_apps_expanded = R.layout.notification_unused_apps_expanded;
        public static final int notification_unused_apps_heads_up = R.layout.notification_unused_apps_heads_up;
        public static final int notification_apps_running_collapsed = R.layout.notification_apps_running_collapsed;
        public static final int notification_apps_running_expanded = R.layout.notification_apps_running_expanded;
        public static final int notification_apps_running_heads_up = R.layout.notification_apps_running_heads_up;
        public static final int notification_storage_full_collapsed = R.layout.notification_storage_full_collapsed;
        public static final int notification_storage_full_expanded = R.layout.notification_storage_full_expanded;
        public static final int notification_storage_full_heads_up = R.layout.notification_storage_full_heads_up;

        private LayoutIds() {
        }
    }

    /**
     * Holds a color resource id, not a color value: it becomes an ARGB int only through a
     * Resources or Context lookup.
     */
    public static final class ColorResources {
        public static final int notificationAccent = R.color.notification_accent;

        private ColorResources() {
        }
    }
}
