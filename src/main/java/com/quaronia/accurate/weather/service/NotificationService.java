/*
 * Foreground lifecycle service that keeps an ongoing weather notification up to date. onCreate
 * injects dependencies, registers a broadcast receiver and enters the foreground with a silent
 * placeholder notification. It then observes LiveData from WeatherDataStore and AppSettings, and
 * each observer stores its latest value in a field and calls showNotification. showNotification
 * rebuilds the notification from those fields through NotificationBuilder and posts it under the
 * same id. onStartCommand also enters the foreground and dispatches the intent's action. The
 * isForeground flag, shared by these paths, keeps the placeholder from replacing a built
 * notification. On Android 14 and later, missing location permission makes the service stop
 * itself.
 */
package com.quaronia.accurate.weather.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.br.RemoteUpdateReceiver;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.service.notification.BaseNotification;
import com.quaronia.accurate.weather.service.notification.NotificationBuilder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.PreferenceKey;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

@SuppressWarnings("all")
public class NotificationService extends LifecycleService {

    /**
     * Every startForeground call uses this id, so each rebuilt notification replaces the previous
     * one.
     */
    public static final int notificationId = 18;
    private static final String channelId = StringLookup.decode("", "");
    private static final String refreshAction = StringLookup.decode("", "");
    private static final String startAction = StringLookup.decode("", "");
    private static final String stopAction = StringLookup.decode("", "");
    private static final String rebuildAction = StringLookup.decode("", "");
    private static final String updateAction = StringLookup.decode("", "");
    /**
     * Set once in registerUpdateReceiver and cleared in onDestroy; null means no receiver is
     * registered.
     */
    private BroadcastReceiver updateReceiver;
    @Inject
    WeatherDataStore globalDataSource;
    @Inject
    AppSettings appSettings;
    /**
     * Holds the latest non-null value from the observers. Only this field gates showNotification;
     * the other three may still be null when passed to the builder.
     */
    private CurrentConditionModel currentCondition;
    private List<HourlyForecastModel> hourlyForecasts;
    private DailyForecastModel dailyForecast;
    private LocationModel location;
    /**
     * Starts at -1, so the first observed value other than -1 triggers a rebuild.
     */
    @PreferenceKey
    private int selectedIndex = -1;
    /**
     * Set to true after a successful startForeground and false after stopForeground or onDestroy.
     * startForegroundWithChannel reads it to decide whether to post the placeholder.
     */
    private boolean isForeground = false;

    public static void startNotification(Context context) {
        sendAction(context, startAction);
    }

    public static void refreshNotification(Context context) {
        sendAction(context, rebuildAction);
    }

    public static void updateNotification(Context context) {
        sendAction(context, updateAction);
    }

