/*
 * Runs one push cycle for the resolved location: it cleans expired records, then shows storm and
 * weather-alert candidates, then, only if the remote rules and the user's preference allow, tries
 * the other scenes in a fixed order. Hourly precipitation is fetched once when any timed scene's
 * window is open, and that data is shared by the UV save, the precipitation push and the morning
 * push. Precipitation is tried first, then a morning push that needs no daily data, then TODAY and
 * TOMORROW built from the daily forecast, then morning again, and finally the fallback sender.
 * Every branch after the master switch that hands a notification on returns, so at most one of
 * these later pushes is attempted per call.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;
import android.content.Intent;

import com.accurate.live.weather.forecast.pro.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.push.DailyForecastSummary.DailyForecastItem;
import com.quaronia.accurate.weather.push.ForecastConverter.HourSample;
import com.quaronia.accurate.weather.push.HourlyPrecipitationAnalyzer.AnalysisResult;
import com.quaronia.accurate.weather.push.HourlyPrecipitationAnalyzer.MinuteInterval;
import com.quaronia.accurate.weather.push.HourlyPrecipitationAnalyzer.RainState;
import com.quaronia.accurate.weather.push.HourlyPrecipitationAnalyzer.StopReason;
import com.quaronia.accurate.weather.push.PreviewBuilder.Preview;
import com.quaronia.accurate.weather.push.TimeWindows.CandidateGroup;
import com.quaronia.accurate.weather.push.TimeWindows.PushReason;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastModel;
import com.wm.weather.accuapi.forecast.PrecipitationSummaryModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import retrofit2.Response;

@javax.inject.Singleton
public final class WeatherPushNotifier {

    private final App app;
    private final LocationResolver cities;
    private final WeatherApi weatherApi;
    private final RemoteConfigManager config;
    private final PushRecordDao pushStateStore;
    private final PushDao hourlyPushHistory;
    private final PushNotificationManager pushDelivery;
    private final MorningPushSender morningScheduler;
    private final AlertPushBuilder riskNotifier;
    private final WeatherPushBuilder subSceneScheduler;
    /**
     * Time of the last expired-record purge, used to throttle purges; it starts at zero and is
     * read and written only inside the synchronized sendPushes.
     */
    private long lastRunMillis;

    @javax.inject.Inject
    public WeatherPushNotifier(
            App app,
            LocationResolver cities,
            WeatherApi weatherApi,
            RemoteConfigManager config,
            WeatherDb database,
            PushNotificationManager pushDelivery,
            MorningPushSender morningScheduler,
            AlertPushBuilder riskNotifier,
            WeatherPushBuilder subSceneScheduler
    ) {
        this.app = app;
        this.cities = cities;
        this.weatherApi = weatherApi;
        this.config = config;
        // The two DAOs from the database are kept under separate fields: one holds per-push state
        // that gets purged, the other holds hourly history, rain windows and confirmed facts.
        this.pushStateStore = database.pushDao();
        this.hourlyPushHistory = database.pushEntryDao();
        this.pushDelivery = pushDelivery;
        this.morningScheduler = morningScheduler;
        this.riskNotifier = riskNotifier;
        this.subSceneScheduler = subSceneScheduler;
    }

    /**
     * Synchronized so that overlapping triggers cannot interleave their network calls and record
     * writes or race on lastRunMillis.
     */
    public synchronized void sendPushes() {
        pushDelivery.cleanExpiredRecords();
        PushRules rules = config.getSettings();
        long now = System.currentTimeMillis();
        // CleanupPolicy decides from the previous run time whether enough time has passed to purge
        // again; lastRunMillis only moves forward when a purge actually runs.
        if (CleanupPolicy.shouldRunCleanup(lastRunMillis, now)) {
            pushStateStore.purgeExpired(now, rules);
            lastRunMillis = now;
        }
        LocationModel city = cities.resolveLocation();
        // Scene windows, event keys and records all depend on the key and time zone, so without
        // them the cycle ends silently before any network call.
        if (city == null || city.getKey() == null || city.getTimeZone() == null) {
            return;
        }
        // The localized context supplies both the notification strings and the language tag sent
        // to every API request below.
        Context context = LocaleHelper.localize(app);
        String language = context.getResources().getConfiguration().locale.toLanguageTag();
        String accKey = LocationResolver.accKeyOf(city);
        TimeZone zone = city.getTimeZone().toTimeZone();
        // One instance is handed to the storm builder and to the final fallback call, so both work
        // from the same object within this cycle.
        StormCache stormCache = new StormCache(weatherApi);
        // Fetched once and reused: for alert pushes now, and later filtered to new alerts for the
        // TOMORROW scene. The result may be null, which the filtering loop checks for.
        List<AlertModel> alerts = RequestHelper.awaitResult(
                weatherApi.getAlerts(accKey, language, true));

        // Storm and alert candidates are offered before the master switch check, so turning off
        // the other pushes does not silence them.
        for (PushNotification cyclone : riskNotifier.buildStormPushes(
                context, city, language, stormCache)) {
            pushDelivery.tryShowCandidate(cyclone, city.getKey(), zone, rules);
        }

        // 气象预警 push（早于其他场景，不需要 hourly 数据）
        for (PushNotification alert : riskNotifier.buildAlertPushes(context, city, alerts)) {
            pushDelivery.tryShowCandidate(alert, city.getKey(), zone, rules);
        }

        // 宏观推送总开关：关闭后所有预警之外的宏观推送都静默跳过
        if (!rules.enabled || !new PushPreferences(app).isPushEnabled()) {
            return;
        }

        // Taken again after the alert and storm calls, so the scene window checks use a time after
        // those network round trips.
        long nowMillis = System.currentTimeMillis();
        // Each flag is true only when that scene has a positive quota, the daily maximum is
        // positive and the current time falls inside the scene's configured window.
        boolean hasRain = shouldNotify(PushScene.MORNING, nowMillis, zone, rules);
        boolean hasRange = shouldNotify(PushScene.TODAY, nowMillis, zone, rules);
        boolean hasTomorrow = shouldNotify(PushScene.TOMORROW, nowMillis, zone, rules);
        boolean hasPrecip = shouldNotify(PushScene.PRECIPITATION, nowMillis, zone, rules);
        // 明天场景拉 72 小时逐小时预报，其它情况 24 小时
        List<PrecipitationSummaryModel> hourlySamples = (hasRain || hasRange || hasTomorrow || hasPrecip)
                ? RequestHelper.awaitResult(
                weatherApi.getHourlyPrecipitation(hasTomorrow ? 72 : 24, accKey, language,
                        true, true))
                : Collections.emptyList();
        // Marks when the hourly data arrived; the UV save and the precipitation analysis use this
        // time rather than nowMillis. When no window is open the list stays empty and no request
        // is made.
        long hourlyAt = System.currentTimeMillis();
        List<HourSample> hours = ForecastConverter.toHourSamples(hourlySamples);
        if (hasRain) {
            // UV hours are stored only when the MORNING window is open, because only the morning
            // push reads them back.
            hourlyPushHistory.saveUvHours(city.getKey(), hourlyAt, hourlyAt, zone, rules, hours);
        }
        // Precipitation outranks every other timed scene; if it produces a candidate, it is the
        // only timed push tried this cycle.
        PushNotification rainStopNotification = hasPrecip
                ? buildPrecipitationPush(context, city, accKey, language, hours, hourlyAt, rules)
                : null;
        if (rainStopNotification != null) {
            pushDelivery.tryShowCandidate(rainStopNotification, city.getKey(), zone, rules);
            return;
        }
        // Shortcut: if only the MORNING window is open and the morning push has not gone out, it
        // is sent without fetching the daily forecast. For example, with TODAY and TOMORROW both
        // outside their windows, the daily request below is skipped.
        if (hasRain && !hasRange && !hasTomorrow && !subSceneScheduler.isSceneSent(PushScene.MORNING, nowMillis)) {
            morningScheduler.sendMorningPush(hours);
            return;
        }
        // Ten days are requested; both the raw JSON and the parsed model are kept, since the
        // TOMORROW text reads fields from the raw form.
        JsonObject daily = RequestHelper.awaitResult(
                weatherApi.getDailyForecastJson(10, accKey, language, true, true));
        DailyForecastModel dailyModel = DailyForecastSummary.parseDailyForecastModel(daily);
        long dailyAt = System.currentTimeMillis();

        // Only alerts the builder reports as new count toward the alert reason and text; a null
        // alert list gives an empty one.
        List<AlertModel> newAlerts = new ArrayList<>();
        if (alerts != null) {
            for (AlertModel alert : alerts) {
                if (riskNotifier.isNewAlert(alert)) {
                    newAlerts.add(alert);
                }
            }
        }
        // True when a new alert covers some part of tomorrow; see hasActiveAlert for the exact
        // window.
        boolean hasActiveAlert = hasActiveAlert(newAlerts, dailyAt, zone);

        // TODAY is tried before TOMORROW, and the first scene that yields a notification ends the
        // cycle.
        for (PushScene scene : new PushScene[]{PushScene.TODAY, PushScene.TOMORROW}) {
            if (subSceneScheduler.isSceneSent(scene, dailyAt)) {
                continue;
            }
            // When the daily fetch returned null, 0 is passed as its fetch time instead of
            // dailyAt.
            CandidateGroup group = ForecastConverter.evaluateScene(
                    scene, city.getKey(), dailyAt, zone, rules, dailyModel, daily == null ? 0L : dailyAt,
                    hourlySamples, hourlyAt,
                    hourlyPushHistory.buildSummary(city.getKey(), dailyAt, zone), hasActiveAlert);
            if (group == null) {
                continue;
            }
            // Reasons are filtered against facts already confirmed for this group's time, so the
            // same fact is not pushed twice.
            List<PushReason> reasons = PushScheduler.selectReasons(group,
                    hourlyPushHistory.queryConfirmedFacts(city.getKey(), group.epochMillis),
                    hours, dailyAt, zone);
            if (reasons.isEmpty()) {
                continue;
            }
            PushNotification notification = scene == PushScene.TOMORROW
                    ? buildTomorrowPush(context, city, dailyModel, daily, dailyAt, language, accKey, reasons, newAlerts)
                    : buildRangePush(context, city, dailyModel, hours, dailyAt, reasons);
            if (notification == null) {
                continue;
            }
            pushDelivery.tryShowCandidate(notification, city.getKey(), zone, rules);
            return;
        }
        // Reached when neither TODAY nor TOMORROW produced anything, so the morning push still
        // gets its turn even while those windows are open.
        if (hasRain && !subSceneScheduler.isSceneSent(PushScene.MORNING, dailyAt)) {
            morningScheduler.sendMorningPush(hours);
            return;
        }
        // 兜底
        subSceneScheduler.sendPushes(context, city, dailyModel, language, rules, stormCache);
    }

    /**
     * A scene is eligible only if its own quota and the daily maximum are both positive and now
     * lies between the scene's start and end minutes in the city's zone.
     */
    private static boolean shouldNotify(PushScene scene, long now, TimeZone timeZone, PushRules rules) {
        return rules.maxCount(scene) > 0
                && rules.dailyMax > 0
                && QuietHours.isWithin(now, timeZone, rules.startMinute(scene), rules.endMinute(scene));
    }

    /**
     * Builds the TOMORROW notification from day offset 1 and returns null when the day, its
     * daytime part or its temperatures are missing, or when high is below low. Temperatures are
     * taken in Celsius and shown in the user's unit. Advice and alert text are appended according
     * to the selected reasons, and each fact mentioned is collected so it can be recorded as a
     * fact item.
     */
    private PushNotification buildTomorrowPush(
            Context context,
            LocationModel city,
            DailyForecastModel dailyForecast,
            JsonObject dailyForecastRaw,
            long now,
            String language,
            String cityKey,
            List<PushReason> reasons,
            List<AlertModel> newAlerts
    ) {
        TimeZone timeZone = city.getTimeZone().toTimeZone();
        DailyForecastBean day = ForecastConverter.findDayForecast(
                dailyForecast, now, timeZone, 1);
        if (day == null || day.getDay() == null || day.getTemperature() == null) {
            return null;
        }
        Double low = ForecastConverter.toCelsius(day.getTemperature().getMinimum());
        Double high = ForecastConverter.toCelsius(day.getTemperature().getMaximum());
        if (low == null || high == null || high < low) {
            return null;
        }
        // Tomorrow at hour 0 in the city's zone; it serves as the event-key suffix and as the fact
        // date.
        long targetDay = TimeWindows.atLocalHour(now, timeZone, 1, 0);
        Set<String> mentionedFacts = new HashSet<>();
        DailyForecastItem tomorrowForecast = DailyForecastSummary.findDailyForecast(dailyForecastRaw, now, timeZone, 1);
        // A stored unit value of 0 is treated as Celsius; any other value shows Fahrenheit.
        boolean celsius = AppSettings.getTemperatureUnit(context) == 0;
        String brief = DailyForecastSummary.buildSummaryWithDisplayed(context,
                city.getLocationName(), low, high, celsius,
                day.getDay().getIconPhrase(), day.getDay().getIcon(), true,
                tomorrowForecast, DailyForecastSummary.fetchAirQuality(weatherApi, cityKey, language, now, timeZone, 1),
                mentionedFacts);
        // COLD and HOT are exclusive here: when both reasons are present, only the cold advice is
        // appended.
        if (reasons.contains(PushReason.COLD)) {
            brief += " " + context.getString(R.string.summary_advice_cold);
            mentionedFacts.add(StringLookup.decode("", ""));
        } else if (reasons.contains(PushReason.HOT)) {
            brief += " " + context.getString(R.string.summary_advice_hot);
            mentionedFacts.add(StringLookup.decode("", ""));
        }
        // Each new alert is checked on its own against tomorrow's window, and only the first
        // active one has its description appended.
        if (reasons.contains(PushReason.ALERT) && newAlerts != null) {
            for (AlertModel alert : newAlerts) {
                if (hasActiveAlert(Collections.singletonList(alert), now, timeZone)) {
                    brief += " " + alert.descriptionString();
                    mentionedFacts.add(StringLookup.decode("", ""));
                    break;
                }
            }
        }
        // The candidate expires five minutes after now; for example, now at 20:00 gives 20:05.
        PushNotification result = new PushNotification(
                PushScene.TOMORROW,
                StringLookup.decode("", "") + targetDay,
                context.getString(R.string.push_tomorrow_title),
                brief,
                PreviewScene.TOMORROW,
                now + 5 * 60_000L
        );
        result.tag = day.getDay().getIcon();
        // The spread is passed in Celsius; for example, a low of 12 and a high of 20 give 8.
        result.items.addAll(PushFactsBuilder.buildFacts(mentionedFacts, tomorrowForecast, high - low, targetDay));
        result.intent = dailyDetailIntent(context, city, day.getEpochDate());
        // Past the start of the day after tomorrow the forecast no longer describes tomorrow, so
        // that time is the deadline.
        result.deadline = TimeWindows.atLocalHour(now, timeZone, 2, 0);
        return result;
    }


    /**
     * Walks the reasons in order and merges them into one TODAY notification. The first reason
     * that yields a preview fixes the title, icon and event key, and later reasons only add text
     * and facts. RAIN covers today 14:00 to 18:00, UV covers the next three hours, and
     * TEMPERATURE_RANGE adds one fact for the whole day. Returns null when no reason produces a
     * preview.
     */
    PushNotification buildRangePush(
            Context context,
            LocationModel city,
            DailyForecastModel dailyForecast,
            List<HourSample> hours,
            long now,
            List<PushReason> reasons
    ) {
        TimeZone timeZone = city.getTimeZone().toTimeZone();
        long today = TimeWindows.atLocalHour(now, timeZone, 0, 0);
        StringBuilder brief = new StringBuilder();
        PushNotification notification = null;
        for (PushReason reason : reasons) {
            // 已覆盖两种以上事实类型时停止追加
            if (notification != null && notification.items.stream()
                    .map(item -> item.kind)
                    .collect(Collectors.toSet())
                    .size() >= 2) {
                break;
            }
            Preview preview;
            PreviewScene icon;
            int title;
            if (reason == PushReason.RAIN) {
                icon = PreviewScene.RAIN;
                preview = PreviewBuilder.buildHourlyPreview(context, PreviewScene.AFTERNOON_RAIN, city.getLocationName(),
                        timeZone, now, hours);
                title = R.string.push_rain_forecast_title;
            } else if (reason == PushReason.UV) {
                icon = PreviewScene.UV_INDEX;
                preview = PreviewBuilder.buildHourlyPreview(context, icon, city.getLocationName(),
                        timeZone, now, hours);
                title = R.string.push_uv_forecast_title;
            } else if (reason == PushReason.TEMPERATURE_RANGE) {
                icon = PreviewScene.TEMPERATURE_RANGE;
                DailyForecastBean day = ForecastConverter.findDayForecast(dailyForecast, now, timeZone, 0);
                if (day == null || day.getTemperature() == null) {
                    continue;
                }
                Double low = ForecastConverter.toCelsius(day.getTemperature().getMinimum());
                Double high = ForecastConverter.toCelsius(day.getTemperature().getMaximum());
                // Skips this reason when the pair fails the range check, so a bad forecast never
                // shows a spread.
                if (!WeatherThresholds.isValidRange(high, low)) {
                    continue;
                }
                boolean metric = AppSettings.getTemperatureUnit(context) == 0;
                double range = high - low;
                // The spread is a difference, so Fahrenheit needs only the 1.8 factor and no
                // offset; for example, an 8 degree Celsius range shows as 14.4.
                preview = new Preview(context.getString(R.string.preview_real_range,
                        city.getLocationName(),
                        PreviewBuilder.formatNumber(context, metric ? range : range * 1.8, 1)
                                + StringLookup.decode(metric ? "" : "", metric ? "" : "")),
                        null);
                title = R.string.push_temperature_range_title;
            } else {
                continue;
            }
            if (preview == null) {
                continue;
            }
            // Created lazily with empty text, because the final text is known only after every
            // reason has been merged.
            if (notification == null) {
                notification = new PushNotification(PushScene.TODAY,
                        StringLookup.decode("", "") + today, context.getString(title), "", icon,
                        now + 5 * 60_000L);
            }
            if (brief.length() > 0) {
                brief.append(' ');
            }
            brief.append(preview.text);
            if (reason == PushReason.TEMPERATURE_RANGE) {
                notification.items.add(PushFactsBuilder.createFact(reason.name(), today, today, null));
            } else {
                // RAIN uses a fixed afternoon window today, 14:00 to 18:00, while UV uses a
                // rolling window from now to three hours ahead.
                long from = reason == PushReason.RAIN ? TimeWindows.atLocalHour(now, timeZone, 0, 14) : now;
                long to = reason == PushReason.RAIN ? TimeWindows.atLocalHour(now, timeZone, 0, 18) : now + 3 * 3_600_000L;
                for (HourSample hour : hours) {
                    // An hour is kept when its one-hour span overlaps the window. With from at
                    // 14:00, the 13:00 hour ends exactly at 14:00 and is skipped, the 17:00 hour
                    // is kept, and the 18:00 hour is excluded.
                    if (hour.start + 3_600_000L <= from || hour.start >= to) {
                        continue;
                    }
                    // A missing probability or UV value is recorded as a null fact value rather
                    // than dropping the hour.
                    Integer value = reason == PushReason.RAIN ? hour.probability : hour.uv;
                    notification.items.add(PushFactsBuilder.createFact(reason.name(), today, hour.start,
                            value == null ? null : value.doubleValue()));
                }
            }
        }
        if (notification == null) {
            return null;
        }
        // Rebuilt so that the merged text is set at construction, keeping the scene, key, icon and
        // expiry of the first notification.
        PushNotification result = new PushNotification(notification.scene,
                notification.eventKey, notification.title, brief.toString(), notification.icon,
                notification.expiresAt);
        result.items.addAll(notification.items);
        // Only a RAIN-first notification opens the hourly screen at 14:00; the others open today's
        // daily detail, and get no intent when today's forecast is missing.
        if (notification.icon == PreviewScene.RAIN) {
            result.intent = hourlyForecastIntent(context, city, TimeWindows.atLocalHour(now, timeZone, 0, 14));
        } else {
            DailyForecastBean day = ForecastConverter.findDayForecast(dailyForecast, now, timeZone, 0);
            if (day != null) {
                result.intent = dailyDetailIntent(context, city, day.getEpochDate());
            }
        }
        // The deadline is the start of tomorrow, after which today's forecast is stale.
        result.deadline = TimeWindows.atLocalHour(now, timeZone, 1, 0);
        return result;
    }

    /**
     * Combines the minute forecast, the current raining flag and the hourly slots through
     * HourlyPrecipitationAnalyzer, and returns null when the state is NONE or no preview text can
     * be built. A finished rain shows how long until it stops, a MINUTE state shows the stop time,
     * and other states use the hourly preview. The current conditions are recorded as a rain
     * window before any analysis.
     */
    private PushNotification buildPrecipitationPush(
            Context context,
            LocationModel city,
            String accKey,
            String language,
            List<HourSample> hours,
            long nowMillis,
            PushRules rules
    ) {
        // The minute forecast is requested only when the city has coordinates; otherwise the
        // analysis gets a null response and no minute slots.
        Response<MinuteCastModel> minuteCastResponse = AlertPushBuilder.cityLatLng(city) == null
                ? null
                : RequestHelper.awaitResult(weatherApi.getMinuteCastResponse(
                city.getLatitude() + StringLookup.decode("", "") + city.getLongitude(), language, true));
        // Used as the fallback when the response carries no server date, and as the reference time
        // for the minute samples.
        long fetchedAt = System.currentTimeMillis();
        List<MinuteInterval> realSamples = ForecastConverter.toMinuteSlots(
                minuteCastResponse == null ? null : minuteCastResponse.body());
        JsonArray isRainingRaw = RequestHelper.awaitResult(
                weatherApi.getCurrentConditionsJson(accKey, language, true));
        long isRainingAt = System.currentTimeMillis();
        // A null flag means the value is unknown, missing or stale; the analyzer receives it as
        // null rather than false.
        Boolean isRaining = readRainingFlag(isRainingRaw, isRainingAt);
        // Saved before the analysis so that the rain history is updated even when no push follows.
        saveRainState(city.getKey(), isRainingRaw, isRaining, isRainingAt);
        AnalysisResult result = HourlyPrecipitationAnalyzer.analyze(
                isRainingAt,
                RequestHelper.parseServerDate(minuteCastResponse, fetchedAt),
                fetchedAt, realSamples,
                nowMillis,
                ForecastConverter.toHourSlots(hours),
                isRaining,
                rules.subScenes
        );
        RainState state = result.state;
        if (state == RainState.NONE) {
            return null;
        }
        boolean stopSoon = state == RainState.MINUTE;
        boolean stopped = result.reason == StopReason.RAIN_STOP;
        Preview preview = stopped
                ? new Preview(context.getString(R.string.preview_real_rain_stop,
                formatDuration(context, isRainingAt, result.stopAt)), null)
                : stopSoon
                ? new Preview(context.getString(R.string.preview_real_minute,
                city.getLocationName(),
                AlertPushBuilder.formatTime(context, city, result.stopAt)), null)
                : PreviewBuilder.buildHourlyPreview(context,
                PreviewScene.PRECIPITATION,
                city.getLocationName(),
                city.getTimeZone().toTimeZone(),
                isRainingAt,
                hours);
        if (preview == null) {
            return null;
        }
        // The id from ensureUuid is part of the event key, so the key changes whenever that id
        // changes.
        String epoch = hourlyPushHistory.ensureUuid(city.getKey());
        // The expiry is the smaller of five minutes and a state-specific bound. For a MINUTE state
        // at 10:00 with stop at 10:03 it is 10:03, while every other state always ends up at one
        // minute, for example 10:01.
        PushNotification precipitationNotification = new PushNotification(
                PushScene.PRECIPITATION,
                StringLookup.decode(stopped ? "" : "", stopped ? "" : "") + city.getKey()
                        + StringLookup.decode("", "") + epoch,
                context.getString(R.string.push_precipitation_title),
                preview.text,
                stopSoon ? PreviewScene.MINUTE_CAST : PreviewScene.PRECIPITATION,
                Math.min(isRainingAt + 5 * 60_000L, stopSoon ? result.stopAt : isRainingAt + 60_000L)
        );
        // 找到包含 stopAt 的那个小时
        long hourlyAnchor = 0L;
        // Picks the hour that contains stopAt for the detail screen; if no hour contains it, the
        // anchor stays 0.
        for (HourSample hour : hours) {
            if (hour.start <= result.stopAt && hour.start + 3_600_000L > result.stopAt) {
                hourlyAnchor = hour.start;
                break;
            }
        }
        precipitationNotification.intent = hourlyForecastIntent(context, city, hourlyAnchor);
        // Rain news older than an hour after the observation is not worth showing, so the deadline
        // is one hour later.
        precipitationNotification.deadline = isRainingAt + 60 * 60_000L;
        return precipitationNotification;
    }

    // 读取首个对象中的降雨标志：缺字段、过期或解析失败都返回 null
    static Boolean readRainingFlag(JsonArray array, long nowMillis) {
        JsonObject first = firstObject(array);
        // The observation time must be fresh within a 60-minute window, measured against
        // nowMillis.
        if (first == null || !WeatherThresholds.isFresh(ForecastConverter.normalizeEpochMillis(
                AlertPushBuilder.optLong(first, StringLookup.decode("", ""))), nowMillis, nowMillis, 60 * 60_000L)) {
            return null;
        }
        // Gson accessors can throw on unexpected shapes; any such failure is treated like a
        // missing field and returns null.
        try {
            if (first.has(StringLookup.decode("", "")) && first.get(StringLookup.decode("", "")).isJsonPrimitive()
                    && first.getAsJsonPrimitive(StringLookup.decode("", "")).isBoolean()) {
                return first.get(StringLookup.decode("", "")).getAsBoolean();
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    // 时间戳有效时写入降雨记录；解析失败时以空状态写入
    private void saveRainState(String key, JsonArray array,
                               Boolean isRaining, long nowMillis) {
        JsonObject first = firstObject(array);
        if (first == null) {
            return;
        }
        long epoch = ForecastConverter.normalizeEpochMillis(
                AlertPushBuilder.optLong(first, StringLookup.decode("", "")));
        // The observation time must be positive and not in the future; otherwise nothing is
        // written.
        if (epoch > 0 && epoch <= nowMillis) {
            try {
                JsonObject section = first.getAsJsonObject(StringLookup.decode("", ""));
                JsonObject subSection = section.getAsJsonObject(StringLookup.decode("", ""));
                Double desiredSlot = AlertPushBuilder.optDouble(subSection, StringLookup.decode("", ""));
                // The stored window covers the hour that ends at the observation time.
                long last = epoch - 60 * 60_000L;
                // Three states: TRUE only when the flag is false and the nested reading is exactly
                // 0.0, FALSE whenever it is raining, and null for anything else, including an
                // unknown flag.
                Boolean isRainStop = (Boolean.FALSE.equals(isRaining) && desiredSlot != null && desiredSlot == 0.0)
                        ? Boolean.TRUE : (Boolean.TRUE.equals(isRaining) ? Boolean.FALSE : null);
                hourlyPushHistory.updateRainWindow(key, last, epoch, nowMillis, isRainStop);
            } catch (RuntimeException ignored) {
                // If the nested objects are missing, a one-millisecond window ending at the
                // observation is stored with an unknown state. For example, an observation at E
                // gives the window from E-1 to E.
                hourlyPushHistory.updateRainWindow(key, epoch - 1, epoch, nowMillis, null);
            }
        }
    }

    private static String formatDuration(Context context, long now, long stopAt) {
        // Rounds up to whole minutes with a floor of one. For example, 61 seconds gives 2, and
        // zero or a negative gap gives 1. At 60 or more, hours and remaining minutes are shown, so
        // 125 gives 2 and 5.
        long minutes = Math.max(1, (stopAt - now + 60_000L - 1) / 60_000L);
        return minutes < 60
                ? context.getString(R.string.sub_push_minutes, minutes)
                : context.getString(R.string.sub_push_duration, minutes / 60, minutes % 60);
    }

    private static JsonObject firstObject(JsonArray array) {
        // Returns null for a null or empty array, or when the first element is not an object.
        return array == null || array.size() == 0 || !array.get(0).isJsonObject()
                ? null
                : array.get(0).getAsJsonObject();
    }


    /**
     * Reports whether any alert with a description has an area that starts before the end of
     * tomorrow and is active at the start of tomorrow, or at now if now is later. Both the scene
     * check and the TOMORROW text use this window. A null list gives false.
     */
    private static boolean hasActiveAlert(List<AlertModel> alertBeans, long nowMillis, TimeZone timeZone) {
        if (alertBeans == null) {
            return false;
        }
        long windowStart = TimeWindows.atLocalHour(nowMillis, timeZone, 1, 0);
        long windowEnd = TimeWindows.atLocalHour(nowMillis, timeZone, 2, 0);
        for (AlertModel alert : alertBeans) {
            if (alert == null || AlertPushBuilder.isBlank(alert.descriptionString())) {
                continue;
            }
            List<AlertModel.AreaBean> areas = alert.getAreas();
            for (AlertModel.AreaBean area : areas) {
                if (area != null
                        && ForecastConverter.normalizeEpochMillis(area.getEpochStartTime()) < windowEnd
                        && AlertPushBuilder.isActiveArea(area, Math.max(nowMillis, windowStart))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The start time is converted from milliseconds to seconds for the hourly screen.
     */
    static Intent hourlyForecastIntent(Context context, LocationModel city, long start) {
        return new Intent(context, HourlyForecastActivity.class)
                .putExtra(StringLookup.decode("", ""), city)
                .putExtra(StringLookup.decode("", ""), start / 1000L);
    }

    /**
     * The epoch date is passed through as read from the forecast, without the
     * millisecond-to-second conversion that hourlyForecastIntent applies.
     */
    static Intent dailyDetailIntent(Context context, LocationModel city, long epochDate) {
        return new Intent(context, DailyDetailActivity.class)
                .putExtra(StringLookup.decode("", ""), city)
                .putExtra(StringLookup.decode("", ""), epochDate);
    }

}
