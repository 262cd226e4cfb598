/*
 * Implements the storage methods of PushDao on a Room database. Push facts, hourly UV rows and
 * per-city rain state are written through three insertion adapters and removed through two shared
 * delete statements. Rows are read back by mapping cursor columns field by field into PushFact,
 * PushUvHour, RainStateEntity and PushRecordEntity objects. Five public operations that combine
 * several steps (buildSummary, updateRainWindow, ensureUuid, saveUvHours and confirmPush) keep
 * their logic in the superclass and are only wrapped here in one transaction each. Every statement
 * and query takes its SQL text from StringLookup.decode at the moment it is built.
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
 * Holds no state besides the database and the adapters and statements built once in the
 * constructor, so every method works only through those fields.
 */
public final class WeatherPushDao extends PushDao {
  /**
   * Database that every query, statement and transaction in this class runs against.
   */
  private final RoomDatabase database;

  /**
   * Writes PushFact rows and binds six parameters in the order pushId, kind, surface, targetDay,
   * targetTime, value. That order must match the placeholders in the SQL returned by its
   * createQuery.
   */
  private final EntityInsertionAdapter<PushFact> factInsertAdapter;

  /**
   * Writes PushUvHour rows and binds five parameters: cityKey, targetDay, targetTime, fetchedAt,
   * uvIndex.
   */
  private final EntityInsertionAdapter<PushUvHour> hourInsertAdapter;

  /**
   * Writes RainStateEntity rows and binds five parameters: cityKey, episodeId, dryStart, dryEnd,
   * observedThrough.
   */
  private final EntityInsertionAdapter<RainStateEntity> stateInsertAdapter;

  /**
   * Reusable delete statement with one parameter, the push id. It is compiled once and lent out
   * through acquire and release.
   */
  private final SharedSQLiteStatement deleteFactsStatement;

  /**
   * Reusable delete statement with two parameters, bound as city key first and day second.
   */
  private final SharedSQLiteStatement deleteHoursStatement;

