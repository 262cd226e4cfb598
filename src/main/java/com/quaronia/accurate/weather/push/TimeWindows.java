/*
 * Decides, for one city at one moment, whether a today or a tomorrow weather push has any reason
 * to be sent, and which local day it covers. Each builder first checks that its scene is open in
 * the push rules. It then tests forecast data only when that data was fetched within the last
 * three hours, and collects reasons in a fixed order. An empty reason list yields null instead of
 * a group. All day boundaries come from atLocalHour in the given time zone, so windows follow
 * local calendar days rather than fixed 24-hour blocks.
 */
package com.quaronia.accurate.weather.push;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Local day boundaries and the candidate reasons for the today / tomorrow pushes.
 */
final class TimeWindows {

    /**
     * Sample lengths and windows are in milliseconds: 60 × 60 × 1000 = 3,600,000 for one hour.
     */
    private static final long ONE_HOUR_MILLIS = 3_600_000L;
    /**
     * Forecast data older than 3 × 3,600,000 = 10,800,000 ms adds no reason; see isFresh.
     */
    private static final long FRESH_MILLIS = 3L * ONE_HOUR_MILLIS;

    private TimeWindows() {
    }

    enum PushReason {
        RAIN,
        TEMPERATURE_RANGE,
        UV,
        COLD,
        HOT,
        ALERT
    }

    // Today's UV values stored for a city, by hour start.
    static final class CitySummary {
        final String cityKey;
        final long fetchedAt;
        /**
         * Keys are hour-start epoch millis, the same values as HourSample.start, so
         * buildTodayGroup looks them up directly.
         */
        final Map<Long, Integer> uvByHour;

        CitySummary(String cityKey, long fetchedAt, Map<Long, Integer> uvByHour) {
            this.cityKey = cityKey;
            this.fetchedAt = fetchedAt;
            this.uvByHour = uvByHour;
        }
    }

    /**
     * A scene, the local day it covers as [dayStart, dayEnd), and the reasons found; epochMillis
     * always equals dayStart.
     */
    static final class CandidateGroup {
        final PushScene scene;
        final long dayStart;
        final long dayEnd;
        final long epochMillis;
        final List<PushReason> reasons;

        CandidateGroup(PushScene scene, long dayStart, long dayEnd, List<PushReason> reasons) {
            this.scene = scene;
            this.dayStart = dayStart;
            this.dayEnd = dayEnd;
            this.epochMillis = dayStart;
            // Wraps the caller's list without copying it, which holds because both builders stop
            // changing their list once it is passed here.
            this.reasons = Collections.unmodifiableList(reasons);
        }
    }

    // The local time at the given hour of the day dayOffset days after the day of time.
    static long atLocalHour(long time, TimeZone timeZone, int dayOffset, int hour) {
        // Truncates to local midnight before adding calendar days, so the hour is set on the
        // target date; e.g. time 15:20 local with dayOffset 1 and hour 0 gives the next midnight,
        // and dayOffset 2 gives the end of tomorrow.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTimeInMillis();
    }

