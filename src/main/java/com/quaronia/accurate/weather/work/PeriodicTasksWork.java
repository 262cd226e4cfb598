/*
 * A periodic WorkManager job whose doWork asks LocationPushScheduler to schedule a one-time job
 * and reports success. The remaining members post weather alerts for the selected city.
 * scheduleAlertCheck resolves a city key and feeds AlertData to showAlerts by one of two request
 * paths, chosen by AppSettings.isAdFreeDefault. showAlerts drops expired alerts and consecutive
 * duplicates. It posts the first alert left unless that alert's id matches the one saved in
 * preferences. finished becomes true when a request stream completes or when no city key is found.
 */
package com.quaronia.accurate.weather.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.ObjectsCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.push.LocationPushScheduler;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.openweather.OneCallTransferWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PeriodicTasksWork extends Worker {
    /**
     * One id serves the channel, the builder and the notification group.
     */
    private static final String CHANNEL_ID = StringLookup.decode("", "");
    /**
     * A fixed id, so a new alert replaces the previous alert notification.
     */
    private static final int ALERT_NOTIFICATION_ID = 51;

    @Inject
 WeatherRepository weatherRepository;
    @Inject
  AppSettings settings;

    private Disposable disposable;
    private boolean finished = false;

    public PeriodicTasksWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * showAlerts replaces alerts with its filtered, de-duplicated list.
     */
    private static class AlertData {
        private List<AlertModel> alerts;
        private LocationModel location;

        AlertData(List<AlertModel> alerts, LocationModel location) {
            this.alerts = alerts;
            this.location = location;
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        // Success is reported as soon as the one-time request is handed to LocationPushScheduler;
        // nothing waits for that job.
        LocationPushScheduler.scheduleOneTime(getApplicationContext());

        return Result.success();
    }

    private void createNotificationChannel() {
        // Same channel setup as for weather pushes: high importance but silent, without lights or
        // badge, and hidden on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) App.getInstance()
                    .getSystemService(StringLookup.decode("", ""));
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,

                    StringLookup.decode("", ""), NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);

            channel.enableLights(false);

            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void scheduleAlertCheck() {
        String cityKey = settings.getSelectedCityKey();
        // An automatic-location key is swapped for the stored key from AppSettings.getCityKey.
        // That key may be null, which ends the check with finished set.
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(App.getInstance());
        }
        if (cityKey != null) {
            if (AppSettings.isAdFreeDefault()) {
                // A location lookup error becomes an empty stream, so no alert request is made.
                // Each emitted location triggers one alert request through flatMap.
                disposable = weatherRepository.getLocationByKey(cityKey)
                        .onErrorResumeNext((Observable.empty()))
                        .flatMap(this::fetchAlerts)
                        .subscribe(this::showAlerts, PeriodicTasksWork::onFetchError, this::onFetchComplete);
            } else {
                // takeLast(1) emits only after the location stream completes. zip pairs that last
                // location with the first alert-list result holding data. If either side ends
                // empty, nothing is shown, but completion still sets finished.
                disposable = Observable.zip(
                        weatherRepository.getLocationByKey(cityKey)
                                .onErrorResumeNext(Observable.empty())
                                .takeLast(1),
                        weatherRepository.getAlertList(cityKey)
                                .filter(PeriodicTasksWork::hasData),
                        PeriodicTasksWork::buildAlertDataFromList)
                        .subscribe(this::showAlerts, PeriodicTasksWork::onZipError, this::onZipComplete);
            }
        } else {
            finished = true;
        }
    }

    private static boolean hasAlerts(Resource<OneCallTransferWrapper> apiResult) throws Exception {
        // Passes only results with non-null data and a non-empty alert list.
        return apiResult.data != null && apiResult.data.getAlertModelList() != null && apiResult.data.getAlertModelList().size() > 0;
    }

    private ObservableSource<AlertData> fetchAlerts(LocationModel location) throws Exception{
        return weatherRepository.getOneCall(location.getOpenKey())
                .filter(PeriodicTasksWork::hasAlerts)
                .map(apiResult -> buildAlertData(location, apiResult));
    }

    private static AlertData buildAlertData(LocationModel location, Resource<OneCallTransferWrapper> apiResult) throws Exception {
        // On this path hasAlerts has already ensured data is non-null.
        return apiResult.data == null ? null : new AlertData(apiResult.data.getAlertModelList(), location);
    }

    /**
     * Errors are dropped, and finished stays false; only completion sets it.
     */
    private static void onFetchError(Throwable error) throws Exception{
    }

    private void onFetchComplete() throws Exception {
        finished = true;
    }

    /**
     * Drops alert-list results without data before they reach zip.
     */
    private static boolean hasData(Resource apiResult) throws Exception {
        return apiResult.data != null;
    }

    private static AlertData buildAlertDataFromList(LocationModel location, Resource<List<AlertModel>> apiResult) throws Exception{
        return new AlertData(apiResult.data, location);
    }

    private static void onZipError(Throwable error) throws Exception{
    }

    private void onZipComplete() throws Exception {
        finished = true;
    }

    private void showAlerts(AlertData alertData) {
        // Nothing is stored while the app is in the foreground, so the same alert can still be
        // posted on a later run.
        if (App.isAppInForeground()) {
            // don't show alerts when open app
            return;
        }
        if (alertData == null) {
            return;
        }
        List<AlertModel> newList = new ArrayList<>();
        for (AlertModel alertModel : alertData.alerts) {
            // End times are compared as epoch seconds, hence × 1000 against currentTimeMillis. The
            // 1000L makes the product long, and an alert ending now or earlier is dropped.
            if (alertModel.getAeraBean().getEpochEndTime() * 1000L > System.currentTimeMillis()) {
                newList.add(alertModel);
            }
        }

        alertData.alerts = new ArrayList<>();
        for (AlertModel alertModel : newList) {
            int id = alertData.alerts.size() - 1;
            // Only adjacent duplicates go: an alert is kept unless its description, priority,
            // start and end all equal the last kept one. A, A, B, A keeps A, B, A.
            if (id < 0
                    || !(alertModel.descriptionString().equals(alertData.alerts.get(id).descriptionString())
                    && alertModel.getPriority() == alertData.alerts.get(id).getPriority() &&
                    alertModel.getAeraBean().getEpochStartTime() == alertData.alerts.get(id).getAeraBean().getEpochStartTime() &&
                    alertModel.getAeraBean().getEpochEndTime() == alertData.alerts.get(id).getAeraBean().getEpochEndTime())) {
                alertData.alerts.add(alertModel);
            }
        }
        if (alertData.alerts.size() == 0) {
            return;
        }
        // Only the first remaining alert is notified.
        AlertModel alert = alertData.alerts.get(0);
        LocationModel location = alertData.location;

        // The default of −1 is used when no alert has been notified yet.
        int previousNotifiedAlertId = App.getPreferences().getInt(StringLookup.decode("", ""), -1);
        if (ObjectsCompat.equals(previousNotifiedAlertId, alert.getAlertID())) {
            return;
        }
        createNotificationChannel();
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        // The id is saved before posting, so a later run with the same first alert returns at the
        // check above.
        App.getPreferences().edit().putInt(StringLookup.decode("", ""), alert.getAlertID()).apply();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                CHANNEL_ID)
                .setBadgeIconType(1)
                .setOnlyAlertOnce(true)
                .setDefaults(0)
                .setBadgeIconType(1)
                .setNumber(1)
                .setAutoCancel(true)
                .setTicker(alert.descriptionString())
                .setGroup(CHANNEL_ID)
                .setContentTitle(alert.descriptionString())
            .setPriority(NotificationManager.IMPORTANCE_LOW)
            .setSmallIcon(R.drawable.ic_notification_alert);
        if (location != null) {
            // Content text is set only when the location is known, joining its name and country
            // with a separator from StringLookup.
            builder.setContentText(location.getLocationName() + StringLookup.decode("", "") + location.getCountryName());
        }

        PendingIntent weatherAlertsIntent = SplashActivity.buildPendingIntent(
                getApplicationContext(), StringLookup.decode("", ""));
        // Tapping the notification opens SplashActivity through the PendingIntent built above.
        builder.setContentIntent(weatherAlertsIntent);

        NotificationManagerCompat.from(getApplicationContext())
                .notify(ALERT_NOTIFICATION_ID, builder.build());
    }
}
