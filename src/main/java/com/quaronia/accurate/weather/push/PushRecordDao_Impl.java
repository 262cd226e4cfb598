/*
 * Room data access for push records and push cycles, layered over the rules in the abstract
 * PushRecordDao. Single-statement writes acquire a shared compiled statement, bind arguments by
 * position, run it inside a transaction and release it, while reads fill entities column by column
 * from a cursor. canDeliver, reserve and purgeExpired add no SQL of their own: they wrap the base
 * class logic in one transaction, so any DAO calls it makes on this thread nest into that
 * transaction and commit or roll back together. Every SQL text and column name is produced by
 * StringLookup.decode, so argument positions here must stay in step with it.
 */
package com.quaronia.accurate.weather.push;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaronia.accurate.weather.StringLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Room implementation of {@link PushRecordDao}. Transactional methods run the
 * base class logic inside a database transaction.
 */
public final class PushRecordDao_Impl extends PushRecordDao {
    /**
     * Shared by every adapter, statement and query below; its beginTransaction,
     * setTransactionSuccessful and endTransaction calls bracket each write.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<PushRecordEntity> recordInserter;
    private final EntityInsertionAdapter<PushCycleEntity> cycleInserter;
    /**
     * Each of these shared statements is compiled lazily on its first acquire and then reused, so
     * a method must release it in finally or later callers cannot reuse it; which statement a
     * method binds is set in that method, so check it there before changing argument positions.
     */
    private final SharedSQLiteStatement clearStaleStatement;
    private final SharedSQLiteStatement clearFactsStatement;
    private final SharedSQLiteStatement clearHistoryStatement;
    private final SharedSQLiteStatement clearDisasterStatement;
    private final SharedSQLiteStatement replaceStateStatement;
    private final SharedSQLiteStatement clearSunriseStatement;
    private final SharedSQLiteStatement deleteRecordStatement;
    private final SharedSQLiteStatement pruneStatement;
    private final SharedSQLiteStatement surfaceStatement;

