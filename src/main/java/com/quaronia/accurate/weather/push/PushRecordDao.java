/*
 * Room DAO that keeps push records and the single current push cycle, and applies PushPolicy-style
 * checks through QuietHours.decide inside transactions. A push is first reserved: the cycle is
 * created or renewed, the active records become history, and a record is inserted if the decision
 * allows it. Before delivery, canDeliver runs the same decision again for that record. The update
 * queries then move it from 'reserved' to confirmed, failed or uncertain, and mark a click
 * afterward. purgeExpired deletes old records and then the facts, UV hours and rain states tied to
 * them.
 */
package com.quaronia.accurate.weather.push;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.QuietHours.Decision;
import com.quaronia.accurate.weather.push.QuietHours.HistoryEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

@Dao
public abstract class PushRecordDao {

    // region public
    @Transaction
    public boolean canDeliver(String pushId, long now, TimeZone timeZone, PushRules rules) {
        // The record must still hold the expected status, belong to the current cycle, and that
        // cycle must not have ended.
        var record = findRecord(pushId);
        var cycle = getCurrentCycle();
        String action = StringLookup.decode("", "");
        if (record == null || !action.equals(record.status) || cycle == null
                || !cycle.cycleId.equals(record.cycleId) || now >= cycle.endsAt) return false;
        // The record is left out of its own history so that its reservation does not block itself.
        var history = historyExcluding(pushId);
        var scene = PushScene.valueOf(record.scene);
        return QuietHours.decide(
                scene, record.eventKey, record.cycleId, now,
                timeZone, history, rules
        ).isAllowed();
    }

    @Transaction
    public void purgeExpired(long now, PushRules rules) {
        // 26 h
        long factsBefore = now - 93600000L;
        // failedBefore is one day back and disasterBefore uses the cleanup cutoff. sunriseBefore
        // is the earlier of the minimum-retention cutoff and now minus 180,000,000 ms (50 h).
        deleteOldRecords(
                now,
                now - CleanupPolicy.ONE_DAY_MILLIS,
                CleanupPolicy.computeMinRetentionCutoff(now, rules),
                CleanupPolicy.computeCleanupCutoff(now, rules),
                Math.min(CleanupPolicy.computeMinRetentionCutoff(now, rules),
                        now - 180000000L),
                factsBefore
        );
        // Facts are deleted after records, so facts whose record was just removed are deleted as
        // orphans.
        deleteOldFacts(factsBefore);
        deleteOldUvHours(factsBefore);
        deleteOldRainStates(factsBefore);
    }

    /**
     * Builds history from records that are reserved, confirmed or uncertain. A null id excludes
     * nothing, because equals(null) is false.
     */
    public List<HistoryEntry> historyExcluding(@Nullable String excludedPushId) {
        var history = new ArrayList<HistoryEntry>();
        String action = StringLookup.decode("", "");
        for (var record : findActiveRecords()) {
            if (record.pushId.equals(excludedPushId)) continue;
            // The entry time is the confirmation time when there is one, else the reservation
            // time. PushScene.valueOf throws if a stored scene name is unknown.
            history.add(new HistoryEntry(
                    PushScene.valueOf(record.scene),
                    record.cycleId,
                    record.eventKey,
                    record.confirmedAt > 0 ? record.confirmedAt : record.reservedAt,
                    action.equals(record.status)
            ));
        }
        return history;
    }

