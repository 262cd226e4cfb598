/*
 * Decides whether an alert push should be sent, using only static checks with no stored state.
 * Level and status strings are turned into numeric ranks. The callers pass in what was sent before
 * (last send time, previous priority, rank, distance or end time) and the current clock, and the
 * checks compare the two with six- or twelve-hour gates. In both send checks a lastSentMillis of
 * zero means nothing was sent yet, so the alert always goes out.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.StringLookup;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

final class AlertPushRules {

    /**
     * Only static helpers live here, and the private constructor blocks instances.
     */
    private AlertPushRules() {
    }

    /**
     * Lower-casing with Locale.ROOT keeps the comparison independent of the device locale. Each of
     * the three decoded level names maps to 1, 2 or 3. Null or any other text returns null.
     */
    static Integer parseLevel(String level) {
        if (level == null) {
            return null;
        }
        String normalized = level.toLowerCase(Locale.ROOT);
        if (normalized.equals(StringLookup.decode("", ""))) {
            return 1;
        }
        if (normalized.equals(StringLookup.decode("", ""))) {
            return 2;
        }
        if (normalized.equals(StringLookup.decode("", ""))) {
            return 3;
        }
        return null;
    }

    /**
     * Returns true in three cases. The first is a first send. The second is a positive priority
     * smaller than the previous one. The third is an end time pushed out by at least six hours
     * while six hours have also passed since the last send. For example, previous end 10:00, new
     * end 17:00 and last send 6 hours ago gives true, but a last send 5 hours ago gives false.
     */
    static boolean shouldSendByPriority(Integer previousPriority, long previousEndMillis,
                                        long lastSentMillis, int priority,
                                        long endMillis, long now) {
        if (lastSentMillis == 0) {
            return true;
        }
        // A null previous priority, or a new priority of zero or below, never passes this branch.
        if (previousPriority != null && priority > 0 && priority < previousPriority) {
            return true;
        }
        long sixHours = 6L * 60L * 60L * 1000L;
        if (endMillis - previousEndMillis >= sixHours && now - lastSentMillis >= sixHours) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if {@code now} represents a new calendar day relative to
     * {@code sentMillis}, provided at least 12 hours have elapsed.
     */
    static boolean isNewDayAfterHalfDay(long sentMillis, long now, TimeZone timeZone) {
        long halfDay = 12L * 60L * 60L * 1000L;
        // A clock earlier than the send time, for example after the device clock was set back,
        // never counts as a new day.
        if (now < sentMillis || now - sentMillis < halfDay) {
            return false;
        }
        Calendar sent = Calendar.getInstance(timeZone);
        sent.setTimeInMillis(sentMillis);
        Calendar current = Calendar.getInstance(timeZone);
        current.setTimeInMillis(now);
        // Days are compared in the given zone. For example, sent at 20:00 and now 08:00 the next
        // day is 12 hours and a new date, so true. At 07:59 it is false, even though the date
        // changed.
        return sent.get(Calendar.ERA) != current.get(Calendar.ERA)
                || sent.get(Calendar.YEAR) != current.get(Calendar.YEAR)
                || sent.get(Calendar.DAY_OF_YEAR) != current.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * For keys with one of the known prefixes, returns the key cut right after
     * its fourth ':'. Other keys, null keys, and keys with fewer than four ':'
     * are returned unchanged.
     */
    static String trimKeyPrefix(String key) {
        if (key == null) {
            return null;
        }
        if (!key.startsWith(StringLookup.decode("", ""))
                && !key.startsWith(StringLookup.decode("", ""))) {
            return key;
        }
        int searchFrom = -1;
        // Starting searchFrom at -1 makes the first indexOf scan from index 0. For a matching key
        // of the form p:a:b:c:rest, the result is p:a:b:c: with the trailing ':' kept.
        for (int segment = 0; segment < 4; segment++) {
            searchFrom = key.indexOf(':', searchFrom + 1);
            if (searchFrom < 0) {
                // Fewer than four ':' separators: leave the key unchanged.
                return key;
            }
        }
        return key.substring(0, searchFrom + 1);
    }

    /**
     * Maps a status to a rank. Returns {@code null} for an unrecognized or
     * missing status.
     */
    static Integer statusToRank(String status) {
        if (status == null) {
            return null;
        }
        // Replacing a decoded substring with a space lets spelling variants of one status compare
        // equal. Ranks run from 0 to 7 in the order checked, and several spellings share a rank.
        String normalized = status.trim().toLowerCase(Locale.ROOT)
                .replace(StringLookup.decode("", ""), " ");
        if (normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))) {
            return 0;
        }
        if (normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))) {
            return 1;
        }
        if (normalized.equals(StringLookup.decode("", ""))) {
            return 2;
        }
        if (normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))) {
            return 3;
        }
        if (normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))) {
            return 4;
        }
        if (normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))) {
            return 5;
        }
        if (normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))) {
            return 6;
        }
        if (normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))
                || normalized.equals(StringLookup.decode("", ""))) {
            return 7;
        }
        return null;
    }

    /**
     * Sends on a first send. An update that is not newer than the previous one is always rejected,
     * even if it escalates. Because && binds tighter than ||, an escalation sends at once, while a
     * fence approach also needs six hours since the last send.
     */
    static boolean shouldSendAlert(Integer previousRank, Double previousDistance,
                                   long previousUpdateAt, long lastSentMillis,
                                   Integer rank, Double distance,
                                   long updateAt, long now) {
        if (lastSentMillis == 0) {
            return true;
        }
        if (updateAt <= previousUpdateAt) {
            return false;
        }
        // A null rank on either side never counts as an escalation.
        boolean escalatedStatus = rank != null && previousRank != null
                && rank > previousRank;
        // Only a crossing counts: 151 to 150 is true, but 150 to 100 is not, because it was
        // already inside.
        boolean approachedFenceFromOutside = previousDistance != null
                && previousDistance > 150
                && distance != null
                && distance <= 150;
        return escalatedStatus
                || approachedFenceFromOutside && now - lastSentMillis >= 6L * 60L * 60L * 1000L;
    }
}
