/*
 * Sets up the shared notification builder that every weather notification style fills in. The
 * constructor creates one NotificationCompat.Builder on the given channel and gives it a silent,
 * ongoing, tap-to-open-SplashActivity setup. Subclasses then add custom RemoteViews in
 * buildNotification. The builder is a field that every buildNotification call on the same instance
 * reuses, so values set in one build stay until they are overwritten. createThemePendingIntent
 * gives each layout's switch button its target, and getTempUnit reads the unit setting again on
 * every call.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TemperatureUnit;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

public abstract class BaseNotification {

    protected final Context context;
    protected NotificationCompat.Builder builder;

    protected BaseNotification(Context context, String channel) {
        this.context = context;
        this.builder = new NotificationCompat.Builder(context, channel);
        Intent intent = SplashActivity.buildIntent(context, StringLookup.decode("", ""));
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TOP
        // with SINGLE_TOP reuses an existing SplashActivity instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent;
        // From Android 12 (S), PendingIntents must declare mutability, so FLAG_IMMUTABLE is added
        // only there. With FLAG_UPDATE_CURRENT, a later call replaces the extras of the matching
        // PendingIntent with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // 2 equals NotificationCompat.PRIORITY_MAX. The null sound, null vibration and
        // setDefaults(0) keep repeated updates silent.
        builder.setPriority(2);
        builder.setContentIntent(pendingIntent);
        builder.setOngoing(true);
        builder.setSound(null);
        builder.setVibrate(null);
        builder.setAutoCancel(false);
        builder.setDefaults(0);
        builder.setGroup(channel);
    }

    protected final String getPackageName() {
        return context.getPackageName();
    }

    public abstract Notification buildNotification(CurrentConditionModel currentWeather, List<HourlyForecastModel> hourlyForecast, DailyForecastModel dailyForecast, LocationModel currentLocation);

    /**
     * desc：创建主题样式的意图
     */
    public PendingIntent createThemePendingIntent() {
        Intent toSwitch = ThemeStyleActivity.createActionIntent(context, StringLookup.decode("", ""));
        toSwitch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Uses the same mutability rule as the constructor's intent. Request code 0 does not
        // collide with it because the target activity differs.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, 0, toSwitch, flags);
    }

    @TemperatureUnit
    protected final int getTempUnit() {
        return AppSettings.getTemperatureUnit(context);
    }
}