    @Transaction
    public Outcome reserve(
            PushScene scene,
            String cityKey,
            String eventKey,
            String surface,
            long now,
            TimeZone timeZone,
            PushRules rules) {
        // All three strings must be non-null and non-empty, otherwise an IllegalArgumentException
        // is thrown.
        if (cityKey == null || cityKey.isEmpty() || eventKey == null
                || eventKey.isEmpty() || surface == null || surface.isEmpty()) {
            throw new IllegalArgumentException(StringLookup.decode("", ""));
        }
        var cycle = getCurrentCycle();
        // A missing or ended cycle is replaced by a new one that runs from now until the next
        // local midnight. Because insertCycle uses REPLACE, an existing row is overwritten.
        if (cycle == null || now >= cycle.endsAt) {
            cycle = new PushCycleEntity();
            cycle.cycleId = UUID.randomUUID().toString();
            cycle.cycleName = timeZone.getID();
            cycle.startAt = now;
            var c = Calendar.getInstance(timeZone);
            c.setTimeInMillis(now);
            c.add(Calendar.DATE, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            cycle.endsAt = c.getTimeInMillis();
            insertCycle(cycle);
        }
        // History is read after the cycle step, and the new record is inserted only after the
        // decision allows it. Both happen in one transaction.
        var history = historyExcluding(null);
        var decision = QuietHours.decide(
                scene,
                eventKey,
                cycle.cycleId,
                now,
                timeZone,
                history,
                rules
        );
        // A denied decision returns the decision with a null record, and nothing is written.
        if (!decision.isAllowed()) return new Outcome(decision, null);
        var record = new PushRecordEntity();
        record.pushId = UUID.randomUUID().toString();
        record.scene = scene.name();
        record.cycleId = cycle.cycleId;
        record.cityKey = cityKey;
        record.eventKey = eventKey;
        record.source = rules.version;
        record.surface = surface;
        record.reservedAt = now;
        insertRecord(record);
        return new Outcome(decision, record);
    }
    // endregion public

    // region DAO
    @Insert
    public abstract void insertRecord(PushRecordEntity record);

    /**
     * Changes the surface only while the record is reserved and still has the expected surface. It
     * returns 0 otherwise.
     */
    @Query("UPDATE push_records SET surface = :replacement WHERE pushId = :pushId"
            + " AND status = 'reserved' AND surface = :expected")
    public abstract int updateSurface(String pushId, String expected, String replacement);

    /**
     * clickedAt = 0 makes the click stamp a one-time write.
     */
    @Query("UPDATE push_records SET clickedAt = :now WHERE pushId = :pushId"
            + " AND status IN ('confirmed', 'uncertain') AND clickedAt = 0")
    public abstract int markClicked(String pushId, long now);

    /**
     * Confirmation needs the reserved status and the same surface that the record holds.
     */
    @Query("UPDATE push_records SET status = 'confirmed', confirmedAt = :now"
            + " WHERE pushId = :pushId AND status = 'reserved' AND surface = :surface")
    public abstract int confirm(String pushId, String surface, long now);

    @Query("UPDATE push_records SET status = 'failed' WHERE pushId = :pushId"
            + " AND status = 'reserved'")
    public abstract int failReserved(String pushId);

    @Query("UPDATE push_records SET status = 'uncertain' WHERE pushId = :pushId"
            + " AND status = 'reserved'")
    public abstract int uncertainReserved(String pushId);

    @Query("SELECT * FROM push_records WHERE pushId = :pushId")
    public abstract PushRecordEntity findRecord(String pushId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertCycle(PushCycleEntity cycle);

    /**
     * Reads the cycle row with id = 1.
     */
    @Query("SELECT * FROM push_cycle WHERE id = 1")
    public abstract PushCycleEntity getCurrentCycle();

    @Query("SELECT * FROM push_records"
            + " WHERE status IN ('reserved', 'confirmed', 'uncertain')")
    public abstract List<PushRecordEntity> findActiveRecords();

    /**
     * Only confirmed, uncertain and failed records are deleted, never reserved ones. The age of a
     * record is its confirmation time, or its reservation time if unconfirmed. The cutoff depends
     * on its status and scene. Records in a cycle that has not ended are kept. Apart from failed
     * ones, a record is also kept when it is the RAIN record of a city's current episode, or when
     * it has facts at or after factsBefore.
     */
    @Query("DELETE FROM push_records WHERE status IN ('confirmed', 'uncertain', 'failed')"
            + " AND (CASE WHEN confirmedAt > 0 THEN confirmedAt ELSE reservedAt END) < (CASE"
            + " WHEN status = 'failed' THEN :failedBefore"
            + " WHEN scene = 'DAILY_DISASTER' THEN :disasterBefore"
            + " WHEN scene = 'SUNRISE' THEN :sunriseBefore ELSE :historyBefore END)"
            + " AND NOT EXISTS (SELECT 1 FROM push_cycle c WHERE c.cycleId ="
            + " push_records.cycleId AND c.endsAt > :now)"
            + " AND (status = 'failed' OR (NOT EXISTS (SELECT 1 FROM push_rain_state s"
            + " WHERE push_records.scene = 'RAIN' AND s.cityKey = push_records.cityKey"
            + " AND s.episodeId != '' AND push_records.eventKey ="
            + " 'rain:' || s.cityKey || ':' || s.episodeId) AND NOT EXISTS"
            + " (SELECT 1 FROM push_facts f WHERE f.pushId = push_records.pushId"
            + " AND f.targetDay >= :factsBefore)))")
    protected abstract void deleteOldRecords(
            long now,
            long failedBefore,
            long historyBefore,
            long disasterBefore,
            long sunriseBefore,
            long factsBefore);

    /**
     * Deletes facts whose record is gone. It also deletes old facts whose record is past
     * 'reserved' and is not an ALERT or STORM push.
     */
    @Query("DELETE FROM push_facts WHERE NOT EXISTS (SELECT 1 FROM push_records r"
            + " WHERE r.pushId = push_facts.pushId) OR (targetDay < :factsBefore"
            + " AND EXISTS (SELECT 1 FROM push_records r WHERE r.pushId = push_facts.pushId"
            + " AND r.status != 'reserved' AND r.scene NOT IN ('ALERT', 'STORM')))")
    protected abstract void deleteOldFacts(long factsBefore);

    @Query("DELETE FROM push_uv_hours WHERE targetDay < :factsBefore")
    protected abstract void deleteOldUvHours(long factsBefore);

    /**
     * Only rain states with an empty episodeId are aged out.
     */
    @Query("DELETE FROM push_rain_state WHERE episodeId = ''"
            + " AND observedThrough < :factsBefore")
    protected abstract void deleteOldRainStates(long factsBefore);
    // endregion DAO

    // region DATA CLASSES
    public static final class Outcome {
        public final Decision decision;
        /**
         * Null when the decision denied the push.
         */
        public final PushRecordEntity record;

        Outcome(Decision decision, PushRecordEntity record) {
            this.decision = decision;
            this.record = record;
        }
    }
    // endregion DATA CLASSES
}