    /**
     * Only builds the adapters and statements; Room calls their createQuery methods later, when a
     * statement is first acquired, so constructing the DAO runs no SQL.
     */
    public PushRecordDao_Impl(RoomDatabase db) {
        this.db = db;
        // Binds a cycle as five positional arguments: id, cycleId, cycleName, startAt, endsAt. The
        // positions must match the column order of the INSERT text that createQuery returns.
        this.cycleInserter = new EntityInsertionAdapter<PushCycleEntity>(db) {
            @Override
            public String createQuery() {
                return StringLookup.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PushCycleEntity value) {
                stmt.bindLong(1, value.id);
                // String fields go through an explicit null check because the Android SQLite
                // bindString rejects null; a null field is stored as SQL NULL instead.
                if (value.cycleId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.cycleId);
                }
                if (value.cycleName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.cycleName);
                }
                // startAt and endsAt are primitive longs, so they are bound directly and never
                // stored as NULL.
                stmt.bindLong(4, value.startAt);
                stmt.bindLong(5, value.endsAt);
            }
        };
        // Binds a record as eleven positional arguments, with the eight string fields first
        // (pushId through status) and the three timestamps last; reordering fields here without
        // matching the INSERT text would store values in the wrong columns.
        this.recordInserter = new EntityInsertionAdapter<PushRecordEntity>(db) {
            @Override
            public String createQuery() {
                return StringLookup.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PushRecordEntity value) {
                if (value.pushId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.pushId);
                }
                if (value.scene == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.scene);
                }
                if (value.cycleId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.cycleId);
                }
                if (value.cityKey == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.cityKey);
                }
                if (value.eventKey == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.eventKey);
                }
                if (value.source == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.source);
                }
                if (value.surface == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.surface);
                }
                if (value.status == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.status);
                }
                // The three timestamps are primitives and are always bound as numbers, never as
                // NULL.
                stmt.bindLong(9, value.reservedAt);
                stmt.bindLong(10, value.confirmedAt);
                stmt.bindLong(11, value.clickedAt);
            }
        };
        // Each statement's createQuery returns the text of its second decode call; the first
        // call's result is not kept.
        this.clearStaleStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
        this.clearFactsStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
        this.clearHistoryStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
        this.clearDisasterStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
        this.surfaceStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
        this.replaceStateStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
        this.clearSunriseStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
        this.deleteRecordStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
        this.pruneStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                StringLookup.decode("",
                        "");
                return StringLookup.decode("",
                        "");
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so callers must not add to it.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public List<PushRecordEntity> findActiveRecords() {
        StringLookup.decode("",
                "");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringLookup.decode("",
                ""), 0);
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so callers must use a background thread.
        this.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.db, acquire, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if the result set lacks any of the eleven columns.
            int pushIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int sceneColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cityKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int eventKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int surfaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int reservedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int confirmedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int clickedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            // Sized from the cursor's row count so the list does not grow while rows are added.
            ArrayList<PushRecordEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PushRecordEntity pushRecordEntity = new PushRecordEntity();
                if (cursor.isNull(pushIdColumn)) {
                    pushRecordEntity.pushId = null;
                } else {
                    pushRecordEntity.pushId = cursor.getString(pushIdColumn);
                }
                if (cursor.isNull(sceneColumn)) {
                    pushRecordEntity.scene = null;
                } else {
                    pushRecordEntity.scene = cursor.getString(sceneColumn);
                }
                if (cursor.isNull(cycleIdColumn)) {
                    pushRecordEntity.cycleId = null;
                } else {
                    pushRecordEntity.cycleId = cursor.getString(cycleIdColumn);
                }
                if (cursor.isNull(cityKeyColumn)) {
                    pushRecordEntity.cityKey = null;
                } else {
                    pushRecordEntity.cityKey = cursor.getString(cityKeyColumn);
                }
                if (cursor.isNull(eventKeyColumn)) {
                    pushRecordEntity.eventKey = null;
                } else {
                    pushRecordEntity.eventKey = cursor.getString(eventKeyColumn);
                }
                if (cursor.isNull(sourceColumn)) {
                    pushRecordEntity.source = null;
                } else {
                    pushRecordEntity.source = cursor.getString(sourceColumn);
                }
                if (cursor.isNull(surfaceColumn)) {
                    pushRecordEntity.surface = null;
                } else {
                    pushRecordEntity.surface = cursor.getString(surfaceColumn);
                }
                if (cursor.isNull(statusColumn)) {
                    pushRecordEntity.status = null;
                } else {
                    pushRecordEntity.status = cursor.getString(statusColumn);
                }
                // Timestamps are read without a null check; an Android SQLite cursor returns 0
                // from getLong for a NULL value, so a NULL timestamp comes back as 0.
                pushRecordEntity.reservedAt = cursor.getLong(reservedAtColumn);
                pushRecordEntity.confirmedAt = cursor.getLong(confirmedAtColumn);
                pushRecordEntity.clickedAt = cursor.getLong(clickedAtColumn);
                arrayList.add(pushRecordEntity);
            }
            return arrayList;
        } finally {
            // Closing the cursor and then releasing the query returns the pooled RoomSQLiteQuery
            // for reuse; acquire must not be touched after this.
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public boolean canDeliver(final String pushId, final long now, final TimeZone zone, final PushRules rules) {
        this.db.beginTransaction();
        try {
            boolean result = super.canDeliver(pushId, now, zone, rules);
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int updateSurface(final String pushId, final String expected, final String replacement) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.replaceStateStatement.acquire();
        if (replacement == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, replacement);
        }
        if (pushId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, pushId);
        }
        if (expected == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, expected);
        }
        // Arguments are bound before the transaction opens; the row count is captured before the
        // commit mark so it can be returned from inside the try.
        this.db.beginTransaction();
        try {
            int result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
            // The statement is released after endTransaction and also when execution throws, so a
            // failed update still frees it for the next call.
            this.replaceStateStatement.release(acquire);
        }
    }

    @Override
    public void purgeExpired(final long now, final PushRules rules) {
        this.db.beginTransaction();
        try {
            super.purgeExpired(now, rules);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int markClicked(final String pushId, final long now) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.pruneStatement.acquire();
        acquire.bindLong(1, now);
        if (pushId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, pushId);
        }
        this.db.beginTransaction();
        try {
            int result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
            this.pruneStatement.release(acquire);
        }
    }

    @Override
    public int confirm(final String pushId, final String surface, final long now) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.surfaceStatement.acquire();
        acquire.bindLong(1, now);
        if (pushId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, pushId);
        }
        if (surface == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, surface);
        }
        this.db.beginTransaction();
        try {
            int result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
            this.surfaceStatement.release(acquire);
        }
    }

    @Override
    public PushCycleEntity getCurrentCycle() {
        PushCycleEntity pushCycleEntity;
        StringLookup.decode("", "");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringLookup.decode("",
                ""), 0);
        this.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.db, acquire, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int startAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int endsAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            if (cursor.moveToFirst()) {
                pushCycleEntity = new PushCycleEntity();
                // The id column is read with getInt, so a NULL id becomes 0.
                pushCycleEntity.id = cursor.getInt(idColumn);
                if (cursor.isNull(cycleIdColumn)) {
                    pushCycleEntity.cycleId = null;
                } else {
                    pushCycleEntity.cycleId = cursor.getString(cycleIdColumn);
                }
                if (cursor.isNull(cycleNameColumn)) {
                    pushCycleEntity.cycleName = null;
                } else {
                    pushCycleEntity.cycleName = cursor.getString(cycleNameColumn);
                }
                pushCycleEntity.startAt = cursor.getLong(startAtColumn);
                pushCycleEntity.endsAt = cursor.getLong(endsAtColumn);
            } else {
                pushCycleEntity = null;
            }
            return pushCycleEntity;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    protected void deleteOldFacts(final long factsBefore) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.clearFactsStatement.acquire();
        acquire.bindLong(1, factsBefore);
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.clearFactsStatement.release(acquire);
        }
    }

    @Override
    protected void deleteOldRecords(final long now, final long failedBefore, final long historyBefore, final long disasterBefore,
            final long sunriseBefore, final long factsBefore) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.clearStaleStatement.acquire();
        acquire.bindLong(1, failedBefore);
        acquire.bindLong(2, disasterBefore);
        acquire.bindLong(3, sunriseBefore);
        acquire.bindLong(4, historyBefore);
        acquire.bindLong(5, now);
        acquire.bindLong(6, factsBefore);
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.clearStaleStatement.release(acquire);
        }
    }

    @Override
    protected void deleteOldUvHours(final long factsBefore) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.clearHistoryStatement.acquire();
        acquire.bindLong(1, factsBefore);
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.clearHistoryStatement.release(acquire);
        }
    }

    @Override
    protected void deleteOldRainStates(final long factsBefore) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.clearDisasterStatement.acquire();
        acquire.bindLong(1, factsBefore);
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.clearDisasterStatement.release(acquire);
        }
    }

    @Override
    public int failReserved(final String pushId) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.clearSunriseStatement.acquire();
        if (pushId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, pushId);
        }
        this.db.beginTransaction();
        try {
            int result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
            this.clearSunriseStatement.release(acquire);
        }
    }

    @Override
    public PushRecordEntity findRecord(final String pushId) {
        PushRecordEntity pushRecordEntity;
        StringLookup.decode("",
                "");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringLookup.decode("",
                ""), 1);
        if (pushId == null) {
            // A null pushId is bound as SQL NULL rather than passed to bindString, which rejects
            // null.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, pushId);
        }
        this.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.db, acquire, false, null);
        try {
            int pushIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int sceneColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cityKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int eventKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int surfaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int reservedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int confirmedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int clickedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            if (cursor.moveToFirst()) {
                pushRecordEntity = new PushRecordEntity();
                if (cursor.isNull(pushIdColumn)) {
                    pushRecordEntity.pushId = null;
                } else {
                    pushRecordEntity.pushId = cursor.getString(pushIdColumn);
                }
                if (cursor.isNull(sceneColumn)) {
                    pushRecordEntity.scene = null;
                } else {
                    pushRecordEntity.scene = cursor.getString(sceneColumn);
                }
                if (cursor.isNull(cycleIdColumn)) {
                    pushRecordEntity.cycleId = null;
                } else {
                    pushRecordEntity.cycleId = cursor.getString(cycleIdColumn);
                }
                if (cursor.isNull(cityKeyColumn)) {
                    pushRecordEntity.cityKey = null;
                } else {
                    pushRecordEntity.cityKey = cursor.getString(cityKeyColumn);
                }
                if (cursor.isNull(eventKeyColumn)) {
                    pushRecordEntity.eventKey = null;
                } else {
                    pushRecordEntity.eventKey = cursor.getString(eventKeyColumn);
                }
                if (cursor.isNull(sourceColumn)) {
                    pushRecordEntity.source = null;
                } else {
                    pushRecordEntity.source = cursor.getString(sourceColumn);
                }
                if (cursor.isNull(surfaceColumn)) {
                    pushRecordEntity.surface = null;
                } else {
                    pushRecordEntity.surface = cursor.getString(surfaceColumn);
                }
                if (cursor.isNull(statusColumn)) {
                    pushRecordEntity.status = null;
                } else {
                    pushRecordEntity.status = cursor.getString(statusColumn);
                }
                pushRecordEntity.reservedAt = cursor.getLong(reservedAtColumn);
                pushRecordEntity.confirmedAt = cursor.getLong(confirmedAtColumn);
                pushRecordEntity.clickedAt = cursor.getLong(clickedAtColumn);
            } else {
                pushRecordEntity = null;
            }
            return pushRecordEntity;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public void insertRecord(final PushRecordEntity record) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.recordInserter.insert(record);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int uncertainReserved(final String pushId) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteRecordStatement.acquire();
        if (pushId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, pushId);
        }
        this.db.beginTransaction();
        try {
            int result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
            this.deleteRecordStatement.release(acquire);
        }
    }

    @Override
    public PushRecordDao.Outcome reserve(final PushScene scene, final String cityKey, final String eventKey, final String surface,
            final long now, final TimeZone zone, final PushRules rules) {
        this.db.beginTransaction();
        try {
            PushRecordDao.Outcome reserve = super.reserve(scene, cityKey, eventKey, surface, now, zone, rules);
            this.db.setTransactionSuccessful();
            return reserve;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertCycle(final PushCycleEntity cycle) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.cycleInserter.insert(cycle);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
