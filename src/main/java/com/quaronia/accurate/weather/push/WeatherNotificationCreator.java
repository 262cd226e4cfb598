/*
 * Builds the views and tap action for the persistent weather notification from the latest cached
 * weather data. It asks the user-selected notification style to build a full notification and
 * borrows its parts. If that style is missing or leaves any part unset, it falls back to a plain
 * layout showing placeholder text and the app name. NotificationUpdater uses the returned content
 * to redraw the visible notification.
 */
package com.quaronia.accurate.weather.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.service.notification.BaseNotification;
import com.quaronia.accurate.weather.service.notification.NotificationBuilder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quametix.notificationpush.NotificationFactory;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public final class WeatherNotificationCreator implements NotificationFactory {
    @Override
    @NonNull
    public NotificationContent create(@NonNull Context context) {
        WeatherDataStore dataStore = WeatherDataStore.getInstance();
        // Each value is the last one held, so any may be null before data has loaded; the null
        // checks below pass null to the builder instead.
        Resource<CurrentConditionModel> curRes = dataStore.getCurrentCondition().getValue();
        Resource<DailyForecastModel> dailyRes = dataStore.getDailyForecast().getValue();
        Resource<List<HourlyForecastModel>> hourlyRes = dataStore.getHourlyForecast().getValue();
        LocationModel locationModel = dataStore.getSavedLocation().getValue();

        Notification notification = null;
        // The chosen style comes from the notification type setting, and a null builder result
        // skips straight to the fallback.
        BaseNotification baseNotification = NotificationBuilder.create(context,
                AppSettings.getNotificationType(context), StringLookup.decode("", ""));
        if (baseNotification != null) {
            notification = baseNotification.buildNotification(
                    curRes == null ? null : curRes.data,
                    hourlyRes == null ? null : hourlyRes.data,
                    dailyRes == null ? null : dailyRes.data,
                    locationModel);
        }
        // All three parts are needed, because the updater copies each of them onto the shown
        // notification.
        if (notification != null
                && notification.contentView != null
                && notification.bigContentView != null
                && notification.contentIntent != null) {
            return new NotificationContent(notification.contentView,
                    notification.bigContentView,
                    notification.contentIntent);
        }

        // The fallback uses the normal layouts in compact and expanded sizes, so the notification
        // still shows something and opens the app when tapped.
        RemoteViews compact = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal);
        RemoteViews expanded = new RemoteViews(context.getPackageName(), R.layout.notification_weather_normal_big);
        compact.setTextViewText(R.id.tv_temp, StringLookup.decode("", ""));
        expanded.setTextViewText(R.id.tv_temp, StringLookup.decode("", ""));
        compact.setTextViewText(R.id.tv_weather_location, context.getString(
                R.string.app_name));
        expanded.setTextViewText(R.id.tv_weather_location, context.getString(
                R.string.app_name));

        Intent intent = SplashActivity.buildIntent(context, StringLookup.decode("", ""))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // refreshes its extras, and FLAG_IMMUTABLE sets the mutability that newer Android versions
        // require.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationFactory.NotificationContent(compact, expanded, contentIntent);
    }
}