    static CandidateGroup buildTodayGroup(String cityKey, long now, TimeZone timeZone, PushRules rules,
                                          long dailyFetchedAt, Double maxCelsius, Double minCelsius,
                                          long hourlyFetchedAt, List<ForecastConverter.HourSample> hours,
                                          CitySummary baseline) {
        // Returns null without reading any forecast data when the today scene is disabled or
        // outside its allowed minutes.
        if (!isOpen(PushScene.TODAY, now, timeZone, rules)) {
            return null;
        }
        List<PushReason> reasons = new ArrayList<>();
        // Gates both the rain and the UV checks; hours is only read once the hourly fetch is
        // fresh.
        boolean hourlyFresh = isFresh(hourlyFetchedAt, now) && !hours.isEmpty();
        // Rain counts from the later of now and 14:00 up to 18:00; at 15:20 the 14:00 sample
        // (ending 15:00) is skipped while the 15:00 sample still overlaps.
        if (hourlyFresh && hasLikelyRain(hours, Math.max(now, atLocalHour(now, timeZone, 0, 14)),
                atLocalHour(now, timeZone, 0, 18))) {
            reasons.add(PushReason.RAIN);
        }
        if (isFresh(dailyFetchedAt, now) && WeatherThresholds.hasWideTempSwing(maxCelsius, minCelsius)) {
            reasons.add(PushReason.TEMPERATURE_RANGE);
        }
        if (hourlyFresh) {
            // UV looks at samples overlapping [now, now + 3h); at 10:30 that is the 10:00, 11:00,
            // 12:00 and 13:00 samples.
            long end = now + 3 * ONE_HOUR_MILLIS;
            Integer peak = null;
            Integer baselinePeak = null;
            for (ForecastConverter.HourSample hour : hours) {
                if (hour.start + ONE_HOUR_MILLIS <= now || hour.start >= end) continue;
                if (hour.uv != null) peak = peak == null ? hour.uv : Math.max(peak, hour.uv);
                // The stored baseline only counts when it belongs to this city; cityKey must be
                // non-null whenever a baseline is passed.
                Integer stored = baseline != null && cityKey.equals(baseline.cityKey)
                        ? baseline.uvByHour.get(hour.start) : null;
                if (stored != null) {
                    baselinePeak = baselinePeak == null ? stored : Math.max(baselinePeak, stored);
                }
            }
            // Both peaks stay null when no sample in the window has a value; that case is left to
            // isPeakRising.
            if (WeatherThresholds.isPeakRising(peak, baselinePeak)) {
                reasons.add(PushReason.UV);
            }
        }
        if (reasons.isEmpty()) {
            return null;
        }
        // The group covers today from local midnight to the next midnight.
        return new CandidateGroup(PushScene.AFTERNOON, atLocalHour(now, timeZone, 0, 0),
                atLocalHour(now, timeZone, 1, 0), reasons);
    }

    static CandidateGroup buildTomorrowGroup(long now, TimeZone timeZone, PushRules rules,
                                             long dailyFetchedAt, Double todayMinCelsius,
                                             Double tomorrowMinCelsius, Double tomorrowMaxCelsius,
                                             long hourlyFetchedAt, List<ForecastConverter.HourSample> hours,
                                             boolean hasNamedRiskAlert) {
        if (!isOpen(PushScene.TOMORROW, now, timeZone, rules)) {
            return null;
        }
        // Tomorrow's whole local day, from the next midnight to the one after.
        long dayStart = atLocalHour(now, timeZone, 1, 0);
        long dayEnd = atLocalHour(now, timeZone, 2, 0);
        List<PushReason> reasons = new ArrayList<>();
        if (isFresh(hourlyFetchedAt, now) && hasLikelyRain(hours, dayStart, dayEnd)) {
            reasons.add(PushReason.RAIN);
        }
        if (isFresh(dailyFetchedAt, now)) {
            if (WeatherThresholds.isSharpCooldown(todayMinCelsius, tomorrowMinCelsius)) {
                reasons.add(PushReason.COLD);
            }
            if (WeatherThresholds.isHeatWave(tomorrowMaxCelsius)) {
                reasons.add(PushReason.HOT);
            }
        }
        // The alert reason is added regardless of how old the forecast data is.
        if (hasNamedRiskAlert) {
            reasons.add(PushReason.ALERT);
        }
        if (reasons.isEmpty()) {
            return null;
        }
        return new CandidateGroup(PushScene.TOMORROW, dayStart, dayEnd, reasons);
    }

    private static boolean isOpen(PushScene scene, long now, TimeZone timeZone, PushRules rules) {
        // A scene with a zero max count is closed at any hour.
        return rules.maxCount(scene) > 0
                && QuietHours.isWithin(now, timeZone, rules.startMinute(scene), rules.endMinute(scene));
    }

    private static boolean isFresh(long fetchedAt, long now) {
        // Both daily and hourly data use the same three-hour FRESH_MILLIS window.
        return WeatherThresholds.isFresh(fetchedAt, fetchedAt, now, FRESH_MILLIS);
    }

    private static boolean hasLikelyRain(List<ForecastConverter.HourSample> hours, long start, long end) {
        for (ForecastConverter.HourSample hour : hours) {
            // A sample covers [start, start + 1h) and counts when that span overlaps [start, end)
            // and it is judged rain-likely, with a null precipitation flag taken as false; the
            // loop returns on the first match.
            if (hour.start + ONE_HOUR_MILLIS > start && hour.start < end
                    && WeatherThresholds.isRainLikely(hour.probability,
                    Boolean.TRUE.equals(hour.precipitation), false)) {
                return true;
            }
        }
        return false;
    }
}