    private void showNotification() {
        // The permission check comes first so that on Android 14 and later the service stops
        // rather than trying a location-type foreground start it cannot hold.
        if (!canPostNotifications(this)) {
            stopSelf();
            return;
        }
        // A notification is posted only when AppSettings.isDarkMode returns true; otherwise the
        // current notification is left unchanged.
        if (!AppSettings.isDarkMode(this)) {
            return;
        }
        if (currentCondition == null) {
            return;
        }
        // The stored type selects which BaseNotification implementation NotificationBuilder.create
        // returns.
        int type = AppSettings.getNotificationType(this);
        BaseNotification notificationBuilder = NotificationBuilder.create(this, type, channelId);
        Notification notification = notificationBuilder.buildNotification(currentCondition, hourlyForecasts, dailyForecast, location);
        // The builder may return null; in that case nothing is re-posted.
        if (notification != null) {
            try {
                // From API 34 a foreground service must pass its type when it starts. This one
                // passes the location type, which is why canPostNotifications checks location
                // permission on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                } else {
                    startForeground(notificationId, notification);
                }
                isForeground = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void prepare(Context context) {
    }

    /**
     * Returns true below API 34. On API 34 and later it returns the location-permission result,
     * matching the location service type passed to startForeground.
     */
    private static boolean canPostNotifications(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {//android 14
            if (!LocationPermissions.hasLocationPermission(context)) {
                return false;
            }
        }
        return true;
    }

    private void stopForegroundNotification() {
        try {
            // Passing true also removes the notification, but the service itself keeps running.
            stopForeground(true);
            isForeground = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a silent channel (no sound, vibration, lights or badge, hidden on the lock screen)
     * and posts a contentless minimum-priority placeholder. Creating a channel whose id already
     * exists is allowed and does not reset the user's settings for it.
     */
    private void startForegroundWithChannel() {
        try {
            // The check is skipped when already in the foreground, so a built weather notification
            // is not overwritten. Below API 26 this method does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isForeground) {
                CharSequence name = StringLookup.decode("", "");
                String id = channelId;
                NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                NotificationManager notificationManager = (NotificationManager) getSystemService(StringLookup.decode("", ""));
                notificationManager.createNotificationChannel(channel);
                // The check runs after the channel exists but before startForeground, so without
                // permission on Android 14 and later the service stops instead of starting in the
                // foreground.
                if (!canPostNotifications(this)) {
                    stopSelf();
                    return;
                }
                Notification notification = new NotificationCompat.Builder(this, id)
                        .setSmallIcon(R.drawable.icon_weather_notification)
                        .setGroup(id)
                        .setOngoing(true).setSound(null).setVibrate(null).setDefaults(0)
                        .setPriority(NotificationCompat.PRIORITY_MIN)
                        .build();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                    } else {
                        startForeground(notificationId, notification);
                    }
                    isForeground = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the stop and update actions are acted on. Any other action, such as start or rebuild,
     * does nothing here because onStartCommand has already entered the foreground.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(stopAction)) {
            stopForegroundNotification();
        } else if (action.equals(updateAction)) {
            showNotification();
        }
    }

    /**
     * The null check prevents double registration. On API 34 and later, a receiver registered from
     * a context needs an explicit export flag, and RECEIVER_EXPORTED lets broadcasts from other
     * apps reach it.
     */
    private void registerUpdateReceiver() {
        if (updateReceiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(StringLookup.decode("", ""));
        filter.addAction(StringLookup.decode("", ""));
        updateReceiver = new RemoteUpdateReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(updateReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(updateReceiver, filter);
        }
    }

    /**
     * Below API 26, returns the app-wide enabled state. From API 26: a null or empty id gives
     * false, an id with no channel yet gives true, and any other channel gives true unless its
     * importance is IMPORTANCE_NONE.
     */
    public static boolean isChannelEnabled(Context context, @Nullable String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean allowed = false;
            if (!TextUtils.isEmpty(channelId)) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(StringLookup.decode("", ""));
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                if (null == notificationChannel) return true;
                allowed = notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
            return allowed;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    public static void sendAction(Context c, final String action) {
    }

    public static void stopNotification(Context context) {
        sendAction(context, stopAction);
    }

    @Override
    public void onCreate() {
        // Injection runs before anything else so that globalDataSource and appSettings are set
        // before the observers below read them.
        AndroidInjection.inject(this);
        super.onCreate();
        registerUpdateReceiver();
        startForegroundWithChannel();
        // Observing with this service as lifecycle owner removes the observers when it is
        // destroyed. Once the lifecycle starts, each LiveData that already holds a value delivers
        // it, so showNotification may run several times in a row.
        globalDataSource.getCurrentCondition().observe(this, this::onCurrentConditionChanged);
        globalDataSource.getDailyForecast().observe(this, this::onDailyForecastChanged);
        globalDataSource.getHourlyForecast().observe(this, this::onHourlyForecastChanged);
        globalDataSource.getSavedLocation().observe(this, this::onLocationChanged);
        // Temperature unit changes go to onDisplayModeChanged, time format to
        // onSelectedIndexChanged and icon style to onForceRefresh. All three lead to
        // showNotification.
        appSettings.temperatureUnitLive().observe(this, this::onDisplayModeChanged);
        appSettings.timeFormatLive().observe(this, this::onSelectedIndexChanged);
        appSettings.iconStyleLive().observe(this, this::onForceRefresh);
    }

    private void onCurrentConditionChanged(Resource<CurrentConditionModel> dataResource) {
        // Resources with null data are ignored, so the last good value stays in place; the same
        // rule applies in the three handlers below.
        if (null != dataResource.data) {
            this.currentCondition = dataResource.data;
            showNotification();
        }
    }

    private void onDailyForecastChanged(Resource<DailyForecastModel> resource) {
        if (null != resource.data) {
            this.dailyForecast = resource.data;
            showNotification();
        }
    }

    private void onHourlyForecastChanged(Resource<List<HourlyForecastModel>> resource) {
        if (null != resource.data) {
            this.hourlyForecasts = resource.data;
            showNotification();
        }
    }

    private void onLocationChanged(LocationModel model) {
        if (model != null) {
            this.location = model;
            showNotification();
        }
    }

    private void onDisplayModeChanged(Integer displayMode) {
        showNotification();
    }

    private void onSelectedIndexChanged(Integer selectedIndex) {
        // The comparison unboxes the Integer and compares by value; repeating an equal value skips
        // the rebuild.
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        this.selectedIndex = selectedIndex;
        showNotification();
    }

    private void onForceRefresh(Integer refresh) {
        showNotification();
    }

    @Override
    public void onDestroy() {
        // isForeground is reset after super.onDestroy. The try block covers unregisterReceiver,
        // which throws if the receiver is not registered.
        super.onDestroy();
        isForeground = false;
        try {
            if (updateReceiver != null) {
                unregisterReceiver(updateReceiver);
                updateReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsHelper.onAttach(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A foreground start runs for any non-null intent, and on API 26 and later even for a null
        // one. START_STICKY asks the system to recreate the service after it is killed, and that
        // restart delivers a null intent, which handleIntent ignores.
        super.onStartCommand(intent, flags, startId);
        if (intent != null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundWithChannel();
            handleIntent(intent);
            return START_STICKY;
        }
        return flags;
    }

}
