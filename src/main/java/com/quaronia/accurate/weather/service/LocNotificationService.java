/*
 * A lifecycle-aware service that, when it receives UPDATE_ACTION, loads the selected city's
 * location, current conditions and daily forecast, then posts them as an expandable weather
 * notification. onCreate injects the repository and settings and creates the notification channel.
 * onStartCommand passes each intent to handleIntent, which starts fetchWeather. fetchWeather zips
 * the three repository streams into a WeatherBundle, applies RxSchedulers.applySchedulers, and
 * hands the result to showNotification. showNotification fills a compact and a big RemoteViews
 * using the units chosen in settings, then posts them under one fixed notification id.
 */
package com.quaronia.accurate.weather.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleService;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.StringUtils;
import com.quaronia.accurate.weather.util.TemperatureIcons;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import io.reactivex.Observable;

import com.quaronia.accurate.weather.rx.RxSchedulers;

import java.util.Locale;

public class LocNotificationService extends LifecycleService {

    /**
     * The only action handleIntent acts on. Any other action, and an intent without an action, is
     * ignored.
     */
    public static final String UPDATE_ACTION = StringLookup.decode(
            "", "");
    /**
     * Every post uses this id, so each update replaces the previous notification instead of adding
     * another one.
     */
    private static final int NOTIFICATION_ID = 34;
    private static final String CHANNEL_ID = StringLookup.decode(
            "", "");
    private static final String CHANNEL_NAME = StringLookup.decode(
            "", "");
    /**
     * Set by AndroidInjection.inject in onCreate. This must happen before any fetch reads them.
     */
    @Inject
    WeatherRepository repository;
    @Inject
    AppSettings settings;

    public static void start(Context context, String action) {
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate and before the channel is created, so every later
        // callback sees the injected fields.
        AndroidInjection.inject(this);
        super.onCreate();
        createNotificationChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsHelper.onAttach(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android O. On older versions, the priority and
        // sound set on the builder apply instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, StringLookup.decode(
                    "", ""), importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.enableVibration(true);
            // A null sound keeps the channel silent. The builder likewise sets no sound and no
            // defaults.
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager mNotificationManager = ((NotificationManager) this.getSystemService(StringLookup.decode(
                    "", "")));
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    private void handleIntent(Intent intent) {
        // The system can deliver a null intent, for example when it restarts a service. Such a
        // call does nothing.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(UPDATE_ACTION)) {
            fetchWeather();
        }
    }

    @SuppressLint("CheckResult")
    private void fetchWeather() {
        String cityKey = settings.getSelectedCityKey();
        // An automatic-location key is replaced by the key that AppSettings.getCityKey returns. If
        // the result is empty, nothing is fetched.
        if (CityModel.isAutomaticLocationKey(cityKey)) {
            cityKey = AppSettings.getCityKey(this);
        }
        if (StringUtils.isEmpty(cityKey)) {
            return;
        }
        // Each source turns its own error into an empty completion. zip emits only when all three
        // sources have produced an item, so a failure in any one means no bundle and no
        // notification. A null Resource.data makes map signal an error, which is swallowed the
        // same way. The daily forecast request passes 10 as its first argument.
        Observable.zip(repository.getLocationByKey(cityKey).onErrorResumeNext(Observable.empty()),
                repository.getCurrentCondition(cityKey, true, false, false).map(LocNotificationService::extractCurrentCondition).onErrorResumeNext(Observable.empty()),
                repository.getDailyForecast(10, cityKey, true, true, false).map(LocNotificationService::extractDailyForecast).onErrorResumeNext(Observable.empty()),
                LocNotificationService::bundleWeather
        ).compose(RxSchedulers.applySchedulers())
                .subscribe(this::onWeatherLoaded);
    }

    /**
     * Unwraps the Resource. If data is null, map turns it into an error, which the following
     * onErrorResumeNext swallows.
     */
    private static CurrentConditionModel extractCurrentCondition(Resource<CurrentConditionModel> resource) throws Exception {
        return resource.data;
    }

    private static DailyForecastModel extractDailyForecast(Resource<DailyForecastModel> resource) throws Exception {
        return resource.data;
    }

