/*
 * Builds the text, icon, tap intent and expiry of a notification preview for one location and one
 * PreviewScene by calling the weather API and formatting the results with the context's locale.
 * buildPreview picks a branch by scene: daily forecast, hourly samples, minute-cast rain, active
 * alerts or nearby storms. Each branch returns null when data are missing, incomplete or don't
 * qualify. The window logic sits in the static buildHourlyPreview and buildMinutePreview, which
 * take an explicit time and sample list. Each request blocks for up to 15 seconds through
 * awaitResult, so a single call can wait on several requests in turn.
 */
package com.quaronia.accurate.weather.push;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.accurate.live.weather.forecast.pro.R;
import com.google.gson.JsonObject;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

final class PreviewBuilder {
    /**
     * Value handed back to callers. Text and icon are fixed at construction, while the intent and
     * expiry are filled in afterwards by withIntent.
     */
    static final class Preview {
        final String text;
        final String weatherIcon;
        Intent intent;
        // Time after which the preview is no longer valid.
        long expires = Long.MAX_VALUE;

        Preview(String text, String weatherIcon) {
            this.text = text;
            this.weatherIcon = weatherIcon;
        }

        /**
         * Mutates and returns the same instance so it can be chained. A null intent is accepted,
         * as the daily-today branch passes one.
         */
        Preview withIntent(Intent intent, long expires) {
            this.intent = intent;
            this.expires = expires;
            return this;
        }
    }

    private final WeatherApi api;

    @Inject
    PreviewBuilder(WeatherApi api) {
        this.api = api;
    }

    /**
     * Fills the string resource with the given arguments; previews built here carry no icon.
     */
    private static Preview newPreview(Context context, int stringId, Object... vs) {
        return new Preview(context.getString(stringId, vs), null);
    }

