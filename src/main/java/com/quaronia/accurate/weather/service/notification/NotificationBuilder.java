/*
 * Maps a stored notification type number to one of four notification themes, each built with the
 * given channel.
 */
package com.quaronia.accurate.weather.service.notification;

import android.content.Context;

/**
 * Picks the notification theme chosen in the style settings (AppSettings.getNotificationType).
 */
public final class NotificationBuilder {

    private NotificationBuilder() {
    }

    public static BaseNotification create(Context context, int type, String channel) {
        switch (type) {
            case 0:
                return new WeatherNormalNotification(context, channel);
            case 1:
                return new BlackWeatherNotification(context, channel);
            case 3:
                return new HourlyChartNotification(context, channel);
            // Type 2 and any other unknown value, negatives included, fall back to the color
            // theme.
            case 2:
            default:
                return new ColorWeatherNotification(context, channel);
        }
    }
}
