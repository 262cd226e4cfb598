/*
 * Keeps per-city push state in Room: UV hours for the local day, a rain-episode id with its dry
 * window, and the facts attached to a confirmed push. Each public write runs as one transaction
 * that reads current rows, checks input, then either deletes and reinserts or upserts.
 * buildSummary reads back the rows that saveUvHours wrote for the same day. updateRainWindow
 * clears the episode id so that the next ensureUuid call creates a fresh one.
 */
package com.quaronia.accurate.weather.push;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import com.quaronia.accurate.weather.StringLookup;

@Dao
public abstract class PushDao {
    // Stores today's UV hours for a city when the data is fresh and the push window is open.
    @Transaction
    public boolean saveUvHours(String cityKey, long fetchedAt, long now, TimeZone zone,
                        PushRules rules, List<ForecastConverter.HourSample> hours) {
        // Rejects a missing city or an empty sample list, stale data, or a fetch time outside the
        // morning scene's start and end minutes.
        if (cityKey == null || cityKey.isEmpty() || hours == null || hours.isEmpty()
                || !WeatherThresholds.isFresh(now, now, fetchedAt, 10800000L)
                || !QuietHours.isWithin(fetchedAt, zone,
                rules.startMinute(PushScene.MORNING),
                rules.endMinute(PushScene.MORNING))) {
            return false;
        }
        // Each row stores day as targetDay, so findUvHours and deleteUvHours address the whole set
        // by that key.
        long day = TimeWindows.atLocalHour(fetchedAt, zone, 0, 0);
        long next = TimeWindows.atLocalHour(fetchedAt, zone, 1, 0);
        List<PushUvHour> existing = findUvHours(cityKey, day);
        // Skip when the stored rows are at least as recent as this sample.
        if (!existing.isEmpty() && existing.get(0).fetchedAt >= fetchedAt) return false;
        List<PushUvHour> rows = new ArrayList<>();
        for (ForecastConverter.HourSample hour : hours) {
            // The range is half-open: a sample starting at day is kept, one starting exactly at
            // next is dropped.
            if (hour.start >= day && hour.start < next) {
                PushUvHour row = new PushUvHour();
                row.cityKey = cityKey;
                row.targetDay = day;
                row.targetTime = hour.start;
                row.fetchedAt = fetchedAt;
                row.uvIndex = hour.uv;
                rows.add(row);
            }
        }
        // Returning before the delete keeps the previous rows when no sample falls in the range.
        if (rows.isEmpty()) return false;
        // Deleting first makes the insert replace the day's set, so hours absent from the new
        // sample do not linger.
        deleteUvHours(cityKey, day);
        insertUvHours(rows);
        return true;
    }

    @Transaction
    public TimeWindows.CitySummary buildSummary(String cityKey, long now, TimeZone zone) {
        long day = TimeWindows.atLocalHour(now, zone, 0, 0);
        // All rows of a day share one fetchedAt because saveUvHours writes them together, so the
        // first row's value stands for the set.
        List<PushUvHour> hours = findUvHours(cityKey, day);
        if (hours.isEmpty()) return null;
        Map<Long, Integer> values = new HashMap<>();
        // A repeated targetTime keeps the later row's index.
        for (PushUvHour hour : hours) values.put(hour.targetTime, hour.uvIndex);
        return new TimeWindows.CitySummary(cityKey, hours.get(0).fetchedAt, values);
    }

    @Transaction
    public String ensureUuid(String cityKey) {
        if (cityKey == null || cityKey.isEmpty()) {
            throw new IllegalArgumentException(StringLookup.decode("", ""));
        }
        RainStateEntity row = findRainState(cityKey);
        if (row == null) {
            row = new RainStateEntity();
            row.cityKey = cityKey;
        }
        // An existing id is returned without a write; only an empty id gets a new random UUID,
        // which is then persisted.
        if (row.episodeId.isEmpty()) {
            row.episodeId = UUID.randomUUID().toString();
            upsertRainState(row);
        }
        return row.episodeId;
    }