    /**
     * The location must not be null, because its time zone is read before any check. Its key may
     * still be null, since accKeyOf tolerates that.
     */
    Preview buildPreview(Context context, PreviewScene scene, LocationModel location) {
        String key = LocationResolver.accKeyOf(location);
        String lang = context.getResources().getConfiguration().locale.toLanguageTag();
        TimeZone tz = location.getTimeZone().toTimeZone();
        String name = location.getLocationName();
        // Rejects scenes that need coordinates before any network request is made.
        if ((scene == PreviewScene.MINUTE_RAIN || scene == PreviewScene.STORM)
                && location.getGeoPosition() == null) return null;

        if (scene == PreviewScene.DAILY_TODAY || scene == PreviewScene.DAILY_TOMORROW
                || scene == PreviewScene.TEMPERATURE_RANGE) {
            // Offset 0 means today and 1 means tomorrow; TEMPERATURE_RANGE always looks at today.
            int currentDayOffset = scene == PreviewScene.DAILY_TOMORROW ? 1 : 0;
            // Ten days are requested. The raw JSON is kept because buildSummary reads it again
            // beside the parsed model.
            JsonObject rawDaily = awaitResult(api.getDailyForecastJson(10, key, lang, true, true));
            DailyForecastModel daily = DailyForecastSummary.parseDailyForecastModel(rawDaily);
            long now = System.currentTimeMillis();
            DailyForecastBean current = ForecastConverter.findDayForecast(daily, now, tz, currentDayOffset);
            if (current == null || current.getTemperature() == null) return null;
            // Both bounds are compared in Celsius; a missing bound or an inverted pair drops the
            // preview.
            Double min = ForecastConverter.toCelsius(current.getTemperature().getMinimum());
            Double max = ForecastConverter.toCelsius(current.getTemperature().getMaximum());
            if (min == null || max == null || max < min) return null;
            // Unit setting 0 counts as metric; any other value is shown as Fahrenheit.
            boolean metric = AppSettings.getTemperatureUnit(context) == 0;
            if (scene == PreviewScene.TEMPERATURE_RANGE) {
                double range = max - min;
                // A difference converts with the factor 1.8 and no offset: min 12 and max 20 give
                // 8 in Celsius, or 14.4 in Fahrenheit.
                if (!metric) range *= 1.8d;
                // The suffix depends on the temperature unit.
                String suffix;
                String suffixKey;
                if (metric) {
                    suffix = "";
                    suffixKey = "";
                } else {
                    suffix = "";
                    suffixKey = "";
                }
                return newPreview(context, R.string.preview_real_range, name,
                        formatNumber(context, range, 1)
                                + StringLookup.decode(suffix, suffixKey))
                            .withIntent(
                                    WeatherPushNotifier.dailyDetailIntent(context, location, current.getEpochDate()),
                                    TimeWindows.atLocalHour(now, tz, 1, 0));
            }
            // The daily summary needs the day-part phrase, so a blank phrase gives no preview.
            if (current.getDay() == null || isBlank(current.getDay().getIconPhrase())) return null;
            // Air quality is fetched for the same day offset so the summary describes one day.
            DailyForecastSummary.AirQualityItem aqi = DailyForecastSummary.fetchAirQuality(
                    api, key, lang, now, tz, currentDayOffset);
            String summary = DailyForecastSummary.buildSummary(context, name, min, max, metric,
                    current.getDay().getIconPhrase(), current.getDay().getIcon(),
                    currentDayOffset == 1,
                    DailyForecastSummary.findDailyForecast(rawDaily, now, tz, currentDayOffset),
                    aqi);
            // Only the tomorrow preview opens the daily detail screen; today's has no intent.
            Intent intent = currentDayOffset == 1
                    ? WeatherPushNotifier.dailyDetailIntent(context, location, current.getEpochDate())
                    : null;
            return new Preview(summary, current.getDay().getIcon())
                    .withIntent(intent, TimeWindows.atLocalHour(now, tz, currentDayOffset + 1, 0));
        }
        if (scene == PreviewScene.AFTERNOON_RAIN || scene == PreviewScene.UV_INDEX
                || scene == PreviewScene.HOURLY_RAIN) {
            boolean uv = scene == PreviewScene.UV_INDEX;
            // Asks for 24 hourly samples and converts them before any window check.
            List<ForecastConverter.HourSample> hours = ForecastConverter.toHourSamples(
                    awaitResult(api.getHourlyPrecipitation(24, key, lang, true, true)));
            long now = System.currentTimeMillis();
            Preview preview = buildHourlyPreview(context, scene, name, tz, now, hours);
            if (preview == null) return null;
            // UV makes a second request only to find today's entry for the tap intent; if none is
            // found the preview is still returned, without an intent.
            if (uv) {
                JsonObject rawDaily = awaitResult(api.getDailyForecastJson(10, key, lang, true, true));
                DailyForecastBean current = ForecastConverter.findDayForecast(
                        DailyForecastSummary.parseDailyForecastModel(rawDaily),
                        now, tz, 0);
                Intent intent = current == null
                        ? null
                        : WeatherPushNotifier.dailyDetailIntent(context, location, current.getEpochDate());
                return preview.withIntent(intent, TimeWindows.atLocalHour(now, tz, 1, 0));
            }

            // Keeps the real time for the expiry while now is moved to the target hour for the
            // intent.
            long sourceAt = now;
            if (scene == PreviewScene.AFTERNOON_RAIN) now = Math.max(now, TimeWindows.atLocalHour(now, tz, 0, 14));
            // Align the target time to the start of the hour sample containing it.
            for (ForecastConverter.HourSample hour : hours) {
                // Each sample covers start up to start plus one hour, end excluded; a target of
                // 14:20 with a sample at 14:00 becomes 14:00. If no sample covers it, now stays as
                // it was.
                if (hour.start <= now && hour.start + 3600000L > now) {
                    now = hour.start;
                    break;
                }
            }
            // Expires one hour after the real request time, not after the target hour.
            return preview.withIntent(
                    WeatherPushNotifier.hourlyForecastIntent(context, location, now),
                    sourceAt + 3600000L);
        }
        if (scene == PreviewScene.MINUTE_RAIN) {
            // Minute data are fetched by coordinates joined with a looked-up separator, not by the
            // location key.
            List<HourlyPrecipitationAnalyzer.MinuteInterval> minutes = ForecastConverter.toMinuteSlots(
                    awaitResult(api.getMinuteCastSingle(
                            location.getLatitude() + StringLookup.decode("", "") + location.getLongitude(),
                            lang, true)));
            long now = System.currentTimeMillis();
            Preview preview = buildMinutePreview(context, name, tz, now, minutes);
            // Expires an hour after the request, matching the one-hour lookahead in
            // buildMinutePreview.
            return preview == null ? null : preview.withIntent(
                    WeatherPushNotifier.hourlyForecastIntent(context, location, now),
                    now + 3600000L);
        }
        if (scene == PreviewScene.ALERT) {
            List<AlertModel> alerts = awaitResult(api.getAlerts(key, lang, true));
            long now = System.currentTimeMillis();
            if (alerts == null) return null;
            // The first alert that qualifies wins; entries without a description or area are
            // skipped.
            for (AlertModel alert : alerts) {
                if (alert == null || isBlank(alert.descriptionString())) continue;
                AlertModel.AreaBean area = alert.getAeraBean();
                if (area == null) continue;
                long startedAt = ForecastConverter.normalizeEpochMillis(area.getEpochStartTime());
                long endedAt = ForecastConverter.normalizeEpochMillis(area.getEpochEndTime());
                // The alert must be running now. One from 10:00 to 12:00 qualifies at 11:00 but
                // not at 12:00, because the end is exclusive.
                if (startedAt <= 0 || startedAt > now || endedAt <= now) continue;
                // Falls back to the detail text when the summary is blank.
                String summary = !isBlank(area.getSummary()) ? area.getSummary() : area.getDetail();
                if (isBlank(summary)) continue;
                // The intent carries the location and a one-alert list, and the preview expires
                // when the alert ends.
                return newPreview(context, R.string.preview_real_alert, name,
                        alert.descriptionString(), summary)
                        .withIntent(new Intent(context, AlertActivity.class)
                                        .putExtra(StringLookup.decode("", ""), location)
                                        .putParcelableArrayListExtra(
                                                StringLookup.decode("", ""),
                                                new ArrayList<>(Collections.singletonList(alert))),
                                endedAt);
            }
            return null;
        }
        if (scene == PreviewScene.STORM) {
            List<BasicStormModel> basins = awaitResult(api.getActiveStorms());
            if (basins == null) return null;
            // Only active basins with year, government id, basin id and name are queried. Each one
            // costs another request, and the first basin judged near ends the loop.
            for (BasicStormModel basin : basins) {
                if (basin == null || !Boolean.TRUE.equals(basin.getActive())
                        || basin.getYear() == null || basin.getGovId() == null
                        || isBlank(basin.getBasinId()) || isBlank(basin.getName())) {
                    continue;
                }
                List<StormDetailModel> details = awaitResult(api.getStormPositions(
                        basin.getYear().toString(), basin.getBasinId(), basin.getGovId().toString(),
                        lang, true, false));
                long now = System.currentTimeMillis();
                // Latest storm position that is not in the future.
                StormDetailModel closest = null;
                long closestTime = 0;
                if (details != null) {
                    for (StormDetailModel candidate : details) {
                        if (candidate == null) continue;
                        long validAt = ForecastConverter.normalizeEpochMillis(candidate.getValidEpochDateTime());
                        // The strict greater-than keeps the first of equal times. Positions at
                        // time 0 or earlier are never picked, because closestTime starts at 0.
                        if (validAt > closestTime && validAt <= now) {
                            closest = candidate;
                            closestTime = validAt;
                        }
                    }
                }
                if (closest == null || closest.getPosition() == null) continue;
                // distanceKm gives NaN for an unusable position; that value is passed on to
                // isNearStorm unchanged.
                Double distance = distanceKm(location, closest.getPosition().getLatitude(),
                        closest.getPosition().getLongitude());
                long eventAt = closestTime;
                if (WeatherThresholds.isNearStorm(distance, null, eventAt, now)) {
                    // Wraps the basin and its one chosen position in the shape the storm detail
                    // screen receives.
                    HurricaneInfoBean preview = new HurricaneInfoBean();
                    preview.setBasicStormModel(basin);
                    preview.setBasinId(basin.getBasinId());
                    preview.setGovId(basin.getGovId().toString());
                    preview.setStormDetailModels(Collections.singletonList(closest));
                    // The distance is shown without decimals, and the preview expires 43,200,000
                    // ms (12 hours) after the position time.
                    return newPreview(context, R.string.preview_real_storm,
                            name, basin.getName(), formatNumber(context, distance, 0),
                            formatTime(context, tz, eventAt))
                            .withIntent(new Intent(context, StormDetailActivity.class)
                                            .putExtra(StringLookup.decode("", ""), location)
                                            .putParcelableArrayListExtra(
                                                    StringLookup.decode("", ""),
                                                    new ArrayList<>(
                                                            Collections.singletonList(preview))),
                                    eventAt + 43200000L);
                }
            }
            return null;
        }
        // Any scene not handled above, including null, ends in an exception rather than null.
        throw new IllegalArgumentException(
                StringLookup.decode("", ""));
    }

