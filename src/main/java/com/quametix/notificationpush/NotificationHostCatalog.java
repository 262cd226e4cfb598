/*
 * Resource ids of the resident notification: its two layouts, the views inside them and its small
 * icon, all copied from the app's R. The ids in the collapsed layout cover storage, memory and
 * battery with a ring, a percent and an action. The ids in the expanded layout carry a size for
 * storage and memory, a percent and a bar for all three, and storage alone keeps an alert and an
 * action id in both layouts.
 */
package com.quametix.notificationpush;

import com.accurate.live.weather.forecast.pro.R;

/**
 * Resource ids of the resident notification, taken from the app's R.
 */
public final class NotificationHostCatalog {

    private NotificationHostCatalog() {
    }

    /**
     * The only two layouts the resident notification uses: a collapsed and an expanded one.
     */
    public static final class LayoutIds {
        public static final int notification_resident_collapsed = R.layout.notification_resident_collapsed;
        public static final int notification_resident_expanded = R.layout.notification_resident_expanded;

        private LayoutIds() {
        }
    }

    public static final class Ids {
        /**
         * Ids without the collapsed_ or expanded_ prefix, such as process_alert, memory_action and
         * battery_action, carry no layout in their names.
         */
        public static final int collapsed_storage_alert = R.id.collapsed_storage_alert;
        public static final int process_alert = R.id.process_alert;
        public static final int collapsed_storage_ring = R.id.collapsed_storage_ring;
        public static final int collapsed_memory_ring = R.id.collapsed_memory_ring;
        public static final int collapsed_battery_ring = R.id.collapsed_battery_ring;
        public static final int collapsed_storage_percent = R.id.collapsed_storage_percent;
        public static final int collapsed_memory_percent = R.id.collapsed_memory_percent;
        public static final int collapsed_battery_percent = R.id.collapsed_battery_percent;
        public static final int collapsed_storage_action = R.id.collapsed_storage_action;
        public static final int memory_action = R.id.memory_action;
        public static final int battery_action = R.id.battery_action;
        public static final int expanded_storage_alert = R.id.expanded_storage_alert;
        public static final int expanded_storage_size = R.id.expanded_storage_size;
        public static final int expanded_memory_size = R.id.expanded_memory_size;
        public static final int expanded_storage_percent = R.id.expanded_storage_percent;
        public static final int expanded_memory_percent = R.id.expanded_memory_percent;
        public static final int expanded_battery_percent = R.id.expanded_battery_percent;
        public static final int expanded_storage_bar = R.id.expanded_storage_bar;
        public static final int expanded_memory_bar = R.id.expanded_memory_bar;
        public static final int expanded_battery_bar = R.id.expanded_battery_bar;
        public static final int expanded_storage_action = R.id.expanded_storage_action;

        private Ids() {
        }
    }

    public static final class DrawableIds {
        /**
         * NotificationSpec sets this id as smallIconRes for every local push, so the resident
         * notification and all local pushes share one status-bar icon.
         */
        public static final int ic_resident_notification = R.drawable.ic_resident_notification;

        private DrawableIds() {
        }
    }
}