    @Transaction
    public void updateRainWindow(String cityKey, long sampleFrom, long sampleTo,
                                 long now, Boolean rainy) {
        if (cityKey == null || cityKey.isEmpty()) {
            throw new IllegalArgumentException(StringLookup.decode("", ""));
        }
        RainStateEntity row = findRainState(cityKey);
        if (row == null) {
            row = new RainStateEntity();
            row.cityKey = cityKey;
        }
        // Only a sample ending after everything already observed and not after now, with a
        // positive span and start, is merged; with observedThrough 1000, a 900–1000 sample is
        // ignored, while 900–1100 is merged once now is at least 1100.
        if (sampleTo <= row.observedThrough || sampleTo > now || sampleTo <= sampleFrom
                || sampleFrom <= 0) return;
        DryWindowUtils.DryWindow window = new DryWindowUtils.DryWindow(row.dryStart, row.dryEnd);
        window = DryWindowUtils.mergeDryWindow(window, sampleFrom, sampleTo, now, rainy);
        row.dryStart = window.dryStart;
        row.dryEnd = window.dryEnd;
        // observedThrough advances even when the window is reset below, so the same sample cannot
        // be merged twice.
        row.observedThrough = sampleTo;
        // A long enough dry window resets the stored id and window.
        if (window.isLongEnough(now)) {
            // Clearing the id makes the next ensureUuid call issue a new one.
            row.episodeId = "";
            row.dryStart = 0;
            row.dryEnd = 0;
        }
        upsertRainState(row);
    }

    @Transaction
    public boolean confirmPush(String pushId, String surface, List<PushFact> facts) {
        PushRecordEntity record = findPushRecord(pushId);
        // A missing record, an unexpected status or a surface mismatch returns false and leaves
        // the stored facts untouched.
        if (record == null
                || !StringLookup.decode("", "").equals(record.status)
                || !record.surface.equals(surface)) {
            return false;
        }
        // Every fact is checked before the delete, so one invalid fact throws and the previous
        // facts stay; an empty list removes the old facts and returns true.
        for (PushFact fact : facts) {
            if (!pushId.equals(fact.pushId) || fact.kind.isEmpty()
                    || fact.targetDay <= 0 || fact.targetTime < fact.targetDay
                    || fact.value != null && (Double.isNaN(fact.value)
                    || Double.isInfinite(fact.value))) {
                throw new IllegalArgumentException(StringLookup.decode("", ""));
            }
            fact.surface = StringLookup.decode("", "").equals(record.surface)
                    ? StringLookup.decode("", "") : record.surface;
        }
        deleteFacts(pushId);
        insertFacts(facts);
        return true;
    }

    @Query("SELECT * FROM push_facts WHERE pushId = :pushId")
    public abstract List<PushFact> queryFacts(String pushId);

    /**
     * Newest confirmation comes first, ties are broken by pushId, then facts follow in time order.
     */
    @Query("SELECT f.* FROM push_facts f INNER JOIN push_records r ON f.pushId = r.pushId "
            + "WHERE r.cityKey = :cityKey AND r.status = 'confirmed' "
            + "AND f.surface = r.surface AND f.targetDay = :day "
            + "ORDER BY r.confirmedAt DESC, r.pushId, f.targetTime")
    public abstract List<PushFact> queryConfirmedFacts(String cityKey, long day);

    @Query("SELECT * FROM push_records WHERE pushId = :pushId")
    protected abstract PushRecordEntity findPushRecord(String pushId);

    @Insert
    protected abstract void insertFacts(List<PushFact> facts);

    @Query("DELETE FROM push_facts WHERE pushId = :pushId")
    protected abstract void deleteFacts(String pushId);

    @Query("SELECT * FROM push_rain_state WHERE cityKey = :cityKey")
    public abstract RainStateEntity findRainState(String cityKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void upsertRainState(RainStateEntity row);

    @Query("SELECT * FROM push_uv_hours WHERE cityKey = :cityKey AND targetDay = :day ORDER BY targetTime")
    protected abstract List<PushUvHour> findUvHours(String cityKey, long day);

    @Insert
    protected abstract void insertUvHours(List<PushUvHour> rows);

    @Query("DELETE FROM push_uv_hours WHERE cityKey = :cityKey AND targetDay = :day")
    protected abstract void deleteUvHours(String cityKey, long day);
}