    // Uses the maximum hourly value over the scene's window; every hour of the window must be covered.
    static Preview buildHourlyPreview(Context context, PreviewScene scene, String locationName,
                                      TimeZone timeZone, long sourceAt,
                                      List<ForecastConverter.HourSample> hours) {
        // Default window starting at sourceAt: three hours for UV, one hour otherwise.
        long end = sourceAt + (scene == PreviewScene.UV_INDEX ? 3 : 1) * 3600000L;
        long start = sourceAt;
        // Afternoon rain uses 14:00 to 18:00 local on sourceAt's day, started no earlier than
        // sourceAt. At 15:30 the window is 15:30 to 18:00; after 18:00 start reaches end and the
        // method returns null.
        if (scene == PreviewScene.AFTERNOON_RAIN) {
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTimeInMillis(sourceAt);
            calendar.set(Calendar.HOUR_OF_DAY, 14);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            start = Math.max(start, calendar.getTimeInMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 18);
            end = calendar.getTimeInMillis();
        }
        if (start >= end) return null;

        Integer value = null;
        long covered = start;
        // Samples must be in start order. With a window of 15:30 to 18:00 and samples at 15:00,
        // 16:00 and 17:00, covered moves to 16:00, 17:00 and then 18:00. If the 16:00 sample is
        // missing, 17:00 is past covered and the result is null.
        for (ForecastConverter.HourSample hour : hours) {
            long hourEnd = hour.start + 3600000L;
            if (hourEnd <= start || hour.start >= end) continue;
            Integer current = scene == PreviewScene.UV_INDEX ? hour.uv : hour.probability;
            // A missing UV or probability value in any overlapping hour also voids the preview.
            if (current == null || hour.start > covered) return null;
            value = value == null ? current : Math.max(value, current);
            covered = hourEnd;
        }
        // Null when no sample overlapped or coverage stopped before the window end.
        if (value == null || covered < end) return null;

        // UV text shows only the maximum. Rain text shows the window start, end and maximum
        // probability.
        Preview preview = scene == PreviewScene.UV_INDEX
                ? newPreview(context, R.string.preview_real_uv, locationName,
                formatNumber(context, value, 0))
                : newPreview(context, R.string.preview_real_probability, locationName,
                formatTime(context, timeZone, start), formatTime(context, timeZone, end),
                formatNumber(context, value, 0));
        // Probability of 60 or more appends rain advice. Text is final, so a new Preview is built,
        // and its icon is null.
        if (scene == PreviewScene.UV_INDEX || value < 60) return preview;
        return new Preview(preview.text + " "
                + context.getString(R.string.summary_advice_rain), null);
    }

