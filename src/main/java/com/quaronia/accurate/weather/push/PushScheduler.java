/*
 * Decides which of a day's candidate push reasons should still be sent by comparing values
 * recorded in earlier pushes with the current hourly forecast. For each reason, earlier facts of
 * the same kind and target day from a single push id are gathered into a time-to-value map. A
 * reason with no history passes at once; otherwise the forecast must have moved enough from what
 * was sent before. RAIN and UV each have a day-level case and a window case, and any other reason
 * that has history is dropped.
 */
package com.quaronia.accurate.weather.push;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class PushScheduler {
    private PushScheduler() {
    }

    /**
     * Keeps facts from only the first push id met in list order, so the map reflects one earlier
     * push; with a list ordered newest first, that is the latest push. A repeated targetTime
     * within that push overwrites the earlier value.
     */
    private static Map<Long, Double> filterPriorValues(List<PushFact> priorFacts, TimeWindows.PushReason pushReason, long dayStart) {
        Map<Long, Double> priorValues = new HashMap<>();
        String latestPush = null;
        for (PushFact fact : priorFacts) {
            if (!pushReason.name()
                    .equals(fact.kind) || dayStart != fact.targetDay)
                continue;
            if (latestPush == null) latestPush = fact.pushId;
            if (latestPush.equals(fact.pushId))
                priorValues.put(fact.targetTime, fact.value);
        }
        return priorValues;
    }

    public static List<TimeWindows.PushReason> selectReasons(TimeWindows.CandidateGroup group, List<PushFact> priorFacts, List<ForecastConverter.HourSample> hours, long nowMs, TimeZone timeZone) {
        List<TimeWindows.PushReason> selected = new ArrayList<>();
        for (TimeWindows.PushReason reason : group.reasons) {
            Map<Long, Double> priorValues = filterPriorValues(priorFacts, reason, group.dayStart);
            if (priorValues.isEmpty()) {
                selected.add(reason);
                continue;
            }
            // A single fact keyed at dayStart is treated as one day-level value. RAIN checks
            // forecast hours overlapping the window that atLocalHour builds from 14 and 18 and
            // needs a rise of at least 20. UV checks the next three hours and needs a rise of at
            // least 2. For example, a prior of 30 and an hour at 55 gives 25 ≥ 20, so RAIN is
            // selected.
            if (priorValues.size() == 1 && priorValues.containsKey(group.dayStart) && (reason == TimeWindows.PushReason.RAIN || reason == TimeWindows.PushReason.UV)) {
                Double prior = priorValues.get(group.dayStart);
                long start = reason == TimeWindows.PushReason.RAIN ? TimeWindows.atLocalHour(nowMs, timeZone, 0, 14) : nowMs;
                long end = reason == TimeWindows.PushReason.RAIN ? TimeWindows.atLocalHour(nowMs, timeZone, 0, 18) : nowMs + 3 * 60 * 60_000L;
                int threshold = reason == TimeWindows.PushReason.RAIN ? 20 : 2;
                if (prior != null && !prior.isNaN() && !prior.isInfinite()) {
                    for (ForecastConverter.HourSample sample : hours) {
                        Integer values = reason == TimeWindows.PushReason.RAIN ? sample.probability : sample.uv;
                        // An hour overlaps the window when it ends after start and begins before
                        // end. Hours with no value for the reason are ignored.
                        if (sample.start + 3_600_000L > start && sample.start < end && values != null && values - prior >= threshold) {
                            selected.add(reason);
                            break;
                        }
                    }
                }
                // Whether or not a rise was found, this case never falls through to the general
                // checks below.
                continue;
            }
            // In the general case, RAIN uses hasHighChance over the 14-to-18 window for the
            // AFTERNOON scene and over the whole day otherwise. UV uses hasSustainedRain over the
            // next three hours.
            if (reason == TimeWindows.PushReason.RAIN &&
                    hasHighChance(priorValues, hours, group.scene == PushScene.AFTERNOON ? TimeWindows.atLocalHour(nowMs, timeZone, 0, 14) : group.dayStart, group.scene == PushScene.AFTERNOON ? TimeWindows.atLocalHour(nowMs, timeZone, 0, 18) : group.dayEnd))
                selected.add(reason);
            else if (reason == TimeWindows.PushReason.UV)
                if (hasSustainedRain(priorValues, hours, nowMs, nowMs + 3 * 60 * 60_000L)) selected.add(reason);
        }
        return selected;
    }

    /**
     * Rejects null, NaN, infinities and anything outside the range 0 to 100.
     */
    private static boolean isValidPercent(Double value) {
        return value != null && !value.isNaN() && !value.isInfinite() && value >= 0 && value <= 100;
    }

    /**
     * Returns true at the first forecast hour in [start, end) that WeatherThresholds treats as
     * rainy, if that hour either begins at least an hour before the earliest earlier value of 60
     * or more in the window, or has an earlier value for the same hour that is below 60 or at
     * least 20 under the forecast. For example, an earlier 65 at 15:00 and a rainy hour at 13:00
     * pass the first test.
     */
    static boolean hasHighChance(Map<Long, Double> priorValues, List<ForecastConverter.HourSample> hours, long start, long end) {
        long firstHighBucket = Long.MAX_VALUE;
        for (Map.Entry<Long, Double> entry : priorValues.entrySet()) {
            if (entry.getKey() >= start && entry.getKey() < end &&
                    isValidPercent(entry.getValue()) && entry.getValue() >= 60)
                firstHighBucket = Math.min(firstHighBucket, entry.getKey());
        }
        for (ForecastConverter.HourSample sample : hours) {
            if (sample.start >= start && sample.start < end &&
                    WeatherThresholds.isRainLikely(sample.probability, Boolean.TRUE.equals(sample.precipitation), false)) {
                if (firstHighBucket != Long.MAX_VALUE &&
                        firstHighBucket - sample.start >= 60 * 60_000L)
                    return true;
                Double prior = priorValues.get(sample.start);
                if (isValidPercent(prior) && (prior < 60 || (sample.probability - prior >= 20)))
                    return true;
            }
        }
        return false;
    }

    /**
     * The hours from start to end must be covered without gaps, and each must have a non-negative
     * UV and a finite, non-negative earlier value; a gap or a bad value returns false at once. The
     * highest UV must then reach 6 and exceed the highest earlier value by at least 2, so a UV
     * peak of 7 against an earlier 5 passes, but 7 against 6 does not.
     */
    static boolean hasSustainedRain(Map<Long, Double> priorValues, List<ForecastConverter.HourSample> hours, long start, long end) {
        long coveredThrough = start;
        int currentUv = 0;
        double initialPrior = 0;
        for (ForecastConverter.HourSample sample : hours) {
            // Hours are read in list order. An hour that ends at or before start is skipped, and
            // the loop stops at the first hour that starts at or after end.
            if (sample.start + 3_600_000L <= start) continue;
            if (sample.start >= end) break;
            Double prior = priorValues.get(sample.start);
            // A sample that starts after the covered point leaves a gap; for example, hours at
            // 10:00 and 12:00 leave 11:00 uncovered.
            if (sample.start > coveredThrough) return false;
            if (sample.uv == null || sample.uv < 0 || prior == null || prior.isNaN() || prior.isInfinite() || prior < 0)
                return false;
            coveredThrough = sample.start + 3_600_000L;
            currentUv = Math.max(currentUv, sample.uv);
            initialPrior = Math.max(initialPrior, prior);
        }
        // If no hour fell inside the window, coveredThrough stays at start and this fails unless
        // start is already at or past end.
        return coveredThrough >= end && currentUv >= 6 &&
                currentUv - initialPrior >= 2;
    }
}
