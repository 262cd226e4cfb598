/*
 * Static rules that decide whether a weather push may fire: its event key, when its send window
 * opens, whether a similar event was already sent, the per-slot daily caps, and which candidate or
 * rain window to choose. History comes in as a list of HistoryEntry values built elsewhere, and
 * every time-of-day calculation uses the TimeZone passed in. Each public check has a plain form
 * that uses PushConfig.defaults() and a WithRules form that takes the config explicitly. No state
 * is kept between calls.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.ForecastConverter.HourSample;
import com.quaronia.accurate.weather.push.QuietHours.HistoryEntry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class PushPolicy {

    // region constants
    public static final long FIVE_DAYS_MILLIS = 5L * 24 * 60 * 60_000L;

    /**
     * Only these three scenes take part in the time-slot caps and cycle checks below.
     */
    private static final PushScene[] SCENES = {PushScene.RAIN, PushScene.TEMPERATURE, PushScene.UV};
    // endregion constants

    // region public
    private PushPolicy() {
    }

    /**
     * Joins the lower-cased scene name and the event time, formatted in the given zone, so the
     * same event on the same local date gives the same key. The formatter is built on each call.
     */
    public static String buildEventKey(PushScene scene, long eventAt, TimeZone timeZone) {
        var formatter = new SimpleDateFormat(StringLookup.decode("", ""), Locale.ROOT);
        formatter.setTimeZone(timeZone);
        return scene.name().toLowerCase(Locale.ROOT) + StringLookup.decode("", "") + formatter.format(new Date(eventAt));
    }

    public static long triggerTime(PushScene scene, long eventAt, TimeZone timeZone) {
        return triggerTimeWithRules(scene, eventAt, timeZone, PushConfig.defaults());
    }

    /**
     * Returns the earliest moment a push for the event may be sent.
     */
    public static long triggerTimeWithRules(PushScene scene, long eventAt, TimeZone timeZone,
                                            PushConfig rules) {
        // A sunrise push is due on the previous local day at the hour and minute held in
        // quietMinutes. For example, 1230 becomes 20:30 on the day before the event.
        if (scene == PushScene.SUNRISE) {
            var c = Calendar.getInstance(timeZone);
            c.setTimeInMillis(startOfDay(eventAt, timeZone));
            c.add(Calendar.DATE, -1);
            c.set(Calendar.HOUR_OF_DAY, rules.quietMinutes / 60);
            c.set(Calendar.MINUTE, rules.quietMinutes % 60);
            return c.getTimeInMillis();
        }
        // Sunset uses the tomorrow interval, and every other scene uses the precipitation
        // interval. A lead of 90 moves the trigger 5,400,000 ms before eventAt.
        var lead = scene == PushScene.SUNSET ? rules.tomorrowIntervalMinutes
                : rules.precipitationIntervalMinutes;
        return eventAt - lead * 60_000L;
    }

    public static boolean isInWindow(PushScene scene, long eventAt, long now, TimeZone timeZone) {
        return isInWindowWithRules(scene, eventAt, now, timeZone, PushConfig.defaults());
    }

    public static boolean isInWindowWithRules(PushScene scene, long eventAt, long now,
                                              TimeZone timeZone, PushConfig rules) {
        // A disabled scene (limit 0 or less), a missing event time or an event already reached
        // never opens a window. The window is therefore [trigger, eventAt).
        if (rules.limitFor(scene) <= 0 || eventAt <= 0 || now >= eventAt) return false;
        return now >= triggerTimeWithRules(scene, eventAt, timeZone, rules);
    }

    public static boolean hasRecentEvent(
            String eventKey, long now, TimeZone timeZone, List<HistoryEntry> history) {
        return hasRecentEventWithRules(eventKey, now, timeZone, history, PushConfig.defaults());
    }

    /**
     * Reports whether the history already holds a push that should block this event key.
     */
    public static boolean hasRecentEventWithRules(String eventKey, long now,
                                                  TimeZone timeZone, List<HistoryEntry> history,
                                                  PushConfig rules) {
        for (var entry : history) {
            // An alert with the same key blocks if it was confirmed, or if it is younger than
            // retentionDays. Three days is 259,200,000 ms.
            if (entry.scene == PushScene.ALERT && eventKey.equals(entry.eventKey)
                    && (entry.confirmed || (now - entry.at) < rules.retentionDays * 24L * 60L * 60_000L)) {
                return true;
            }
            // A daily entry blocks only keys that carry the daily prefix, and only for the current
            // local day.
            if (entry.scene.isDaily() && eventKey.startsWith(StringLookup.decode("", ""))) {
                if (entry.at < startOfDay(now, timeZone)) continue;
                var cityKey = eventKey.substring(StringLookup.decode("", "").length());
                // The city part of the key is compared both with the raw entry key and with the
                // entry key after AlertPushRules.trimKeyPrefix.
                if (cityKey.equals(entry.eventKey) || cityKey.equals(AlertPushRules.trimKeyPrefix(entry.eventKey))) return true;
            }
        }
        return false;
    }

    /**
     * Returns false if the cycle is already used by an active slot. Otherwise it checks each of
     * the three scenes whose time slot contains now.
     */
    public static boolean isUnderDailyLimit(long now, TimeZone timeZone, PushRules rules,
                                            String cycleId, List<HistoryEntry> history) {
        if (!isCycleAllowed(now, timeZone, rules, cycleId, history)) return false;
        for (var scene : SCENES) {
            if (rules.maxCount(scene) == 0 || !QuietHours.isWithin(
                    now, timeZone, rules.startMinute(scene), rules.endMinute(scene))) continue;
            var dayStart = startOfDay(now, timeZone);
            int count = 0;
            for (var entry : history) {
                // Counts today's non-daily entries whose time falls inside that scene's slot.
                // Daily entries never count toward the cap.
                if (!entry.scene.isDaily() && entry.at >= dayStart && QuietHours.isWithin(
                        entry.at, timeZone, rules.startMinute(scene), rules.endMinute(scene))) count++;
            }
            // The cap is rules.subScenes.limit for every slot, not maxCount(scene). maxCount is
            // only checked against zero.
            if (count >= rules.subScenes.limit) return false;
        }
        return true;
    }

    /**
     * Rejects NaN and both infinities.
     */
    private static boolean isFinite(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /**
     * A scene blocks the cycle only when it is enabled, now is inside its slot, and it already has
     * an entry for cycleId.
     */
    public static boolean isCycleAllowed(long now, TimeZone timeZone, PushRules rules,
                                         String cycleId, List<HistoryEntry> history) {
        for (var scene : SCENES) {
            if (rules.maxCount(scene) != 0 && QuietHours.isWithin(
                    now, timeZone, rules.startMinute(scene), rules.endMinute(scene))
                    && isCycleUsed(scene, cycleId, history)) return false;
        }
        return true;
    }

    /**
     * Local midnight of the given instant in that zone.
     */
    public static long startOfDay(long time, TimeZone timeZone) {
        var c = Calendar.getInstance(timeZone);
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static PushWindow bestHourWindow(List<HourSample> hours, long now, long endAt) {
        return bestHourWindowWithRules(hours, now, endAt, PushConfig.defaults());
    }

    /**
     * Finds the first run of wet hours between now and endAt, and whether the forecast covers that
     * range well enough to trust a result of none.
     */
    public static PushWindow bestHourWindowWithRules(List<HourSample> hours, long now, long endAt,
                                                     PushConfig rules) {
        long start = 0;
        long end = 0;
        boolean known = !hours.isEmpty();
        long covered = now;
        boolean first = true;
        for (var hour : hours) {
            long hourEnd = hour.start + 60 * 60_000L;
            // Hours that end by now or start at or after endAt are ignored. An hour covering
            // 10:00–11:00 still counts when now is 10:15.
            if (hourEnd <= now || hour.start >= endAt) continue;
            // a gap in the hourly coverage makes the window unknown
            if (hour.start > covered && (!first || hour.start - now > 60 * 60_000L)) known = false;
            first = false;
            covered = Math.max(covered, hourEnd);
            // An hour is wet only when precipitation is TRUE and its probability reaches
            // morningPercent.
            boolean wet = Boolean.TRUE.equals(hour.precipitation) && hour.probability != null
                    && hour.probability >= rules.morningPercent;
            // A missing precipitation flag, or rain with no probability, makes the result unknown.
            if (hour.precipitation == null || Boolean.TRUE.equals(hour.precipitation)
                    && hour.probability == null) {
                known = false;
            }
            // start == 0 means no wet hour yet. The first wet hour opens the window, clipped to
            // endAt. Each later wet hour that starts exactly at end extends it, and wet hours
            // after a gap are ignored. For example, wet hours at 11:00 and 12:00 followed by a dry
            // 13:00 give a window of 11:00–13:00.
            if (wet && start == 0) {
                start = hour.start;
                end = Math.min(hourEnd, endAt);
            } else if (wet && hour.start == end) {
                end = Math.min(hourEnd, endAt);
            }
        }
        // A found window is always known. An empty window is known only if no gap or missing data
        // was seen and the coverage reaches endAt.
        return new PushWindow(
                start, end, start != 0 || known && covered >= endAt);
    }

    public static <T> T pickBest(List<Candidate<T>> candidates, long now,
                                 TimeZone timeZone, List<HistoryEntry> history) {
        return pickBestWithRules(candidates, now, timeZone, history, PushConfig.defaults());
    }

    /**
     * Returns the value of the chosen candidate, or null if none passes the filters.
     */
    public static <T> T pickBestWithRules(List<Candidate<T>> candidates, long now,
                                          TimeZone timeZone, List<HistoryEntry> history,
                                          PushConfig rules) {
        Candidate<T> best = null;
        for (var candidate : candidates) {
            // Drops candidates that are not storms, that have an invalid distance, or whose key is
            // already blocked by history.
            if (!candidate.storm
                    || !isValidDistanceWithRules(candidate.distance, rules)
                    || hasRecentEventWithRules(candidate.key, now, timeZone, history, rules)) continue;
            // Every remaining candidate is a storm, so the smallest distance wins. On a tie the
            // earlier one is kept.
            if (best == null || candidate.storm && !best.storm
                    || candidate.storm == best.storm && candidate.distance < best.distance) {
                best = candidate;
            }
        }
        return best != null ? best.value : null;
    }

    public static boolean isValidDistance(double distance) {
        return isValidDistanceWithRules(distance, PushConfig.defaults());
    }

    /**
     * Accepts only finite distances from 0 to rainDistanceMeters inclusive, and only while
     * temperatureEnabled is set.
     */
    public static boolean isValidDistanceWithRules(double distance, PushConfig rules) {
        return rules.temperatureEnabled && isFinite(distance)
                && distance >= 0 && distance <= rules.rainDistanceMeters;
    }

    /**
     * A null cycleId never matches. Otherwise the result is true if any entry has this scene and
     * this cycle.
     */
    public static boolean isCycleUsed(PushScene scene, String cycleId,
                                      List<HistoryEntry> history) {
        if (cycleId == null) return false;
        for (var entry : history) {
            if (entry.scene == scene && cycleId.equals(entry.cycleId)) return true;
        }
        return false;
    }
    // endregion public

    // region DATA CLASSES
    public static final class Candidate<T> {
        final T value;
        final String key;
        final boolean storm;
        final double magnitude;
        final double distance;

        public Candidate(T value, String key, boolean storm,
                         double magnitude, double distance) {
            this.value = value;
            this.key = key;
            this.storm = storm;
            this.magnitude = magnitude;
            this.distance = distance;
        }
    }

    /**
     * startAt and endAt are 0 when no wet run was found. known then says whether that absence can
     * be trusted.
     */
    public static final class PushWindow {
        public final long startAt;
        public final long endAt;
        public final boolean known;

        PushWindow(long startAt, long endAt, boolean known) {
            this.startAt = startAt;
            this.endAt = endAt;
            this.known = known;
        }
    }
    // endregion DATA CLASSES
}