    // Finds the first continuous precipitation span starting within the next hour.
    static Preview buildMinutePreview(Context context, String locationName,
                                      TimeZone timeZone, long sourceAt,
                                      List<HourlyPrecipitationAnalyzer.MinuteInterval> minutes) {
        // cursor marks where contiguous data ends; an interval starting after it is a gap and
        // stops the scan.
        long cursor = sourceAt;
        long start = -1;
        long end = -1;
        for (HourlyPrecipitationAnalyzer.MinuteInterval minute : minutes) {
            // Skips intervals that finished at or before sourceAt.
            if (minute.end <= sourceAt) continue;
            if (minute.start > cursor) {
                break;
            }
            // An unknown rain state stops the scan, keeping whatever span was already found.
            if (minute.raining == null) break;
            // Rain must begin within one hour of sourceAt, but a span that has begun may run past
            // that hour.
            if (start < 0 && minute.start > sourceAt + 3600000L) break;
            if (Boolean.TRUE.equals(minute.raining)) {
                // A span already in progress at sourceAt is clamped to start at sourceAt.
                if (start < 0) start = Math.max(sourceAt, minute.start);
                end = minute.end;
            } else if (start >= 0) {
                break;
            }
            cursor = minute.end;
        }
        // With sourceAt 10:00, dry 10:00 to 10:05, then rain until 10:15, then dry, the span is
        // 10:05 to 10:15 and only 10:05 is shown. Spans under 60,000 ms are dropped.
        return start >= 0 && end - start >= 60000L
                ? newPreview(context, R.string.preview_real_minute, locationName,
                formatTime(context, timeZone, start))
                : null;
    }

