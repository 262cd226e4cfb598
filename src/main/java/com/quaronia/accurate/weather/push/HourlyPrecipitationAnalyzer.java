package com.quaronia.accurate.weather.push;

import java.util.List;

/**
 * Finds, from the minute cast (or the hourly forecast when the minute cast is not fresh) and the
 * "is raining" flag of the current conditions, whether rain starts or stops within the next hour.
 */
final class HourlyPrecipitationAnalyzer {

    private static final long ONE_MINUTE_MILLIS = 60_000L;
    private static final long ONE_HOUR_MILLIS = 3_600_000L;
    private static final long MINUTE_CAST_MAX_AGE_MILLIS = 15 * ONE_MINUTE_MILLIS;
    // A stop counts once the minute cast stays dry this long.
    private static final long DRY_SPAN_MILLIS = 20 * ONE_MINUTE_MILLIS;

    private HourlyPrecipitationAnalyzer() {
    }

    enum RainState {
        NONE,
        MINUTE,
        HOURLY
    }

    enum StopReason {
        NONE,
        RAIN_START,
        RAIN_STOP
    }

    static final class MinuteInterval {
        final long start;
        final long end;
        final Boolean raining;
        final Integer probability;

        MinuteInterval(long start, long end, Boolean raining, Integer probability) {
            this.start = start;
            this.end = end;
            this.raining = raining;
            this.probability = probability;
        }
    }

    static final class AnalysisResult {
        final RainState state;
        final StopReason reason;
        final long stopAt;

        AnalysisResult(RainState state, StopReason reason, long stopAt) {
            this.state = state;
            this.reason = reason;
            this.stopAt = stopAt;
        }
    }

    private static final AnalysisResult NOTHING = new AnalysisResult(RainState.NONE, StopReason.NONE, 0L);

    static AnalysisResult analyze(long rainingAt, long serverDate, long fetchedAt,
                                  List<MinuteInterval> minutes, long now,
                                  List<MinuteInterval> hourSlots, Boolean raining,
                                  PushConfig config) {
        if (raining == null || rainingAt > now) {
            return NOTHING;
        }
        boolean minutesFresh = serverDate > 0L && !minutes.isEmpty()
                && WeatherThresholds.isFresh(serverDate, fetchedAt, now, MINUTE_CAST_MAX_AGE_MILLIS);
        if (minutesFresh) {
            return raining ? findStop(minutes, now) : findStart(minutes, now);
        }
        if (raining) {
            return NOTHING;
        }
        // Without a fresh minute cast only a likely rain in the current or next hour counts.
        for (MinuteInterval slot : hourSlots) {
            if (slot.end <= now || slot.start >= now + ONE_HOUR_MILLIS) continue;
            if (Boolean.TRUE.equals(slot.raining) && slot.probability != null
                    && slot.probability >= config.morningPercent) {
                return new AnalysisResult(RainState.HOURLY, StopReason.RAIN_START, Math.max(now, slot.start));
            }
        }
        return NOTHING;
    }

    // Raining now: the first dry minute within the hour, followed by a dry span.
    private static AnalysisResult findStop(List<MinuteInterval> minutes, long now) {
        long covered = now;
        long dryFrom = 0L;
        for (MinuteInterval minute : minutes) {
            if (minute.end <= now) continue;
            if (minute.start > covered || minute.raining == null) break;
            covered = minute.end;
            if (Boolean.TRUE.equals(minute.raining)) {
                if (dryFrom > 0L) return NOTHING;
                continue;
            }
            if (dryFrom == 0L) {
                if (minute.start >= now + ONE_HOUR_MILLIS) break;
                dryFrom = Math.max(now, minute.start);
            }
            if (minute.end - dryFrom >= DRY_SPAN_MILLIS) {
                return new AnalysisResult(RainState.MINUTE, StopReason.RAIN_STOP, dryFrom);
            }
        }
        return NOTHING;
    }

    // Dry now: the first rainy minute within the hour.
    private static AnalysisResult findStart(List<MinuteInterval> minutes, long now) {
        long covered = now;
        for (MinuteInterval minute : minutes) {
            if (minute.end <= now) continue;
            if (minute.start > covered || minute.raining == null
                    || minute.start >= now + ONE_HOUR_MILLIS) break;
            covered = minute.end;
            if (Boolean.TRUE.equals(minute.raining)) {
                return new AnalysisResult(RainState.MINUTE, StopReason.RAIN_START, Math.max(now, minute.start));
            }
        }
        return NOTHING;
    }
}
