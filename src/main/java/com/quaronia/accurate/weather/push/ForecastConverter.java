/*
 * Converts raw forecast service models into the push module's own values: temperatures to Celsius,
 * daily entries picked by calendar day, hourly precipitation summaries into HourSample rows and
 * minute-cast intervals into one-minute slots for the precipitation analyzer. Hour samples become
 * hour-long slots the same way through toHourSlots. Input lists are checked as a whole, so a
 * single null, out-of-order or badly spaced entry yields an empty list rather than a partial one.
 * evaluateScene ties these together, looking up today's and tomorrow's forecasts, converting the
 * hours once and handing the results to TimeWindows for the requested scene.
 */
package com.quaronia.accurate.weather.push;

import androidx.annotation.Nullable;

import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastModel;
import com.wm.weather.accuapi.forecast.PrecipitationSummaryModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ForecastConverter {

    public static final long ONE_HOUR_MILLIS = 3_600_000L;

    private ForecastConverter() {
    }

    @Nullable
    public static Double toCelsius(@Nullable UnitValueBean temperature) {
        // Returns null for missing or unparsable text, NaN or infinite numbers and any unit type
        // other than 17 or 18.
        if (temperature == null || temperature.getValue() == null) {
            return null;
        }
        try {
            double value = Double.parseDouble(temperature.getValue());
            if (Double.isNaN(value) || Double.isInfinite(value)) {
                return null;
            }
            if (temperature.getUnitType() == 17) {
                return value;
            }
            // Unit 18 goes through the Fahrenheit formula, so 212 becomes 100 and 50 becomes 10,
            // while unit 17 is returned unchanged.
            if (temperature.getUnitType() == 18) {
                return (value - 32.0) * 5.0 / 9.0;
            }
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    @Nullable
    public static DailyForecastBean findDayForecast(@Nullable DailyForecastModel forecast, long nowMillis, TimeZone timeZone, int dayOffset) {
        if (forecast == null || forecast.dailyForecasts == null) {
            return null;
        }
        // Shifting by calendar days in the given zone keeps the target on the intended date across
        // daylight-saving changes.
        Calendar target = Calendar.getInstance(timeZone);
        target.setTimeInMillis(nowMillis);
        target.add(Calendar.DAY_OF_MONTH, dayOffset);
        Calendar candidate = Calendar.getInstance(timeZone);
        for (DailyForecastBean item : forecast.dailyForecasts) {
            // Entries without a positive date are skipped, and the first entry with the same year
            // and day of year wins.
            if (item == null || item.getEpochDate() <= 0L) {
                continue;
            }
            candidate.setTimeInMillis(item.getEpochDateMillis());
            if (candidate.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                    && candidate.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)) {
                return item;
            }
        }
        return null;
    }

    static long normalizeEpochMillis(@Nullable Long epoch) {
        if (epoch == null) {
            return 0L;
        }
        // Values in the seconds range are scaled, so 1_700_000_000 becomes 1_700_000_000_000. The
        // same range in milliseconds passes through. Anything else, including null, becomes 0,
        // which callers reject because it is not after the previous start.
        if (epoch >= 946_684_800L && epoch < 4_102_444_800L) {
            return epoch * 1000L;
        }
        return epoch >= 946_684_800_000L && epoch < 4_102_444_800_000L ? epoch : 0L;
    }

    public static List<HourSample> toHourSamples(@Nullable List<PrecipitationSummaryModel> raw) {
        if (raw == null) {
            return Collections.emptyList();
        }
        List<HourSample> samples = new ArrayList<>();
        long previous = 0L;
        for (PrecipitationSummaryModel item : raw) {
            if (item == null) {
                return Collections.emptyList();
            }
            long start = normalizeEpochMillis(item.epochDateTime);
            // Starts must rise by at least an hour. Because previous begins at 0, a first start
            // normalized to 0 also fails, and one bad entry discards the whole list.
            if (start <= previous || previous > 0L && start - previous < ONE_HOUR_MILLIS) {
                return Collections.emptyList();
            }
            Integer probability = item.precipitationProbability == null
                    || item.precipitationProbability < 0
                    || item.precipitationProbability > 100
                    ? null : item.precipitationProbability;
            Integer uv = item.uvIndex == null || item.uvIndex < 0 ? null : item.uvIndex;
            Boolean type = parsePrecipType(item.precipitationType);
            // The summary is false when no precipitation is reported and the type does not claim
            // any, and true only when flag and type both say precipitation. Otherwise it is null,
            // for example with a missing flag, a true flag with unknown type, or conflicting
            // values.
            Boolean summary = Boolean.FALSE.equals(item.hasPrecipitation) && !Boolean.TRUE.equals(type)
                    ? Boolean.FALSE : Boolean.TRUE.equals(item.hasPrecipitation) && Boolean.TRUE.equals(type)
                    ? Boolean.TRUE : null;
            samples.add(new HourSample(start, probability, uv, summary));
            previous = start;
        }
        return Collections.unmodifiableList(samples);
    }

    @Nullable
    static Boolean toPrecipitationFlag(MinuteCastModel.MinuteInterval raw) {
        Boolean typeFlag = parsePrecipType(raw.precipitationType);
        if (raw.dbz == null) {
            return typeFlag;
        }
        if (raw.dbz.isNaN() || raw.dbz.isInfinite() || raw.dbz < 0.0) {
            return null;
        }
        // A zero dbz means dry when the type is blank or parses as dry, and null for any other
        // type text. A positive dbz keeps a precipitating type but turns a dry or unknown type
        // into null, and a negative, NaN or infinite dbz is always null.
        if (raw.dbz.doubleValue() == 0.0) {
            return raw.precipitationType == null || raw.precipitationType.trim().isEmpty()
                    ? Boolean.FALSE : Boolean.FALSE.equals(typeFlag) ? Boolean.FALSE : null;
        }
        return Boolean.FALSE.equals(typeFlag) ? null : typeFlag;
    }

    public static List<HourlyPrecipitationAnalyzer.MinuteInterval> toMinuteSlots(MinuteCastModel raw) {
        if (raw == null || raw.intervals == null) {
            return Collections.emptyList();
        }
        List<HourlyPrecipitationAnalyzer.MinuteInterval> slots = new ArrayList<>();
        long previousStart = 0L;
        Integer previousMinute = null;
        for (MinuteCastModel.MinuteInterval item : raw.intervals) {
            // Any null entry, missing or negative minute index, non-increasing start, or gap that
            // disagrees with the minute indexes empties the result. For example, minutes 3 and 5
            // must start exactly 120_000 ms apart.
            if (item == null || item.minute == null || item.minute < 0) {
                return Collections.emptyList();
            }
            long start = normalizeEpochMillis(item.startEpochDateTime);
            if (start <= previousStart) {
                return Collections.emptyList();
            }
            if (previousMinute != null && (item.minute <= previousMinute
                    || start - previousStart != (item.minute - previousMinute) * 60_000L)) {
                return Collections.emptyList();
            }
            // Each slot spans one minute and carries no probability, unlike the hour slots built
            // by toHourSlots.
            slots.add(new HourlyPrecipitationAnalyzer.MinuteInterval(
                    start, start + 60_000L, toPrecipitationFlag(item), null));
            previousMinute = item.minute;
            previousStart = start;
        }
        return Collections.unmodifiableList(slots);
    }

    @Nullable
    static Boolean parsePrecipType(@Nullable String raw) {
        if (raw == null) {
            return null;
        }
        // Trimming and lower-casing with the root locale make matching ignore case, padding and
        // device language.
        String type = raw.trim().toLowerCase(Locale.ROOT);
        // Four known types mean precipitation, one means none; anything else is unknown
        switch (type.hashCode()) {
            case 104075:
                if (type.equals(com.quaronia.accurate.weather.StringLookup.decode("", ""))) {
                    return Boolean.TRUE;
                }
                break;
            case 3387192:
                if (type.equals(com.quaronia.accurate.weather.StringLookup.decode("", ""))) {
                    return Boolean.FALSE;
                }
                break;
            case 3492756:
                if (type.equals(com.quaronia.accurate.weather.StringLookup.decode("", ""))) {
                    return Boolean.TRUE;
                }
                break;
            case 3535235:
                if (type.equals(com.quaronia.accurate.weather.StringLookup.decode("", ""))) {
                    return Boolean.TRUE;
                }
                break;
            case 103910395:
                if (type.equals(com.quaronia.accurate.weather.StringLookup.decode("", ""))) {
                    return Boolean.TRUE;
                }
                break;
            default:
                break;
        }
        // Text that fails every equals check falls through to null, meaning unknown rather than
        // dry.
        return null;
    }

    public static List<HourlyPrecipitationAnalyzer.MinuteInterval> toHourSlots(List<HourSample> samples) {
        List<HourlyPrecipitationAnalyzer.MinuteInterval> slots = new ArrayList<>();
        // samples must be non-null; each sample becomes a one-hour slot carrying its precipitation
        // flag and probability.
        for (HourSample sample : samples) {
            slots.add(new HourlyPrecipitationAnalyzer.MinuteInterval(
                    sample.start, sample.start + ONE_HOUR_MILLIS, sample.precipitation, sample.probability));
        }
        return Collections.unmodifiableList(slots);
    }

    @Nullable
    public static TimeWindows.CandidateGroup evaluateScene(PushScene scene, String cityKey, long nowMillis, TimeZone timeZone, PushRules rules, @Nullable DailyForecastModel daily, long dailyFetchedAt, @Nullable List<PrecipitationSummaryModel> rawHours, long hourlyFetchedAt, @Nullable TimeWindows.CitySummary baseline, boolean hasNamedTomorrowRiskAlert) {
        // Today's forecast and the hourly samples serve both scenes, and a malformed hour list
        // arrives as empty rather than null.
        DailyForecastBean today = findDayForecast(daily, nowMillis, timeZone, 0);
        List<HourSample> hours = toHourSamples(rawHours);
        if (scene == PushScene.TODAY) {
            // The today group takes today's maximum and then its minimum.
            return TimeWindows.buildTodayGroup(cityKey, nowMillis, timeZone, rules, dailyFetchedAt,
                    getTemperatureCelsius(today, true), getTemperatureCelsius(today, false), hourlyFetchedAt, hours, baseline);
        }
        if (scene == PushScene.TOMORROW) {
            DailyForecastBean tomorrow = findDayForecast(daily, nowMillis, timeZone, 1);
            // The tomorrow group compares today's minimum with tomorrow's minimum and maximum.
            return TimeWindows.buildTomorrowGroup(nowMillis, timeZone, rules, dailyFetchedAt,
                    getTemperatureCelsius(today, false), getTemperatureCelsius(tomorrow, false),
                    getTemperatureCelsius(tomorrow, true), hourlyFetchedAt, hours, hasNamedTomorrowRiskAlert);
        }
        // Any scene other than TODAY or TOMORROW is rejected.
        throw new IllegalArgumentException(com.quaronia.accurate.weather.StringLookup.decode("", ""));
    }

    @Nullable
    private static Double getTemperatureCelsius(@Nullable DailyForecastBean item, boolean daytime) {
        if (item == null || item.getTemperature() == null) {
            return null;
        }
        DailyForecastBean.TemperatureBean temperature = item.getTemperature();
        return toCelsius(daytime ? temperature.getMaximum() : temperature.getMinimum());
    }

    /**
     * Fields are null where the raw value was missing, out of range or contradictory, so consumers
     * must treat null as unknown.
     */
    public static final class HourSample {
        public final long start;
        @Nullable
        public final Integer probability;
        @Nullable
        public final Integer uv;
        @Nullable
        public final Boolean precipitation;

        public HourSample(long start, @Nullable Integer probability, @Nullable Integer uv, @Nullable Boolean precipitation) {
            this.start = start;
            this.probability = probability;
            this.uv = uv;
            this.precipitation = precipitation;
        }
    }
}