    /**
     * Uses the context locale, at most the given fraction digits and no grouping separators, so
     * 14.44 with one digit becomes 14.4.
     */
    static String formatNumber(Context context, double value, int fractionDigits) {
        java.text.NumberFormat numbers = java.text.NumberFormat.getNumberInstance(
                context.getResources().getConfiguration().locale);
        numbers.setMaximumFractionDigits(fractionDigits);
        numbers.setGroupingUsed(false);
        return numbers.format(value);
    }

    private static String formatTime(Context context, TimeZone timeZone, long timestamp) {
        // Follows the device's 12- or 24-hour setting but shows the time in the location's time
        // zone.
        java.text.DateFormat fmt = android.text.format.DateFormat.getTimeFormat(context);
        fmt.setTimeZone(timeZone);
        return fmt.format(new Date(timestamp));
    }

    // Distance in kilometres, or NaN for an invalid position.
    private static double distanceKm(LocationModel me, Double lat, Double lon) {
        // Rejects null, NaN, infinite and out-of-range values; the caller's own coordinates are
        // not checked.
        if (lat == null || lon == null || lat.isNaN() || lat.isInfinite()
                || lon.isNaN() || lon.isInfinite() || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            return Double.NaN;
        }
        float[] result = new float[1];
        // distanceBetween writes metres into result[0], which is divided by 1000 for kilometres.
        Location.distanceBetween(me.getLatitude(), me.getLongitude(), lat, lon, result);
        return result[0] / 1000d;
    }

    private static boolean isBlank(String value) {
        // Whitespace-only text counts as blank.
        return value == null || value.trim().isEmpty();
    }

    /**
     * Takes the first item only. Unlike RequestHelper.awaitResult, a timeout or an empty stream
     * throws to the caller instead of giving null.
     */
    private static <T> T awaitResult(Observable<T> source) {
        return source.timeout(15, TimeUnit.SECONDS).firstOrError().blockingGet();
    }
}
