/*
 * A WorkManager job for the weather push feature. doWork injects the worker's fields through the
 * application component, hands off to WeatherPushNotifier.sendPushes and reports success. The
 * other members build a weather notification for one location. fetchWeather zips the location with
 * its current-condition and daily-forecast requests into a WeatherData. showNotification turns
 * that data into a silent notification on a high-importance channel; tapping it opens
 * SplashActivity.
 */
package com.quaronia.accurate.weather.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.push.WeatherPushNotifier;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.TemperatureIcons;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.openweather.OneCallTransferWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

public class LocationPushWork extends Worker {
    /**
     * A fixed id, so each notification posted here replaces the previous one.
     */
    private static final int NOTIFICATION_ID = 34;
    @Inject
     WeatherPushNotifier pushHelper;
    @Inject
    WeatherRepository weatherRepository;
    @Inject
   AppSettings settings;

    private boolean subscribed = false;
    private Disposable subscription;

    /**
     * The same id serves as the channel, the builder's channel and the notification group.
     */
    private static final String CHANNEL_ID = StringLookup.decode("", "");

    public LocationPushWork(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    /**
     * Filled by the zip combiner. showNotification checks every field for null before use.
     */
    private static class WeatherData {
        LocationModel location;
        CurrentConditionModel currentCondition;
        DailyForecastModel dailyForecast;

        private WeatherData(LocationModel location, CurrentConditionModel currentCondition, DailyForecastModel dailyForecast) {
            this.location = location;
            this.currentCondition = currentCondition;
            this.dailyForecast = dailyForecast;
        }
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26. Re-creating an existing channel id does not change its
        // importance or alert settings, so calling this before every notification is harmless, but
        // edits here only reach devices where the channel does not yet exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) App.getInstance()
                    .getSystemService(StringLookup.decode("", ""));
            NotificationChannel channel = new NotificationChannel( CHANNEL_ID,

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

    @NonNull
    private String getStringResource(@StringRes int stringId) {
        return getApplicationContext().getString(stringId);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Must run before any @Inject field is used; until then those fields are null.
        App.getInstance().getAppComponent().injectLocationPushWork(this);
        pushHelper.sendPushes();
        // Success is reported whenever sendPushes returns normally; any value it returns is
        // ignored.
        return Result.success();
    }

    private static WeatherData toWeatherData(LocationModel location, Resource<OneCallTransferWrapper> apiResult) throws Exception {
        // apiResult.data must be non-null here, or this throws NullPointerException inside the
        // stream.
        CurrentConditionModel currentCondition = apiResult.data.getConditionModel();
        DailyForecastModel dailyForecast = apiResult.data.getDailyForecastModel();
        return new WeatherData(location, currentCondition, dailyForecast);
    }

    private static CurrentConditionModel toCurrentCondition(Resource<CurrentConditionModel> apiResult) throws Exception {
        return apiResult.data;
    }

    private static DailyForecastModel toDailyForecast(Resource<DailyForecastModel> apiResult) throws Exception {
        return apiResult.data;
    }

    private static WeatherData combineWeather(LocationModel location, CurrentConditionModel currentCondition, DailyForecastModel dailyForecast) throws Exception {
        return new WeatherData(location, currentCondition, dailyForecast);
    }

    private ObservableSource fetchWeather(LocationModel locationModel) throws Exception{
        final Observable<CurrentConditionModel> conditionObservable = weatherRepository
                .getCurrentCondition(
                        locationModel.getAccKey(),
                        true,
                        false,
                        false)
                .map(LocationPushWork::toCurrentCondition);

        final Observable<DailyForecastModel> forecastObservable = weatherRepository
                .getDailyForecast(10,
                        locationModel.getAccKey(),
                        true,
                        false,
                        false)
                .map(LocationPushWork::toDailyForecast);
        // Observable.zip pairs the n-th emission of each source and stops at the shortest.
        // Observable.just emits the location once, so at most one WeatherData results, and none if
        // either request completes empty.
        return Observable.zip(
                Observable.just(locationModel),
                conditionObservable,
                forecastObservable,
                LocationPushWork::combineWeather
        );
    }

    private void showWeatherNow(WeatherData weatherData) throws Exception {
        showNotification(weatherData.location, weatherData.currentCondition, weatherData.dailyForecast);
    }

    private void showWeatherFromData(WeatherData weatherData) throws Exception{
        showNotification(weatherData.location, weatherData.currentCondition, weatherData.dailyForecast);
    }

    private void showNotification(LocationModel locationModel, CurrentConditionModel currentConditionModel, DailyForecastModel dailyForecastModel) {
        // Needs all three models and at least one forecast day; otherwise nothing is logged or
        // shown.
        if (locationModel != null && currentConditionModel != null && dailyForecastModel != null && dailyForecastModel.dailyForecasts != null && dailyForecastModel.dailyForecasts.size()>= 1) {
            createNotificationChannel();
            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            AnalyticsHelper.onDetach(getApplicationContext());
            // The current daytime flag chooses both today's day or night half and whether the high
            // or the low temperature is shown.
            boolean todayIsDayTime = currentConditionModel.isDayTime();
            DailyForecastBean dailyForecastBean = dailyForecastModel.dailyForecasts.get(0);
            if (dailyForecastBean == null) {
                return;
            }
            DailyForecastBean.DayBean dayBean;
            if (todayIsDayTime) {
                dayBean = dailyForecastBean.getDay();
            } else {
                dayBean = dailyForecastBean.getNight();
            }
            if (dayBean == null) {
                return;
            }
            float temperature;
            // A unit setting of 0 selects the getTempMaxC/getTempMinC values, and any other value
            // selects the F variants.
            if (AppSettings.getTemperatureUnit(getApplicationContext()) == 0) {
                temperature = todayIsDayTime ? dailyForecastBean.getTempMaxC() : dailyForecastBean.getTempMinC();
            } else {
                temperature = todayIsDayTime ? dailyForecastBean.getTempMaxF() : dailyForecastBean.getTempMinF();
            }
            // The icon comes from the chosen half-day's icon code and the daytime flag, and the
            // decoded bitmap becomes the large icon.
            int iconRes = WeatherIconMapper.getIconByStyle(dayBean.getIcon(), todayIsDayTime);
            Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), iconRes);
            int probability = dayBean.getPrecipitationProbabilityPercent();


            String detail = dayBean.getLongPhrase();

            String title = String.format(Locale.getDefault(), StringLookup.decode("", ""), locationModel
                    .getLocationName());
            // The format takes, in order, the icon phrase, the rounded temperature, the
            // precipitation label, the probability and the long phrase. Math.round on a float
            // gives an int, e.g. 21.5 → 22 and −0.5 → 0.
            String content = String.format(Locale.getDefault(), StringLookup.decode("", ""), dayBean.getIconPhrase()
                    , Math.round(temperature), getStringResource(R.string.web_precipitation_), probability, detail);

            AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                    CHANNEL_ID)
                    .setSmallIcon(TemperatureIcons.getTemperatureIcon(Math.round(temperature)))
                    .setLargeIcon(bitmap)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setGroup(CHANNEL_ID);
            Intent intent = SplashActivity.buildIntent(getApplicationContext(), StringLookup.decode("", ""));
            // NEW_TASK is needed to start an activity from a non-activity context. Combined with
            // CLEAR_TASK, it replaces any existing task of the app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent
                    .FLAG_ACTIVITY_SINGLE_TOP);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // From API 31 every PendingIntent must declare its mutability, or creating it throws.
            if (Build.VERSION.SDK_INT >= 31) {
                flags = flags | PendingIntent.FLAG_IMMUTABLE;
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and
            // replaces its extras.
            PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, intent, flags);
            // Priority 1 is PRIORITY_HIGH, defaults 0 turns off default sound, vibration and
            // lights, and badge type 1 is BADGE_ICON_SMALL.
            builder.setPriority(1)
                    .setSound(null)
                    .setContentIntent(activity)
                    .setOnlyAlertOnce(true)
                    .setDefaults(0)
                    .setBadgeIconType(1)
                    .setNumber(1)
                    .setAutoCancel(true);

            NotificationManagerCompat.from(getApplicationContext())
                    .notify(NOTIFICATION_ID, builder.build());
            // Paired with the onDetach call made before building, so the two bracket the
            // notification posting.
            AnalyticsHelper.onAttach(getApplicationContext());
        }
    }
}