    /**
     * The zip combiner. It pairs the n-th item of each stream into one bundle.
     */
    private static WeatherBundle bundleWeather(LocationModel locationModel, CurrentConditionModel currentConditionModel, DailyForecastModel dailyForecastModel) throws Exception {
        return new WeatherBundle(locationModel, currentConditionModel, dailyForecastModel);
    }

    private void onWeatherLoaded(WeatherBundle weatherBundle) throws Exception {
        showNotification(weatherBundle.location, weatherBundle.currentCondition, weatherBundle.dailyForecast);
    }

    private void showNotification(LocationModel locationModel, CurrentConditionModel currentConditionModel, DailyForecastModel dailyForecastModel) {
        // Without current conditions, nothing is posted at all.
        if (currentConditionModel == null) {
            return;
        }
        AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
        AnalyticsHelper.onDetach(this);
        // The compact and big views share the background, description, location, icon and
        // temperature. Only the big view gets feels-like temperature, pressure, UV, humidity and
        // sunrise and sunset times.
        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.notification_weather_detail);
        RemoteViews remoteViewsBig = new RemoteViews(this.getPackageName(), R.layout.notification_weather_detail_big);
        // The background colour depends on both the icon id and the day/night flag, so the same
        // condition can be coloured differently by day and by night.
        remoteViews.setInt(R.id.ly_bg, StringLookup.decode("", ""), getResources().getColor(
                WeatherIconMapper.getWeatherColorRes(currentConditionModel.getIconId(), currentConditionModel.isDayTime())
        ));
        remoteViewsBig.setInt(R.id.ly_bg, StringLookup.decode("", ""), getResources().getColor(
                WeatherIconMapper.getWeatherColorRes(currentConditionModel.getIconId(), currentConditionModel.isDayTime())
        ));
        remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionModel.getWeatherDesc());
        remoteViewsBig.setTextViewText(R.id.tv_weather_desc, currentConditionModel.getWeatherDesc());
        remoteViews.setTextViewText(R.id.tv_local,
                locationModel.getLocationName() + StringLookup.decode("", "") + locationModel.getCountryName());
        remoteViewsBig.setTextViewText(R.id.tv_local,
                locationModel.getLocationName() + StringLookup.decode("", "") + locationModel.getCountryName());
        remoteViews.setImageViewResource(R.id.img_weather, WeatherIconMapper.getIconByStyle(
                currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        remoteViewsBig.setImageViewResource(R.id.img_weather, WeatherIconMapper.getIconByStyle(
                currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        // Temperature unit 0 selects the Celsius fields, and any other value selects Fahrenheit.
        // Example: tempC 21.6 rounds to 22, and 21.5 also rounds up to 22.
        int temp = Math.round(AppSettings.getTemperatureUnit(this) == 0 ?
                currentConditionModel.getTempC() : currentConditionModel.getTempF());
        remoteViews.setTextViewText(R.id.tv_temp, Math.round(temp) + StringLookup.decode(
                "", ""));
        remoteViewsBig.setTextViewText(R.id.tv_temp, Math.round(temp) + StringLookup.decode(
                "", ""));
        remoteViewsBig.setTextViewText(R.id.tv_feel_temp,
                Math.round(Math.round(AppSettings.getTemperatureUnit(this) == 0 ?
                        currentConditionModel.getRealFeelTempC() : currentConditionModel.getRealFeelTempF())) + StringLookup.decode("", ""));

        // Pressure unit: 0 mbar, 1 bar, 2 psi, 3 inHg, 4 mmHg
        switch (AppSettings.getPressureUnit(this)) {
            case 0:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), StringLookup.decode(
                        "", ""), Math.round(currentConditionModel.getPressureMbar()), getString(R.string.mbar)));
                break;
            case 1:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), StringLookup.decode(
                        "", ""), currentConditionModel.getPressureBar(), getString(R.string.bar)));
                break;
            case 2:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), StringLookup.decode(
                        "", ""), currentConditionModel.getPressurePsi(), getString(R.string.psi)));
                break;
            case 3:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), StringLookup.decode(
                        "", ""), currentConditionModel.getPressureInHg(), getString(R.string.inHg)));
                break;
            case 4:
                remoteViewsBig.setTextViewText(R.id.tv_pressure, String.format(Locale.getDefault(), StringLookup.decode(
                        "", ""), currentConditionModel.getPressureMmHg(), getString(R.string.mmHg)));
                break;
        }

        remoteViewsBig.setTextViewText(R.id.tv_uv, "" + Math.round(currentConditionModel.getUvIndex()));
        remoteViewsBig.setTextViewText(R.id.tv_humidity, currentConditionModel.getRelativeHumidityPercent() + StringLookup.decode(
                "", ""));
        // Only the first daily entry is used. A missing or empty forecast leaves sunrise, sunset
        // and the min/max temperatures unset.
        if (dailyForecastModel != null && dailyForecastModel.dailyForecasts != null && !dailyForecastModel.dailyForecasts.isEmpty()) {
            DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(0);
            if (dailyForecastBean.getSun() != null) {
                // The device's 12-hour or 24-hour setting picks the pattern. Times are converted
                // into the location's own time zone, so a distant city shows its local sunrise,
                // not the device's.
                String pattern = DateTimeUtils.is12HourFormat() ? StringLookup.decode(
                        "", "") : StringLookup.decode(
                        "", "");
                String sunrise = DateTimeUtils.formatDate(dailyForecastBean.getSun().getEpochRiseMillies(), pattern, locationModel.getTimeZone().toTimeZone());
                String sunset = DateTimeUtils.formatDate(dailyForecastBean.getSun().getEpochSetMillies(), pattern, locationModel.getTimeZone().toTimeZone());
                remoteViewsBig.setTextViewText(R.id.tv_sunrise, sunrise);
                remoteViewsBig.setTextViewText(R.id.tv_sunset, sunset);
            }
            // Same unit rule as the current temperature: 0 selects Celsius, any other value
            // selects Fahrenheit.
            int minTemp = Math.round(AppSettings.getTemperatureUnit(this) == 0 ?
                    dailyForecastBean.getTempMinC() : dailyForecastBean.getTempMinF());
            remoteViews.setTextViewText(R.id.tv_temp_min, StringLookup.decode("",
                    "") + Math.round(minTemp) + StringLookup.decode("", ""));
            remoteViewsBig.setTextViewText(R.id.tv_temp_min, StringLookup.decode(
                    "", "") + Math.round(minTemp) + StringLookup.decode("", ""));
            int maxTemp = Math.round(AppSettings.getTemperatureUnit(this) == 0 ?
                    dailyForecastBean.getTempMaxC() : dailyForecastBean.getTempMaxF());
            remoteViews.setTextViewText(R.id.tv_temp_max, StringLookup.decode("",
                    "") + Math.round(maxTemp) + StringLookup.decode("", ""));
            remoteViewsBig.setTextViewText(R.id.tv_temp_max, StringLookup.decode(
                    "", "") + Math.round(maxTemp) + StringLookup.decode("", ""));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // The status-bar icon is chosen from the rounded current temperature.
        builder.setSmallIcon(TemperatureIcons.getTemperatureIcon(temp));
        builder.setCustomContentView(remoteViews);
        builder.setContent(remoteViews);
        builder.setCustomBigContentView(remoteViewsBig);
        // Tapping the notification opens SplashActivity. NEW_TASK is needed to start an activity
        // from a service context. CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top
        // of the stack.
        Intent intent = SplashActivity.buildIntent(this, StringLookup.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there. UPDATE_CURRENT refreshes the extras of an existing PendingIntent that has request
        // code 0.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT));
        // High priority with no sound or defaults makes the notification prominent but silent on
        // pre-O devices. Only-alert-once stops later updates to the same id from alerting again.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSound(null);
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(0);
        // 34 is the same value as NOTIFICATION_ID, so this post replaces any earlier weather
        // notification.
        NotificationManagerCompat.from(this).notify(34, builder.build());
        AnalyticsHelper.onAttach(this);
    }

    /**
     * Carries the three zipped results from fetchWeather to onWeatherLoaded.
     */
    private static class WeatherBundle {
        LocationModel location;
        CurrentConditionModel currentCondition;
        DailyForecastModel dailyForecast;

        private WeatherBundle(LocationModel location, CurrentConditionModel currentCondition, DailyForecastModel dailyForecast) {
            this.location = location;
            this.currentCondition = currentCondition;
            this.dailyForecast = dailyForecast;
        }
    }
}
