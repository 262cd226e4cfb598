/*
 * Decides whether a push of a given scene may go out at a given instant, returning ALLOWED,
 * BLOCKED or SILENCED. BLOCKED comes from a repeated event key, a zero limit or a reached count,
 * while SILENCED comes from the scene's local time window or a too-recent push of a related kind.
 * Counts cover only the current cycle, or the current local day when no cycle id is given, but the
 * gap checks look at the whole history. It depends on PushRules for limits, windows and gaps, and
 * on TimeWindows for local midnight.
 */
package com.quaronia.accurate.weather.push;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Decides whether a push may go out now: its scene's window, the daily maxima of PushRules and
 * the gaps it keeps between summary, rain and risk pushes, given the pushes already reserved or
 * shown (the history).
 */
final class QuietHours {

    private static final long MINUTE_MILLIS = 60_000L;

    private QuietHours() {
    }

    enum Verdict {
        ALLOWED,
        BLOCKED,
        SILENCED
    }

    static final class Decision {
        final Verdict verdict;

        Decision(Verdict verdict) {
            this.verdict = verdict;
        }

        boolean isAllowed() {
            return verdict == Verdict.ALLOWED;
        }
    }

    static final class HistoryEntry {
        final PushScene scene;
        final String cycleId;
        final String eventKey;
        final long at;
        final boolean confirmed;

        HistoryEntry(PushScene scene, String cycleId, String eventKey, long at, boolean confirmed) {
            this.scene = scene;
            this.cycleId = cycleId;
            this.eventKey = eventKey;
            this.at = at;
            this.confirmed = confirmed;
        }
    }

    /**
     * Checks run in a fixed order and the first that fails decides the verdict, so a duplicate
     * event is BLOCKED even for alert scenes, and alert scenes skip every later check.
     */
    static Decision decide(PushScene scene, String eventKey, String cycleId, long now,
                           TimeZone timeZone, List<HistoryEntry> history, PushRules rules) {
        // A null eventKey never matches, so pushes without a key are never deduplicated.
        for (HistoryEntry entry : history) {
            if (eventKey != null && eventKey.equals(entry.eventKey)) {
                return new Decision(Verdict.BLOCKED);
            }
        }
        if (scene.isUnlimited()) {
            return new Decision(Verdict.ALLOWED);
        }
        int maxCount = rules.maxCount(scene);
        // A zero or negative limit for the scene or for the day blocks the scene outright.
        if (maxCount <= 0 || rules.dailyMax <= 0) {
            return new Decision(Verdict.BLOCKED);
        }
        // The window is half-open and compared on same-day minutes, so a window whose start is
        // later than its end never matches.
        if (!isWithin(now, timeZone, rules.startMinute(scene), rules.endMinute(scene))) {
            return new Decision(Verdict.SILENCED);
        }
        long dayStart = TimeWindows.atLocalHour(now, timeZone, 0, 0);
        int sceneCount = 0;
        int dayCount = 0;
        int subSceneCount = 0;
        long lastSummary = 0L;
        long lastRain = 0L;
        long lastRisk = 0L;
        for (HistoryEntry entry : history) {
            // With a non-empty cycleId only entries of that cycle count; otherwise entries at or
            // after local midnight count. Example: at 09:00, an entry from 23:30 the day before is
            // excluded.
            boolean current = cycleId != null && !cycleId.isEmpty()
                    ? cycleId.equals(entry.cycleId) : entry.at >= dayStart;
            if (current) {
                if (entry.scene == scene) sceneCount++;
                if (!entry.scene.isAlert()) dayCount++;
                if (entry.scene.isSubScene()) subSceneCount++;
            }
            // The latest times are taken over the whole history, not only the current cycle or
            // day.
            if (entry.scene.isDaily()) lastSummary = Math.max(lastSummary, entry.at);
            if (entry.scene == PushScene.PRECIPITATION) lastRain = Math.max(lastRain, entry.at);
            if (entry.scene.isAlert()) lastRisk = Math.max(lastRisk, entry.at);
        }
        // Alert entries never add to dayCount, so alerts do not use up the daily maximum.
        if (sceneCount >= maxCount || dayCount >= rules.dailyMax
                || scene.isSubScene() && subSceneCount >= rules.subScenes.limit) {
            return new Decision(Verdict.BLOCKED);
        }
        // Example: with summaryGapMinutes 120, a daily summary sent at 07:00 silences another
        // daily scene until 09:00.
        if (scene.isDaily() && (isWithinGap(lastSummary, now, rules.summaryGapMinutes)
                || isWithinGap(lastRain, now, rules.summaryAfterRainMinutes))) {
            return new Decision(Verdict.SILENCED);
        }
        if (scene == PushScene.PRECIPITATION && (isWithinGap(lastRain, now, rules.rainGapMinutes)
                || isWithinGap(lastSummary, now, rules.rainAfterSummaryMinutes))) {
            return new Decision(Verdict.SILENCED);
        }
        if (isWithinGap(lastRisk, now, rules.afterRiskMinutes)) {
            return new Decision(Verdict.SILENCED);
        }
        return new Decision(Verdict.ALLOWED);
    }

    // True when the local time of day of now lies in [startMinute, endMinute).
    static boolean isWithin(long now, TimeZone timeZone, int startMinute, int endMinute) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(now);
        int minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        return minute >= startMinute && minute < endMinute;
    }

    /**
     * A last value of 0 means no such push and never silences. Example: last 10:00, now 10:29, gap
     * 30 gives 29 minutes, which is under 30, so the result is true.
     */
    private static boolean isWithinGap(long last, long now, int gapMinutes) {
        return last > 0L && now >= last && now - last < gapMinutes * MINUTE_MILLIS;
    }
}
