/*
 * Builds and queues at most one morning weather push per day for the location that
 * LocationResolver returns. The send first checks the remote rules, the user's push preference and
 * the morning time window in the location's own time zone. It then derives a per-day event key and
 * skips the send if an active record already holds that key. Current conditions, a ten-day
 * forecast, air quality and hourly precipitation are fetched with blocking calls. These become a
 * summary text plus either a rain notification's items or fallback facts. A push record is
 * reserved last, and the message is handed to PushNotificationManager only if that reservation
 * succeeds.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;

import com.accurate.live.weather.forecast.pro.R;
import com.google.gson.JsonObject;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AppUtils;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.location.LocationModel;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MorningPushSender {

    private final App app;
    private final LocationResolver cities;
    private final WeatherApi api;
    private final WeatherRepository repository;
    private final RemoteConfigManager config;
    private final PushRecordDao pushRecords;
    private final PushNotificationManager delivery;

    @Inject
    public MorningPushSender(
            App app,
            LocationResolver cities,
            WeatherApi api,
            WeatherRepository repository,
            RemoteConfigManager config,
            WeatherDb database,
            PushNotificationManager delivery
    ) {
        this.app = app;
        this.cities = cities;
        this.api = api;
        this.repository = repository;
        this.config = config;
        // The push DAO is taken from the database once and kept for the instance's lifetime.
        this.pushRecords = database.pushDao();
        this.delivery = delivery;
    }

    /**
     * Blocks the calling thread on network calls of up to 20 seconds each, and returns silently
     * whenever a check fails or data is missing. The method is synchronized, so on this singleton
     * the duplicate check and the later reservation cannot interleave between two threads. When
     * hourlyFallback is null, 24 hours of hourly precipitation are fetched instead.
     */
    synchronized void sendMorningPush(List<ForecastConverter.HourSample> hourlyFallback) {
        // Expired records are cleaned on every call, even when one of the checks below returns
        // early.
        delivery.cleanExpiredRecords();
        PushRules rules = config.getSettings();
        // A zero daily cap or a zero morning cap counts as "off", just like the disabled flag and
        // the user's own push preference.
        if (!rules.enabled || rules.dailyMax == 0 || rules.maxCount(PushScene.MORNING) == 0
                || !new PushPreferences(app).isPushEnabled()) {
            return;
        }

        LocationModel location = cities.resolveLocation();
        // The key is needed for the API calls and the record. The time zone is needed to localize
        // both the window check and the date key.
        if (location == null || location.getKey() == null || location.getTimeZone() == null) return;
        TimeZone zone = location.getTimeZone().toTimeZone();
        long nowMillis = System.currentTimeMillis();
        // Start and end are minutes after local midnight: for example, 420 to 570 means 07:00 to
        // 09:30 in the location's zone.
        if (!QuietHours.isWithin(nowMillis, zone, rules.startMinute(PushScene.MORNING), rules.endMinute(PushScene.MORNING))) {
            return;
        }

        // The location key identifies the push record, while the derived key below is what the
        // weather API calls receive.
        String orderKey = location.getKey();
        String accKey = LocationResolver.accKeyOf(location);
        SimpleDateFormat dayFormat = new SimpleDateFormat(
                StringLookup.decode("", ""), Locale.ROOT);
        // The date is formatted in the location's zone, not the device's, so the day boundary
        // follows the location's local clock.
        dayFormat.setTimeZone(zone);
        String dedupe = StringLookup.decode("", "")
                + dayFormat.format(new Date(nowMillis));
        // Skip when a record for today's key already exists.
        for (PushRecordEntity record : pushRecords.findActiveRecords()) {
            if (dedupe.equals(record.eventKey)) {
                return;
            }
        }

        String language = AppUtils.getLanguageCode();
        // The first emission is taken with a 20-second timeout. A timeout or error here is not
        // caught and propagates to the caller.
        List<CurrentConditionModel> currentConditions = api
                .getCurrentConditions(accKey, language, true)
                .timeout(20, TimeUnit.SECONDS)
                .firstElement()
                .blockingGet();
        // The raw JSON is kept because the summary helpers read it directly, in addition to the
        // parsed model.
        JsonObject dailyRaw = api
                .getDailyForecastJson(10, accKey, language, true, true)
                .timeout(20, TimeUnit.SECONDS)
                .firstElement()
                .blockingGet();
        DailyForecastModel dailyForecast = DailyForecastSummary.parseDailyForecastModel(dailyRaw);
        if (currentConditions == null || currentConditions.isEmpty() || dailyForecast == null) return;
        CurrentConditionModel current = currentConditions.get(0);
        long fetchedMillis = System.currentTimeMillis();
        if (current == null) return;
        // The 0 asks for the day at offset zero from fetchedMillis in the location's zone.
        DailyForecastBean day = ForecastConverter.findDayForecast(dailyForecast, fetchedMillis, zone, 0);
        // The matched day must also be the first list entry, compared by reference. Otherwise
        // nothing is sent.
        if (day == null || day.getTemperature() == null || day.getDay() == null
                || dailyForecast.dailyForecasts.get(0) != day) return;
        Double high = ForecastConverter.toCelsius(day.getTemperature().getMaximum());
        Double low = ForecastConverter.toCelsius(day.getTemperature().getMinimum());
        // Both bounds must convert to Celsius. A null from either conversion aborts the push.
        if (high == null || low == null) return;

        Collections.emptyList();
        try {
            MinuteCastPrem minute = api
                    .getMinuteCastPremium(
                            StringLookup.decode("", ""),
                            location.getLatitude()
                                    + StringLookup.decode("", "")
                                    + location.getLongitude(),
                            language,
                            true
                    )
                    .timeout(8, TimeUnit.SECONDS)
                    .firstElement()
                    .blockingGet();
        } catch (RuntimeException ignored) {
        }
        try {
            Resource<?> alertsResponse = repository
                    .getAlertList(orderKey)
                    .timeout(8, TimeUnit.SECONDS)
                    .firstElement()
                    .blockingGet();
            if (alertsResponse != null) {
                Object alertData = alertsResponse.data;
                if (alertData != null) {
                    List<?> alerts = (List<?>) alertData;
                }
            }
        } catch (RuntimeException ignored) {
        }

        // A temperature unit setting of 0 is treated as metric, and any other value as not metric.
        boolean metric = AppSettings.getTemperatureUnit(app) == 0;
        String text = day.getDay().getIconPhrase();
        // Falls back to the current condition's description when the day part has no phrase.
        if (text == null) text = current.getWeatherDesc();
        // All strings below, including the title, come from this localized context rather than
        // from app directly.
        Context locale = LocaleHelper.localize(app);
        // The same set is passed to the summary builder and then to buildFacts, so both see one
        // shared collection.
        Set<String> mentioned = new HashSet<>();
        // Building the summary includes a further air-quality request through the API.
        String summary = DailyForecastSummary.buildSummaryWithDisplayed(
                locale,
                location.getLocationName(),
                low,
                high,
                metric,
                text,
                day.getDay().getIcon(),
                false,
                DailyForecastSummary.findDailyForecast(dailyRaw, fetchedMillis, zone, 0),
                DailyForecastSummary.fetchAirQuality(api, accKey, language, fetchedMillis, zone, 0),
                mentioned);

        DailyWeatherService.DataHolder data = new DailyWeatherService.DataHolder(location, current, dailyForecast);
        String title = locale.getString(R.string.push_morning_title);
        PushMessage message = new PushMessage(data, title, summary, zone, rules);
        List<ForecastConverter.HourSample> hourly = hourlyFallback;
        if (hourly == null) {
            // Requests 24 hours of precipitation and converts the result into hour samples for the
            // rain builder.
            hourly = ForecastConverter.toHourSamples(RequestHelper.awaitResult(api.getHourlyPrecipitation(24, accKey, language, true, true)));
        }
        // The rain builder receives the same per-day key and the rules' sub-scene settings. It may
        // return null.
        PushNotification centered = WeatherPushBuilder.buildRainPushWithRules(
                locale,
                location,
                current,
                hourly,
                System.currentTimeMillis(),
                dedupe,
                TimeWindows.atLocalHour(fetchedMillis, zone, 1, 0),
                rules.subScenes);
        message.notification = centered;
        // Items come from exactly one source: the rain notification when one was built, otherwise
        // facts. The facts use the temperature spread, for example a high of 24 and a low of 15
        // give 9.
        if (centered != null) {
            message.items.addAll(centered.items);
        } else {
            message.items.addAll(PushFactsBuilder.buildFacts(
                    mentioned,
                    DailyForecastSummary.findDailyForecast(dailyRaw, fetchedMillis, zone, 0),
                    high - low,
                    TimeWindows.atLocalHour(fetchedMillis, zone, 0, 0)));
        }
        // The reservation carries the scene, location key, event key, time, zone and rules.
        PushRecordEntity reserved = pushRecords.reserve(
                PushScene.MORNING,
                orderKey,
                dedupe,
                StringLookup.decode("", ""),
                System.currentTimeMillis(),
                zone,
                rules).record;
        // A null record means the reservation was refused, and then nothing is delivered.
        if (reserved != null) {
            delivery.enqueueAttempt(reserved, message);
        }
    }
}