  /**
   * Only builds the adapter and statement objects and does not touch the database. Each
   * createQuery runs when its statement is first compiled on acquire.
   */
  public WeatherPushDao(RoomDatabase __db) {
    this.database = __db;
    this.factInsertAdapter = new EntityInsertionAdapter<PushFact>(__db) {
      @Override
      public String createQuery() {
        // The SQL text comes from StringLookup.decode at runtime. The number and order of its
        // placeholders must match the indexes used in bind below.
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PushFact entity) {
        // Reference fields are bound as NULL when absent, because bindString and bindDouble reject
        // null values. Primitive fields need no such check.
        if (entity.pushId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.pushId);
        }
        if (entity.kind == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.kind);
        }
        if (entity.surface == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.surface);
        }
        // targetDay and targetTime are primitive longs, so they are always bound and never written
        // as NULL.
        statement.bindLong(4, entity.targetDay);
        statement.bindLong(5, entity.targetTime);
        // value is a boxed Double, so a missing reading is stored as SQL NULL rather than as 0.
        if (entity.value == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.value);
        }
      }
    };
    this.hourInsertAdapter = new EntityInsertionAdapter<PushUvHour>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PushUvHour entity) {
        if (entity.cityKey == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.cityKey);
        }
        statement.bindLong(2, entity.targetDay);
        statement.bindLong(3, entity.targetTime);
        statement.bindLong(4, entity.fetchedAt);
        // uvIndex is a boxed integer. A present value is widened to long for bindLong and read
        // back with getInt in findUvHours, so values must fit in an int to round-trip unchanged.
        if (entity.uvIndex == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.uvIndex);
        }
      }
    };
    this.stateInsertAdapter = new EntityInsertionAdapter<RainStateEntity>(__db) {
      @Override
      public String createQuery() {
        return StringLookup.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RainStateEntity entity) {
        if (entity.cityKey == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.cityKey);
        }
        if (entity.episodeId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.episodeId);
        }
        // The three window timestamps are primitives and always bound. A state built without
        // setting them stores 0 for each.
        statement.bindLong(3, entity.dryStart);
        statement.bindLong(4, entity.dryEnd);
        statement.bindLong(5, entity.observedThrough);
      }
    };
    this.deleteFactsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Result is not used.
        StringLookup.decode("", "");
        return StringLookup.decode("", "");
      }
    };
    this.deleteHoursStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Result is not used.
        StringLookup.decode("", "");
        return StringLookup.decode("", "");
      }
    };
  }

  /**
   * Tells Room that this DAO needs no type converters. The returned list is empty and immutable.
   */
  public static List<Class<?>> requiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected void deleteFacts(final String pushId) {
    // Fails fast if this blocking call is made from inside a suspending Room transaction on the
    // current thread.
    this.database.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one if the cached one is in use.
    // Whichever is returned must be given back with release.
    final SupportSQLiteStatement _stmt = this.deleteFactsStatement.acquire();
    // Parameter indexes are 1-based. A null push id is bound as SQL NULL, and a comparison against
    // NULL in SQL matches no row.
    if (pushId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pushId);
    }
    // The delete runs in its own transaction. If an outer transaction is already open it nests
    // inside it. An exception before setTransactionSuccessful makes endTransaction roll back.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction and release both sit in finally, so the statement is handed back even when
      // the delete throws. Without release, the shared statement would stay marked in use.
      this.database.endTransaction();
      this.deleteFactsStatement.release(_stmt);
    }
  }

  @Override
  protected void deleteUvHours(final String cityKey, final long day) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteHoursStatement.acquire();
    if (cityKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, cityKey);
    }
    // The day goes to the second placeholder, so the SQL must place the city key placeholder
    // before the day.
    _stmt.bindLong(2, day);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteHoursStatement.release(_stmt);
    }
  }

  @Override
  public List<PushFact> queryConfirmedFacts(final String cityKey, final long day) {
    // Result is not used.
    StringLookup.decode("",
        "");
    final String _sql = StringLookup.decode("",
        "");
    // Takes a pooled query sized for two arguments. The binding order, city key then day, must
    // match the placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (cityKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cityKey);
    }
    _statement.bindLong(2, day);
    this.database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal. The
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Looks up each column by name once before the loop. A column missing from the result throws
      // IllegalArgumentException instead of reading the wrong index.
      final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfTargetDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      // Sized to the row count. A query with no rows yields an empty list, never null.
      final List<PushFact> _result = new ArrayList<PushFact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushFact _item;
        _item = new PushFact();
        if (_cursor.isNull(_cursorIndexOfPushId)) {
          _item.pushId = null;
        } else {
          _item.pushId = _cursor.getString(_cursorIndexOfPushId);
        }
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _item.kind = null;
        } else {
          _item.kind = _cursor.getString(_cursorIndexOfKind);
        }
        if (_cursor.isNull(_cursorIndexOfSurface)) {
          _item.surface = null;
        } else {
          _item.surface = _cursor.getString(_cursorIndexOfSurface);
        }
        // Primitive fields are read without a NULL check, so a NULL stored in these columns comes
        // back as 0.
        _item.targetDay = _cursor.getLong(_cursorIndexOfTargetDay);
        _item.targetTime = _cursor.getLong(_cursorIndexOfTargetTime);
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getDouble(_cursorIndexOfValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws. The released
      // query returns to a shared pool and must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PushFact> queryFacts(final String pushId) {
    // Result is not used.
    StringLookup.decode("", "");
    final String _sql = StringLookup.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pushId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pushId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfTargetDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final List<PushFact> _result = new ArrayList<PushFact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushFact _item;
        _item = new PushFact();
        if (_cursor.isNull(_cursorIndexOfPushId)) {
          _item.pushId = null;
        } else {
          _item.pushId = _cursor.getString(_cursorIndexOfPushId);
        }
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _item.kind = null;
        } else {
          _item.kind = _cursor.getString(_cursorIndexOfKind);
        }
        if (_cursor.isNull(_cursorIndexOfSurface)) {
          _item.surface = null;
        } else {
          _item.surface = _cursor.getString(_cursorIndexOfSurface);
        }
        _item.targetDay = _cursor.getLong(_cursorIndexOfTargetDay);
        _item.targetTime = _cursor.getLong(_cursorIndexOfTargetTime);
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getDouble(_cursorIndexOfValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected void insertFacts(final List<PushFact> facts) {
    // Inserts the whole list inside one transaction, so a failure part-way rolls back the facts
    // already inserted in this call. An empty list inserts nothing and commits an empty
    // transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.factInsertAdapter.insert(facts);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  protected void insertUvHours(final List<PushUvHour> hours) {
    // Works like insertFacts but for UV hours. Either all rows of the list are kept or, on an
    // exception, none are.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.hourInsertAdapter.insert(hours);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public TimeWindows.CitySummary buildSummary(final String cityKey, final long now,
      final TimeZone zone) {
    // Wraps the superclass computation in one transaction. If that computation uses this DAO's
    // other methods, their own transactions nest inside this one and commit or roll back together.
    this.database.beginTransaction();
    try {
      // The result is captured before endTransaction. An exception from super skips
      // setTransactionSuccessful, so the whole transaction rolls back and the exception
      // propagates.
      final TimeWindows.CitySummary _result = super.buildSummary(cityKey, now, zone);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateRainWindow(final String cityKey, final long start, final long end,
      final long now, final Boolean dry) {
    // Any writes made by the superclass update are kept only if it returns normally. If it throws,
    // endTransaction rolls them all back.
    this.database.beginTransaction();
    try {
      super.updateRainWindow(cityKey, start, end, now, dry);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public String ensureUuid(final String cityKey) {
    // Keeps the lookup and any write made by the superclass in one transaction. A caller therefore
    // never sees a state where the check has happened but the write is still missing.
    this.database.beginTransaction();
    try {
      final String _result = super.ensureUuid(cityKey);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public RainStateEntity findRainState(final String cityKey) {
    // Result is not used.
    StringLookup.decode("",
        "");
    final String _sql = StringLookup.decode("",
        "");
    // Pooled query with one argument, the city key. A null key is bound as SQL NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cityKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cityKey);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfCityKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfDryStart = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfDryEnd = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfObservedThrough = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final RainStateEntity _result;
      // Only the first row is mapped. If the query returns no row, the method returns null, so
      // callers must handle a missing rain state.
      if (_cursor.moveToFirst()) {
        _result = new RainStateEntity();
        if (_cursor.isNull(_cursorIndexOfCityKey)) {
          _result.cityKey = null;
        } else {
          _result.cityKey = _cursor.getString(_cursorIndexOfCityKey);
        }
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _result.episodeId = null;
        } else {
          _result.episodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        // These timestamps are primitives, so a NULL in their columns reads as 0.
        _result.dryStart = _cursor.getLong(_cursorIndexOfDryStart);
        _result.dryEnd = _cursor.getLong(_cursorIndexOfDryEnd);
        _result.observedThrough = _cursor.getLong(_cursorIndexOfObservedThrough);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected PushRecordEntity findPushRecord(final String pushId) {
    // Result is not used.
    StringLookup.decode("",
        "");
    final String _sql = StringLookup.decode("",
        "");
    // Pooled query with one argument, the push id. It is released in the finally block along with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pushId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pushId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Eleven columns are resolved by name up front. A schema that lacks any of them throws here
      // before any row is read.
      final int _cursorIndexOfPushId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfCycleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfCityKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfReservedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfConfirmedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfClickedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final PushRecordEntity _result;
      // Only the first matching row becomes a PushRecordEntity. The method returns null when no
      // row matches.
      if (_cursor.moveToFirst()) {
        _result = new PushRecordEntity();
        if (_cursor.isNull(_cursorIndexOfPushId)) {
          _result.pushId = null;
        } else {
          _result.pushId = _cursor.getString(_cursorIndexOfPushId);
        }
        if (_cursor.isNull(_cursorIndexOfScene)) {
          _result.scene = null;
        } else {
          _result.scene = _cursor.getString(_cursorIndexOfScene);
        }
        if (_cursor.isNull(_cursorIndexOfCycleId)) {
          _result.cycleId = null;
        } else {
          _result.cycleId = _cursor.getString(_cursorIndexOfCycleId);
        }
        if (_cursor.isNull(_cursorIndexOfCityKey)) {
          _result.cityKey = null;
        } else {
          _result.cityKey = _cursor.getString(_cursorIndexOfCityKey);
        }
        if (_cursor.isNull(_cursorIndexOfEventKey)) {
          _result.eventKey = null;
        } else {
          _result.eventKey = _cursor.getString(_cursorIndexOfEventKey);
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _result.source = null;
        } else {
          _result.source = _cursor.getString(_cursorIndexOfSource);
        }
        if (_cursor.isNull(_cursorIndexOfSurface)) {
          _result.surface = null;
        } else {
          _result.surface = _cursor.getString(_cursorIndexOfSurface);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        // reservedAt, confirmedAt and clickedAt are primitive longs read without a NULL check, so
        // a NULL in any of them reads as 0.
        _result.reservedAt = _cursor.getLong(_cursorIndexOfReservedAt);
        _result.confirmedAt = _cursor.getLong(_cursorIndexOfConfirmedAt);
        _result.clickedAt = _cursor.getLong(_cursorIndexOfClickedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean saveUvHours(final String cityKey, final long capturedAt, final long fetchedAt,
      final TimeZone zone, final PushRules rules, final List<ForecastConverter.HourSample> hours) {
    // Commits only after super.saveUvHours returns. Its boolean result is handed back unchanged,
    // and an exception rolls back every write it made.
    this.database.beginTransaction();
    try {
      final boolean _result = super.saveUvHours(cityKey, capturedAt, fetchedAt, zone, rules, hours);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  protected void upsertRainState(final RainStateEntity state) {
    // Writes the single state through stateInsertAdapter inside a transaction. What happens to an
    // existing row for the same key depends on the conflict clause in that adapter's SQL.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.stateInsertAdapter.insert(state);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public boolean confirmPush(final String pushId, final String expectedSurface,
      final List<PushFact> facts) {
    // The superclass confirmation and any fact writes it makes are committed together. If it
    // throws, endTransaction rolls back the whole set.
    this.database.beginTransaction();
    try {
      final boolean _result = super.confirmPush(pushId, expectedSurface, facts);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  protected List<PushUvHour> findUvHours(final String cityKey, final long day) {
    // Result is not used.
    StringLookup.decode("",
        "");
    final String _sql = StringLookup.decode("",
        "");
    // Pooled query with two arguments bound in the order city key, then day.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (cityKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cityKey);
    }
    _statement.bindLong(2, day);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfCityKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfTargetDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfFetchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
      // Sized to the row count. No matching rows give an empty list, not null.
      final List<PushUvHour> _result = new ArrayList<PushUvHour>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushUvHour _item;
        _item = new PushUvHour();
        if (_cursor.isNull(_cursorIndexOfCityKey)) {
          _item.cityKey = null;
        } else {
          _item.cityKey = _cursor.getString(_cursorIndexOfCityKey);
        }
        _item.targetDay = _cursor.getLong(_cursorIndexOfTargetDay);
        _item.targetTime = _cursor.getLong(_cursorIndexOfTargetTime);
        _item.fetchedAt = _cursor.getLong(_cursorIndexOfFetchedAt);
        // A NULL UV index stays null on the item, unlike the primitive time fields above, which
        // read NULL as 0.
        if (_cursor.isNull(_cursorIndexOfUvIndex)) {
          _item.uvIndex = null;
        } else {
          _item.uvIndex = _cursor.getInt(_cursorIndexOfUvIndex);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
