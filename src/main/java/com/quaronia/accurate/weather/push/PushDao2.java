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
public final class PushDao2 extends PushRecordDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<PushRecordEntity> recordInserter;
    private final EntityInsertionAdapter<PushCycleEntity> cycleInserter;
    private final SharedSQLiteStatement clearStaleStatement;
    private final SharedSQLiteStatement clearFactsStatement;
    private final SharedSQLiteStatement clearHistoryStatement;
    private final SharedSQLiteStatement clearDisasterStatement;
    private final SharedSQLiteStatement replaceStateStatement;
    private final SharedSQLiteStatement clearSunriseStatement;
    private final SharedSQLiteStatement deleteRecordStatement;
    private final SharedSQLiteStatement pruneStatement;
    private final SharedSQLiteStatement surfaceStatement;

    public PushDao2(RoomDatabase db) {
        this.db = db;
        this.cycleInserter = new EntityInsertionAdapter<PushCycleEntity>(db) {
            @Override
            public String createQuery() {
                return StringLookup.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PushCycleEntity value) {
                stmt.bindLong(1, value.cycleType);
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
                stmt.bindLong(4, value.startAt);
                stmt.bindLong(5, value.endAt);
            }
        };
        this.recordInserter = new EntityInsertionAdapter<PushRecordEntity>(db) {
            @Override
            public String createQuery() {
                return StringLookup.decode("",
                        "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PushRecordEntity value) {
                if (value.type == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.type);
                }
                if (value.cycleId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.cycleId);
                }
                if (value.eventKey == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventKey);
                }
                if (value.title == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.title);
                }
                if (value.body == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.body);
                }
                if (value.channel == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.channel);
                }
                if (value.action == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.action);
                }
                if (value.extra == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.extra);
                }
                stmt.bindLong(9, value.id);
                stmt.bindLong(10, value.sentAt);
                stmt.bindLong(11, value.cycleIndex);
            }
        };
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

    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public List<PushRecordEntity> findActiveRecords() {
        StringLookup.decode("",
                "");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringLookup.decode("",
                ""), 0);
        this.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.db, acquire, false, null);
        try {
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int eventKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int channelColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int actionColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int extraColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int sentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            ArrayList<PushRecordEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PushRecordEntity pushRecordEntity = new PushRecordEntity();
                if (cursor.isNull(typeColumn)) {
                    pushRecordEntity.type = null;
                } else {
                    pushRecordEntity.type = cursor.getString(typeColumn);
                }
                if (cursor.isNull(cycleIdColumn)) {
                    pushRecordEntity.cycleId = null;
                } else {
                    pushRecordEntity.cycleId = cursor.getString(cycleIdColumn);
                }
                if (cursor.isNull(eventKeyColumn)) {
                    pushRecordEntity.eventKey = null;
                } else {
                    pushRecordEntity.eventKey = cursor.getString(eventKeyColumn);
                }
                if (cursor.isNull(titleColumn)) {
                    pushRecordEntity.title = null;
                } else {
                    pushRecordEntity.title = cursor.getString(titleColumn);
                }
                if (cursor.isNull(bodyColumn)) {
                    pushRecordEntity.body = null;
                } else {
                    pushRecordEntity.body = cursor.getString(bodyColumn);
                }
                if (cursor.isNull(channelColumn)) {
                    pushRecordEntity.channel = null;
                } else {
                    pushRecordEntity.channel = cursor.getString(channelColumn);
                }
                if (cursor.isNull(actionColumn)) {
                    pushRecordEntity.action = null;
                } else {
                    pushRecordEntity.action = cursor.getString(actionColumn);
                }
                if (cursor.isNull(extraColumn)) {
                    pushRecordEntity.extra = null;
                } else {
                    pushRecordEntity.extra = cursor.getString(extraColumn);
                }
                pushRecordEntity.id = cursor.getLong(idColumn);
                pushRecordEntity.sentAt = cursor.getLong(sentAtColumn);
                pushRecordEntity.cycleIndex = cursor.getLong(cycleIndexColumn);
                arrayList.add(pushRecordEntity);
            }
            return arrayList;
        } finally {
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
        this.db.beginTransaction();
        try {
            int result = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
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
            int cycleTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int startAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int endAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            if (cursor.moveToFirst()) {
                pushCycleEntity = new PushCycleEntity();
                pushCycleEntity.cycleType = cursor.getInt(cycleTypeColumn);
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
                pushCycleEntity.endAt = cursor.getLong(endAtColumn);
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
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, pushId);
        }
        this.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.db, acquire, false, null);
        try {
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int eventKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int channelColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int actionColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int extraColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int sentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            int cycleIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
            if (cursor.moveToFirst()) {
                pushRecordEntity = new PushRecordEntity();
                if (cursor.isNull(typeColumn)) {
                    pushRecordEntity.type = null;
                } else {
                    pushRecordEntity.type = cursor.getString(typeColumn);
                }
                if (cursor.isNull(cycleIdColumn)) {
                    pushRecordEntity.cycleId = null;
                } else {
                    pushRecordEntity.cycleId = cursor.getString(cycleIdColumn);
                }
                if (cursor.isNull(eventKeyColumn)) {
                    pushRecordEntity.eventKey = null;
                } else {
                    pushRecordEntity.eventKey = cursor.getString(eventKeyColumn);
                }
                if (cursor.isNull(titleColumn)) {
                    pushRecordEntity.title = null;
                } else {
                    pushRecordEntity.title = cursor.getString(titleColumn);
                }
                if (cursor.isNull(bodyColumn)) {
                    pushRecordEntity.body = null;
                } else {
                    pushRecordEntity.body = cursor.getString(bodyColumn);
                }
                if (cursor.isNull(channelColumn)) {
                    pushRecordEntity.channel = null;
                } else {
                    pushRecordEntity.channel = cursor.getString(channelColumn);
                }
                if (cursor.isNull(actionColumn)) {
                    pushRecordEntity.action = null;
                } else {
                    pushRecordEntity.action = cursor.getString(actionColumn);
                }
                if (cursor.isNull(extraColumn)) {
                    pushRecordEntity.extra = null;
                } else {
                    pushRecordEntity.extra = cursor.getString(extraColumn);
                }
                pushRecordEntity.id = cursor.getLong(idColumn);
                pushRecordEntity.sentAt = cursor.getLong(sentAtColumn);
                pushRecordEntity.cycleIndex = cursor.getLong(cycleIndexColumn);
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
