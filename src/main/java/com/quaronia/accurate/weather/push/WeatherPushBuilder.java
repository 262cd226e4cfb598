/*
 * Builds weather push notifications for a city from three sources: rain or UV messages from
 * current conditions and hourly precipitation, sunrise, sunset and moonrise messages from the
 * daily forecast, and storm alerts from a StormCache. sendPushes is the scheduled path. It sorts
 * astronomy events by event time and hands the first one that QuietHours neither blocks nor
 * silences to PushNotificationManager. Only when no event qualifies does it gate and build one
 * storm alert, so each call offers at most one notification. buildPushForRequest serves single
 * on-demand requests with default config and no history. Push history and the current cycle are
 * read through the DAO for every policy check.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;
import android.content.Intent;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
final class WeatherPushBuilder {
    private final WeatherApi accuApi;
    /**
     * Read-only here: it supplies stored push history and the active push cycle for policy checks.
     */
    private final PushRecordDao weatherDao;
    private final PushNotificationManager delivery;

    @Inject
    WeatherPushBuilder(WeatherApi api, WeatherDb db, PushNotificationManager delivery) {
        this.accuApi = api;
        this.weatherDao = db.pushDao();
        this.delivery = delivery;
    }

    /**
     * Reports whether PushPolicy considers this scene already used in the current cycle, using the
     * same cycle key and history that sendPushes uses.
     */
    boolean isSceneSent(PushScene type, long time) {
        return PushPolicy.isCycleUsed(type, currentAlertKey(time), loadHistory());
    }

    /**
     * Dispatches on the request type. STORMS builds a storm alert. CURRENT and HOURLY fetch
     * conditions for a rain or UV push. Every other type fetches a 10-day daily forecast and
     * returns the earliest matching astronomy event, or null.
     */
    PushNotification buildPushForRequest(Context context, LocationModel city, PushRequest type) {
        String locationKey = LocationResolver.accKeyOf(city);
        // The locale's language tag, such as "en-US", is sent as the language for every API call
        // in this request.
        String langCode = context.getResources().getConfiguration().locale.toLanguageTag();
        long testTime = System.currentTimeMillis();
        if (type == PushRequest.STORMS) {
            // An empty history means no recent-event suppression, and a fresh StormCache is made
            // per call; storms are fetched only if PushConfig.defaults() has temperatureEnabled
            // set.
            return buildStormAlert(context, city, langCode, testTime, Collections.<QuietHours.HistoryEntry>emptyList(),
                    PreviewScene.STORM, PushConfig.defaults(), new StormCache(accuApi));
        }
        boolean isCurrent = type == PushRequest.CURRENT || type == PushRequest.HOURLY;
        if (isCurrent) {
            List<CurrentConditionModel> results = RequestHelper.awaitResult(
                    accuApi.getCurrentConditions(locationKey, langCode, true));

            if (results != null && !results.isEmpty() && results.get(0) != null) {
                // Hourly precipitation is fetched only for HOURLY; CURRENT passes an empty sample
                // list.
                List<ForecastConverter.HourSample> hourlyList = type == PushRequest.HOURLY
                        ? ForecastConverter.toHourSamples(RequestHelper.awaitResult(
                        accuApi.getHourlyPrecipitation(24, locationKey, langCode, true, true)))
                        : Collections.<ForecastConverter.HourSample>emptyList();
                long nowTs = System.currentTimeMillis();
                long tomorrow = TimeWindows.atLocalHour(nowTs, city.getTimeZone().toTimeZone(), 1, 0);
                PushPolicy.PushWindow bestRainWindow = PushPolicy.bestHourWindow(hourlyList, nowTs, tomorrow);
                // An HOURLY request with no rain window yields no notification instead of falling
                // back to the UV variant.
                if (type == PushRequest.HOURLY && bestRainWindow.startAt == 0L) {
                    return null;
                }
                // For CURRENT the window start is forced to 0, so makeRainPush always builds the
                // no-rain UV variant; the window end is then unused.
                long prevWindowStart = type == PushRequest.HOURLY ? bestRainWindow.startAt : 0L;
                return makeRainPush(context, city, results.get(0), hourlyList, nowTs,
                        StringLookup.decode("", ""), tomorrow, tomorrow, prevWindowStart, bestRainWindow.endAt);
            }
            return null;
        }
        DailyForecastModel model = DailyForecastSummary.parseDailyForecastModel(RequestHelper.awaitResult(
                accuApi.getDailyForecastJson(10, locationKey, langCode, true, true)));
        // Any type other than SUNSET or MOONRISE that reaches this point is treated as SUNRISE.
        PushScene sceneType = type == PushRequest.SUNSET ? PushScene.SUNSET
                : type == PushRequest.MOONRISE ? PushScene.MOONRISE : PushScene.SUNRISE;
        PushNotification bestEvent = null;
        // Passing false skips the user time-window check, so any future event of the scene
        // qualifies; the strict < keeps the first of equal times.
        for (PushNotification event : buildEventPushesWithWindow(context, city, model, System.currentTimeMillis(), false)) {
            if (event.scene == sceneType && (bestEvent == null || event.style.eventAt < bestEvent.style.eventAt)) {
                bestEvent = event;
            }
        }
        return bestEvent;
    }

    /**
     * Tries astronomy events first, then storms, and hands off at most one notification per call.
     */
    void sendPushes(Context context, LocationModel city, DailyForecastModel model,
                    String langCode, PushRules rules, StormCache cache) {
        long testTime = System.currentTimeMillis();
        TimeZone timezone = city.getTimeZone().toTimeZone();
        List<QuietHours.HistoryEntry> history = loadHistory();
        String alertKey = currentAlertKey(testTime);
        List<PushNotification> eventCandidates = collectEventPushes(context, city, model, testTime, true, rules.subScenes);
        // List.sort is stable, so events with the same time keep their insertion order: sunset,
        // sunrise, then moonrise for each day.
        eventCandidates.sort(Comparator.comparingLong(WeatherPushBuilder::alertSortTime));
        for (PushNotification candidate : eventCandidates) {
            QuietHours.Verdict decision = QuietHours.decide(candidate.scene, candidate.eventKey,
                    alertKey, testTime, timezone, history, rules).verdict;
            // Any verdict other than BLOCKED or SILENCED lets the candidate through. The method
            // returns right after the hand-off, so storms are not considered in a run that offered
            // an event.
            if (decision == QuietHours.Verdict.BLOCKED || decision == QuietHours.Verdict.SILENCED) continue;
            delivery.tryShowCandidate(candidate, city.getKey(), timezone, rules);
            return;
        }
        // This check uses one fixed key for the whole storm scene; per-storm suppression happens
        // later through hasRecentEventWithRules inside buildStormAlert.
        if (!QuietHours.decide(PushScene.STORM, StringLookup.decode("", ""), alertKey,
                testTime, timezone, history, rules).isAllowed()) {
            return;
        }
        PushNotification stormEvent = buildStormAlert(context, city, langCode, testTime, history, null,
                rules.subScenes, cache);
        if (stormEvent != null) {
            delivery.tryShowCandidate(stormEvent, city.getKey(), timezone, rules);
        }
    }

    /**
     * Returns null when the city has no coordinates. Otherwise each active storm that has a year,
     * government id, basin id and name becomes at most one candidate, and
     * PushPolicy.pickBestWithRules chooses among them.
     */
    private PushNotification buildStormAlert(Context context, LocationModel city, String locale,
                                             long testTime, List<QuietHours.HistoryEntry> history,
                                             PreviewScene previewIcon, PushConfig subPushConfig, StormCache cache) {
        if (AlertPushBuilder.cityLatLng(city) == null) return null;
        TimeZone timezone = city.getTimeZone().toTimeZone();
        List<PushPolicy.Candidate<PushNotification>> candidates = new ArrayList<>();
        // Storms are fetched only when temperatureEnabled is set; otherwise the candidate list
        // stays empty.
        List<BasicStormModel> storms = subPushConfig.temperatureEnabled
                ? cache.getStorms() : Collections.<BasicStormModel>emptyList();

        // A null list from the cache is treated the same as no storms.
        if (storms != null) {
            for (BasicStormModel basic : storms) {
                if (basic == null) continue;
                if (!Boolean.TRUE.equals(basic.getActive())) continue;
                if (basic.getYear() != null && basic.getGovId() != null
                        && !AlertPushBuilder.isBlank(basic.getBasinId()) && !AlertPushBuilder.isBlank(basic.getName())) {
                    String year = basic.getYear().toString();
                    String basinId = basic.getBasinId();
                    String govId = basic.getGovId().toString();
                    // The key is built from year, basin id and government id with lookup strings
                    // around them. It serves as the notification id and as the key for history
                    // suppression and candidate picking.
                    String stormKey = StringLookup.decode("", "")
                            + year + StringLookup.decode("", "") + basinId
                            + StringLookup.decode("", "") + govId + StringLookup.decode("", "");
                    // A storm with a recent event under these rules is skipped before its details
                    // are fetched.
                    if (PushPolicy.hasRecentEventWithRules(stormKey, testTime, timezone, history, subPushConfig)) continue;
                    List<StormDetailModel> details = cache.getStormDetails(year, basinId, govId, locale);
                    StormDetailModel latestPoint = null;
                    if (details != null) {
                        for (StormDetailModel detail : details) {
                            if (detail == null) continue;
                            if (detail.getPosition() == null || AlertPushBuilder.isBlank(detail.getStatus())) continue;
                            // Keeps the detail point with the greatest valid epoch time among
                            // those with a position and status; ties keep the earlier one, for
                            // example 200 wins over 100.
                            if (latestPoint == null || detail.getValidEpochDateTime() > latestPoint.getValidEpochDateTime()) {
                                latestPoint = detail;
                            }
                        }
                    }
                    if (latestPoint == null) continue;
                    // Distance from the city to the storm's latest position, formatted with zero
                    // decimals in the messages.
                    double distance = AlertPushBuilder.distanceToKm(city, latestPoint.getPosition().getLatitude(),
                            latestPoint.getPosition().getLongitude());
                    if (!PushPolicy.isValidDistanceWithRules(distance, subPushConfig)) continue;
                    // The title uses the localized status, or the raw status when that is blank.
                    // The body names the storm, its distance and the city.
                    PushNotification notification = buildStormPush(context, stormKey,
                            context.getString(R.string.sub_push_storm, AlertPushBuilder.isBlank(latestPoint.getLocalizedStatus())
                                    ? latestPoint.getStatus() : latestPoint.getLocalizedStatus()),
                            context.getString(R.string.sub_push_storm_distance, basic.getName(),
                                    formatDistance(context, distance, 0), city.getLocationName()),
                            PreviewScene.STORM, R.drawable.ic_push_storm, testTime);
                    notification.style.addTitleHighlight(AlertPushBuilder.isBlank(latestPoint.getLocalizedStatus())
                            ? latestPoint.getStatus() : latestPoint.getLocalizedStatus())
                            .addBodyHighlights(formatDistance(context, distance, 0));
                    // The detail screen gets the city and a one-item list holding only the latest
                    // track point.
                    HurricaneInfoBean item = new HurricaneInfoBean();
                    item.setBasicStormModel(basic);
                    item.setBasinId(basinId);
                    item.setGovId(govId);
                    item.setStormDetailModels(Collections.singletonList(latestPoint));
                    notification.intent = new Intent(context, StormDetailActivity.class)
                            .putExtra(StringLookup.decode("", ""), city)
                            .putParcelableArrayListExtra(StringLookup.decode("", ""),
                                    new ArrayList<>(Collections.singletonList(item)));
                    candidates.add(new PushPolicy.Candidate<>(notification, stormKey, true, 0D, distance));
                }
            }
        }
        return PushPolicy.pickBestWithRules(candidates, testTime, timezone, history, subPushConfig);
    }

    private List<QuietHours.HistoryEntry> loadHistory() {
        return weatherDao.historyExcluding(null);
    }

    private String currentAlertKey(long now) {
        PushCycleEntity active = weatherDao.getCurrentCycle();
        // The active cycle id is used only while now is before endsAt; with no cycle or an expired
        // one, a lookup string is returned instead.
        return active == null || now >= active.endsAt ? StringLookup.decode("", "") : active.cycleId;
    }

    /**
     * Same as buildRainPushWithRules with PushConfig.defaults().
     */
    static PushNotification buildRainPush(Context context, LocationModel city,
                                          CurrentConditionModel condition, List<ForecastConverter.HourSample> models, long testTime,
                                          String alertType, long showDeadline) {
        return buildRainPushWithRules(context, city, condition, models, testTime,
                alertType, showDeadline, PushConfig.defaults());
    }

    /**
     * Looks for a rain window from testTime until the next local midnight. The rain variant
     * requires morningEnabled and the no-rain variant requires enabled; the next midnight also
     * becomes the deadline.
     */
    static PushNotification buildRainPushWithRules(Context context, LocationModel city,
                                          CurrentConditionModel condition, List<ForecastConverter.HourSample> models, long testTime,
                                          String alertType, long showDeadline, PushConfig subPushConfig) {
        TimeZone timezone = city.getTimeZone().toTimeZone();
        Calendar dayStart = Calendar.getInstance(timezone);
        // For example, a testTime of 15:00 local becomes today's 00:00 plus one day, which is
        // tomorrow's 00:00 in the city's zone.
        dayStart.setTimeInMillis(PushPolicy.startOfDay(testTime, timezone));
        dayStart.add(Calendar.DATE, 1);
        long nextDayStart = dayStart.getTimeInMillis();
        PushPolicy.PushWindow window = PushPolicy.bestHourWindowWithRules(models, testTime, nextDayStart, subPushConfig);
        // An unknown window gives no notification at all, not even the UV variant.
        if (!window.known) return null;
        if (window.startAt != 0L ? !subPushConfig.morningEnabled : !subPushConfig.enabled) return null;
        return makeRainPush(context, city, condition, models, testTime, alertType,
                showDeadline, nextDayStart, window.startAt, window.endAt);
    }

    /**
     * A windowStart of 0 means no rain. The scene stays RAIN in both cases, but title, preview,
     * icon, button and target screen switch to the UV variant.
     */
    private static PushNotification makeRainPush(Context context, LocationModel city,
                                          CurrentConditionModel condition, List<ForecastConverter.HourSample> models, long testTime,
                                          String alertType, long showDeadline, long deadline,
                                          long windowStart, long windowEnd) {
        TimeZone timezone = city.getTimeZone().toTimeZone();
        boolean hasRain = windowStart != 0L;
        // Three messages are possible. A window already started gives "rain now" until its end, a
        // future window gives the start-to-end period, and no rain gives only the city name.
        String message = hasRain
                ? windowStart <= testTime
                ? context.getString(R.string.sub_push_rain_now, city.getLocationName(), formatTime(context, city, windowEnd))
                : context.getString(R.string.sub_push_rain_period, city.getLocationName(),
                formatTime(context, city, Math.max(windowStart, testTime)), formatTime(context, city, windowEnd))
                : city.getLocationName();
        PushNotification notification = new PushNotification(PushScene.RAIN,
                alertType, context.getString(hasRain ? R.string.sub_push_rain : R.string.sub_push_uv),
                message, hasRain ? PreviewScene.RAIN : PreviewScene.UV_INDEX, showDeadline);
        notification.style = new PushCandidate(
                hasRain ? R.drawable.ic_push_weather_rain : R.drawable.ic_uv_index,
                context.getString(hasRain ? R.string.sub_push_more : R.string.sub_push_view));
        if (hasRain) {
            // Math.max matters when rain has already started; for example, a start of 12:00 at a
            // testTime of 13:20 highlights 13:20 to the end time.
            notification.style.addBodyHighlights(formatTime(context, city, Math.max(windowStart, testTime)), formatTime(context, city, windowEnd));
        } else {
            notification.style.addTitleHighlight(StringLookup.decode("", ""));
        }
        // The hourly screen gets the window start only when it is still in the future, otherwise
        // 0.
        notification.intent = hasRain
                ? WeatherPushNotifier.hourlyForecastIntent(context, city, windowStart > testTime ? windowStart : 0L)
                : WeatherPushNotifier.dailyDetailIntent(context, city, 0L);
        notification.deadline = deadline;
        if (hasRain) {
            for (ForecastConverter.HourSample model : models) {
                // Keeps samples whose start falls in [windowStart, windowEnd); for example, a
                // 14:00–17:00 window adds 14, 15 and 16 but not 17. A null probability stays null.
                if (model.start < windowStart || model.start >= windowEnd) continue;
                notification.items.add(PushFactsBuilder.createFact(StringLookup.decode("", ""), PushPolicy.startOfDay(testTime, timezone),
                        model.start, model.probability == null ? null : (double) model.probability));
            }
        }
        return notification;
    }

    /**
     * testTime is passed as expires, so the show deadline is 15 minutes (900000 ms) and the
     * deadline 5 days (432000000 ms) after the build time.
     */
    private static PushNotification buildStormPush(Context context, String id, String title,
                                                   String body, PreviewScene preview, int icon, long expires) {
        PushNotification message = new PushNotification(PushScene.STORM, id, title, body,
                preview, expires + 900000L);
        message.style = new PushCandidate(icon, context.getString(R.string.sub_push_details));
        message.deadline = expires + 432000000L;
        return message;
    }

    /**
     * Appends one astronomy event, or nothing when the time is not after now or, with checkWindow,
     * falls outside the user's window for that scene.
     */
    private static void addSunEvent(List<PushNotification> out, Context context, LocationModel city,
                             DailyForecastBean day, PushScene sceneType, long value, long time,
                             boolean checkWindow, PushConfig subPushConfig) {
        TimeZone timeZone = city.getTimeZone().toTimeZone();
        if (value <= time || (checkWindow && !PushPolicy.isInWindowWithRules(sceneType, value, time, timeZone, subPushConfig))) return;
        int title = sceneType == PushScene.SUNSET ? R.string.sub_push_sunset
                : sceneType == PushScene.MOONRISE ? R.string.sub_push_moonrise : R.string.sub_push_sunrise;
        String when = formatTime(context, city, value);
        // A same-day event shows only its time. A day matching TimeWindows.atLocalHour(time, zone,
        // 1, 0) uses the tomorrow wording, and any later day gets a short date prefix.
        if (PushPolicy.startOfDay(value, timeZone) > PushPolicy.startOfDay(time, timeZone)) {
            if (PushPolicy.startOfDay(value, timeZone) == TimeWindows.atLocalHour(time, timeZone, 1, 0)) {
                when = context.getString(R.string.sub_push_tomorrow, when);
            } else {
                // The formatter's zone is set to the city's so the date matches the city's time
                // rather than the device's.
                DateFormat format = android.text.format.DateFormat.getDateFormat(context);
                format.setTimeZone(timeZone);
                when = format.format(new Date(value)) + " " + when;
            }
        }
        // The key from PushPolicy.buildEventKey and the event time set on the style let sendPushes
        // sort events and QuietHours suppress repeats.
        PushNotification event = new PushNotification(sceneType, PushPolicy.buildEventKey(sceneType, value, timeZone),
                context.getString(title, when),
                sunEventBody(context, city.getLocationName(), sceneType, value, time),
                PreviewScene.ASTRONOMY, value);
        event.style = new PushCandidate(sceneType == PushScene.SUNSET ? R.drawable.ic_sunset
                : sceneType == PushScene.MOONRISE ? R.mipmap.litte_moon : R.drawable.ic_sunrise,
                context.getString(R.string.sub_push_view), sceneType, value);
        event.style.addTitleHighlight(when).addBodyHighlights(durationText(context, value, time));
        // The button opens the daily detail for the forecast day the event came from.
        event.intent = WeatherPushNotifier.dailyDetailIntent(context, city, day.getEpochDate());
        out.add(event);
    }

    private static List<PushNotification> collectEventPushes(Context context, LocationModel city,
                                                      DailyForecastModel model, long testTime, boolean checkWindow,
                                                      PushConfig subPushConfig) {
        List<PushNotification> events = new ArrayList<>();
        // A null model or forecast list gives an empty list.
        if (model == null || model.dailyForecasts == null) return events;
        for (DailyForecastBean day : model.dailyForecasts) {
            if (day == null) continue;
            if (day.getSun() != null) {
                addSunEvent(events, context, city, day, PushScene.SUNSET, day.getSun().getEpochSetMillies(), testTime, checkWindow, subPushConfig);
                addSunEvent(events, context, city, day, PushScene.SUNRISE, day.getSun().getEpochRiseMillies(), testTime, checkWindow, subPushConfig);
            }
            if (day.getMoon() != null) {
                addSunEvent(events, context, city, day, PushScene.MOONRISE, day.getMoon().getEpochRiseMillies(), testTime, checkWindow, subPushConfig);
            }
        }
        return events;
    }

    /**
     * Same as the internal variant, but enforcing user time windows with default config.
     */
    static List<PushNotification> buildEventPushes(Context context, LocationModel city,
                                                   DailyForecastModel model, long now) {
        return buildEventPushesWithWindow(context, city, model, now, true);
    }

    private static List<PushNotification> buildEventPushesWithWindow(Context context, LocationModel city,
                                                                    DailyForecastModel model, long now,
                                                                    boolean enforceUserWindow) {
        return collectEventPushes(context, city, model, now, enforceUserWindow, PushConfig.defaults());
    }

    /**
     * Sort key for sendPushes; every event from addSunEvent has its style created with this time.
     */
    private static long alertSortTime(PushNotification notification) {
        return notification.style.eventAt;
    }

    static String sunEventBody(Context context, String city, PushScene type, long value, long now) {
        return context.getString(type == PushScene.SUNSET ? R.string.sub_push_sunset_body
                        : type == PushScene.MOONRISE ? R.string.sub_push_moonrise_body
                        : R.string.sub_push_sunrise_body,
                city, durationText(context, value, now));
    }

    /**
     * Rounds up to whole minutes and never goes below 1. For example, 61.5 minutes (3,690,000 ms)
     * becomes 62 and is passed to the duration string as 1 and 2; times already past give 1.
     */
    private static String durationText(Context context, long eventAt, long time) {
        long minutes = Math.max(1L, (eventAt - time + 59999L) / 60000L);
        return minutes < 60L ? context.getString(R.string.sub_push_minutes, minutes)
                : context.getString(R.string.sub_push_duration, minutes / 60L, minutes % 60L);
    }

    private static String formatDistance(Context context, double value, int decimals) {
        return AlertPushBuilder.formatValue(context, value, decimals);
    }

    private static String formatTime(Context context, LocationModel city, long time) {
        return AlertPushBuilder.formatTime(context, city, time);
    }
}
