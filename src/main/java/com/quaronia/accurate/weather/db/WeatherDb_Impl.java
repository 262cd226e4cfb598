/*
 * Provides the concrete Room database: it hands out three lazily built DAO objects, builds the
 * SQLite open helper whose delegate writes, removes and checks the ten tables at schema version
 * 14, and names the same ten tables to the invalidation tracker so observers hear about writes.
 * Room calls createOpenHelper and createInvalidationTracker while it sets up the database, and the
 * delegate only runs once something asks the helper for a connection. For a new file the helper
 * runs createAllTables and then onCreate, while an older file goes through onPreMigrate, the
 * migrations, onPostMigrate and onValidateSchema, and onOpen follows every successful open. The
 * delegate shares mDatabase and mCallbacks with the RoomDatabase base class, and the three DAO
 * fields share the monitor of this instance.
 */
package com.quaronia.accurate.weather.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.PushDao;
import com.quaronia.accurate.weather.push.PushRecordDao_Impl;
import com.quaronia.accurate.weather.push.PushRecordDao;
import com.quaronia.accurate.weather.push.WeatherPushDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated Room database implementation: the open callback that creates, drops and checks
 * the tables, and the lists of auto migrations, their spec classes and the DAO type converters.
 */
public final class WeatherDb_Impl extends WeatherDb {
  /**
   * Cached WeatherDao, null until weatherDao() first runs; volatile so a thread that reads a
   * non-null value without the lock also sees the fully constructed WeatherDaoImpl, which
   * double-checked locking needs.
   */
  private volatile WeatherDao _weatherDao;
  /**
   * Cached PushRecordDao behind pushDao(); the same volatile, create-once rule as the field above
   * applies.
   */
  private volatile PushRecordDao _pushRecordDao;
  /**
   * Cached PushDao behind pushEntryDao(); it holds a WeatherPushDao once built, with the same
   * volatile, create-once rule.
   */
  private volatile PushDao _pushDao;

  /**
   * Returns one shared WeatherDaoImpl per database instance, bound to this database so its queries
   * use this open helper and invalidation tracker.
   */
  @Override
  public WeatherDao weatherDao() {
    // Lock-free fast path: once the field is set it never changes back to null, so later calls
    // return here without entering the monitor.
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      // All three DAO getters lock the same monitor, this database object. A thread that is
      // building one DAO therefore briefly blocks the slow path of the other two getters, and
      // anything else that synchronizes on the database.
      synchronized(this) {
        // Second check under the lock: two threads can both see null above, and this check keeps
        // the second one from building another instance and replacing the first.
        if(_weatherDao == null) {
          _weatherDao = new WeatherDaoImpl(this);
        }
        // The return sits inside the lock, so the caller gets the instance that this thread or the
        // racing thread stored.
        return _weatherDao;
      }
    }
  }

  /**
   * Despite its name, this getter returns the PushRecordDao built from PushRecordDao_Impl. The
   * PushDao type comes from pushEntryDao() below.
   */
  @Override
  public PushRecordDao pushDao() {
    if (_pushRecordDao != null) {
      return _pushRecordDao;
    } else {
      // Same double-checked pattern as weatherDao(), on the same monitor, so at most one
      // PushRecordDao_Impl is ever stored in the field.
      synchronized(this) {
        if(_pushRecordDao == null) {
          _pushRecordDao = new PushRecordDao_Impl(this);
        }
        return _pushRecordDao;
      }
    }
  }

  /**
   * Returns the PushDao, built as a WeatherPushDao bound to this database, and caches it the same
   * way as the other two getters.
   */
  @Override
  public PushDao pushEntryDao() {
    if (_pushDao != null) {
      return _pushDao;
    } else {
      synchronized(this) {
        if(_pushDao == null) {
          // Only this line decides which PushDao implementation callers receive.
          // getRequiredTypeConverters below asks WeatherPushDao for its converters, so both places
          // must name the same class.
          _pushDao = new WeatherPushDao(this);
        }
        return _pushDao;
      }
    }
  }

  /**
   * Runs the ten table-clearing statements as one all-or-nothing unit, then runs follow-up
   * statements on the same connection. The base class treats a call from the main thread as an
   * error.
   */
  @Override
  public void clearAllTables() {
    // Checked before any connection is opened, so a main-thread call fails at once. The library
    // lets the builder turn this check off.
    super.assertNotMainThread();
    // Asking for the writable database may open the file for the first time, which runs the
    // delegate below: create or migrate, validate, then onOpen. A schema mismatch can therefore
    // surface from this call.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database's own begin method rather than _db's, so Room's
      // invalidation bookkeeping and transaction tracking stay in step with the connection.
      super.beginTransaction();
      // First of ten statements, one for each of the ten tables in the tracker list. If any of
      // them throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // statements already run in this block.
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      _db.execSQL(StringLookup.decode("", ""));
      // Reached only after all ten statements succeed. Without this mark, endTransaction would
      // roll back even a fully successful run.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. On success it commits, or merely leaves an outer
      // transaction when the caller opened one, and on failure it rolls back. Any exception still
      // propagates once the finally block completes.
      super.endTransaction();
      // The result is closed at once and never read: the query is run only for its effect on the
      // connection, and closing it stops the cursor from leaking.
      _db.query(StringLookup.decode("", "")).close();
      // If the caller had opened an enclosing transaction, this connection is still inside it
      // after endTransaction. The statement below is skipped in that case and runs only once no
      // transaction is open.
      if (!_db.inTransaction()) {
        _db.execSQL(StringLookup.decode("", ""));
      }
    }
  }

  /**
   * Builds the tracker that records writes to the listed tables so observers of those tables can
   * be told when their data changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: there are no shadow-table to content-table mappings, so a write is only reported for
    // the exact table it hit.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: no view is tracked, so nothing here maps a view to the tables beneath it.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Ten table names, the same count as the tables cleared in clearAllTables and checked in
    // onValidateSchema. A table left off this list would still be written, but observers would
    // never be notified of changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
  }

  /**
   * Wraps the delegate in a RoomOpenHelper and hands it to the configured factory. Room calls this
   * once during setup, and nothing in it touches the file until a connection is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 14 is the schema version. RoomOpenHelper compares it with the version stored in the file to
    // choose between create, migrate, or dropping and recreating everything when destructive
    // fallback is allowed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
      // Runs only on a file that has no schema yet, before onCreate, and inside the helper's
      // creation transaction, so a failure leaves no half-built schema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // First of fourteen statements, more than the ten tables checked later. A later statement
        // may depend on an object made by an earlier one, so keep them in this order when editing.
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
      }

      // Used when Room discards the old schema instead of migrating. After it returns, the helper
      // runs createAllTables again, so every data row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Ten statements, the same count as the tables cleared and validated. A table added to
        // createAllTables but not here would survive a destructive migration with its old layout
        // and then fail validation.
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        db.execSQL(StringLookup.decode("", ""));
        // mCallbacks stays null when the builder added no callback, so the null check skips
        // notification rather than throwing.
        if (mCallbacks != null) {
          // Indexed loop with the size read once; a callback added during the loop is not notified
          // of this event.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Tells each callback that the data was dropped, after the drop statements have run on
            // this same connection.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a new file, so callbacks see an empty schema. Rows
      // inserted here are the first rows the file holds.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Same null-safe, in-order notification as in dropAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on each successful open, after any create or migration and validation, so when it is
      // reached the schema matches the expected tables.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the connection in the base class field. Other database methods use this field to
        // reach the connection, so it must be set before any callback runs.
        mDatabase = db;
        // Prepares the tracker's bookkeeping on this connection. It runs before the callbacks so
        // that writes a callback makes are already tracked and reach observers.
        internalInitInvalidationTracker(db);
        // Same null-safe callback loop as in dropAllTables and onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migrations run. It removes the full-text-search sync triggers Room manages,
      // so migration statements can change tables without those triggers firing or blocking them.
      // No FTS table is declared here, so it may find nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Called after migrations and before validation. It is empty, so nothing extra runs between
      // those steps.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {

      }

      // Compares each expected table layout with the one read from the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Tables are checked one after another and the method returns at the first mismatch, so a
        // failure message names only the first table that differs. Each TableInfo.Column takes, in
        // order, the name, the declared type, not-null, the 1-based position in the primary key
        // with 0 meaning not a key column, the default value (null here), and a marker for how the
        // expectation was built.
        final HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(23);
        // In this first table, the column put here has not-null set but key position 0, so it is
        // required but not part of the key.
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        // Key position 1 with no 2 anywhere in this table, so this column alone is the primary
        // key.
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFirst.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        // Empty set: the check expects no foreign keys, so a database where one was added by hand
        // would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
        // Empty set: no index is expected here. The sixth table is the only one that declares
        // indices.
        final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(0);
        // The expected layout combines the name, columns, foreign keys and indices. equals
        // compares all of them, and the index sets are compared only when both sides have them.
        final TableInfo _infoFirst = new TableInfo(StringLookup.decode("", ""), _columnsFirst, _foreignKeysFirst, _indicesFirst);
        // Reads the table's real layout from the open database through SQLite's schema queries. A
        // table that does not exist comes back with no columns, so the comparison below fails
        // instead of throwing.
        final TableInfo _existingFirst = TableInfo.read(db, StringLookup.decode("", ""));
        // A column with a different type, nullability or key position, or an extra or missing
        // column, makes this comparison false.
        if (! _infoFirst.equals(_existingFirst)) {
          // The message joins fixed text, the expected layout and the layout found. RoomOpenHelper
          // turns a false result into an exception that carries this text, which is the main help
          // when a migration leaves a table wrong.
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoFirst + StringLookup.decode("", "") + _existingFirst);
        }
        // Second table: key positions 1 and 2 appear, so its primary key spans two columns in that
        // order.
        final HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(38);
        // A put with a key already in the map replaces the earlier entry, so each map holds one
        // column per distinct key. This holds for all ten maps.
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 2, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsSecond.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecond = new TableInfo(StringLookup.decode("", ""), _columnsSecond, _foreignKeysSecond, _indicesSecond);
        final TableInfo _existingSecond = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoSecond.equals(_existingSecond)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoSecond + StringLookup.decode("", "") + _existingSecond);
        }
        // Third table: key positions 1, 2 and 3 give a three-column primary key. The capacity
        // given to the map is only a starting size, and the map grows if more columns are put.
        final HashMap<String, TableInfo.Column> _columnsThird = new HashMap<String, TableInfo.Column>(134);
        // Key order comes from these position numbers, not from the order of the puts, because the
        // expected columns sit in a HashMap.
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 2, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 3, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsThird.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThird = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThird = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThird = new TableInfo(StringLookup.decode("", ""), _columnsThird, _foreignKeysThird, _indicesThird);
        final TableInfo _existingThird = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoThird.equals(_existingThird)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoThird + StringLookup.decode("", "") + _existingThird);
        }
        // Fourth table: a four-column key whose order differs from the order of the puts, as
        // traced below.
        final HashMap<String, TableInfo.Column> _columnsFourth = new HashMap<String, TableInfo.Column>(74);
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 3, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 4, null, 1));
        // Position 2 is put after positions 3 and 4 were put. The key order is therefore this
        // column second, the two columns above it third and fourth, and the first put first.
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 2, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFourth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFourth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFourth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFourth = new TableInfo(StringLookup.decode("", ""), _columnsFourth, _foreignKeysFourth, _indicesFourth);
        final TableInfo _existingFourth = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoFourth.equals(_existingFourth)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoFourth + StringLookup.decode("", "") + _existingFourth);
        }
        // Fifth table: the first four puts hold key positions 1 through 4 in order, and the other
        // eight columns allow nulls.
        final HashMap<String, TableInfo.Column> _columnsFifth = new HashMap<String, TableInfo.Column>(12);
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 2, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 3, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 4, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        _columnsFifth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFifth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFifth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFifth = new TableInfo(StringLookup.decode("", ""), _columnsFifth, _foreignKeysFifth, _indicesFifth);
        final TableInfo _existingFifth = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoFifth.equals(_existingFifth)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoFifth + StringLookup.decode("", "") + _existingFifth);
        }
        // Sixth table: a single-column key, with every one of its eleven columns declared not
        // null.
        final HashMap<String, TableInfo.Column> _columnsSixth = new HashMap<String, TableInfo.Column>(11);
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        // From here on the columns are not null but outside the key. A migration that leaves any
        // of them nullable fails the check.
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSixth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSixth = new HashSet<TableInfo.ForeignKey>(0);
        // Sixth table is the only one checked for indices; it expects two.
        final HashSet<TableInfo.Index> _indicesSixth = new HashSet<TableInfo.Index>(2);
        // TableInfo.Index takes the name, a unique flag (false, so duplicates are allowed), the
        // column list and a matching list of sort orders. Each of the two indices covers one
        // column.
        _indicesSixth.add(new TableInfo.Index(StringLookup.decode("", ""), false, Arrays.asList(StringLookup.decode("", "")), Arrays.asList(StringLookup.decode("", ""))));
        _indicesSixth.add(new TableInfo.Index(StringLookup.decode("", ""), false, Arrays.asList(StringLookup.decode("", "")), Arrays.asList(StringLookup.decode("", ""))));
        final TableInfo _infoSixth = new TableInfo(StringLookup.decode("", ""), _columnsSixth, _foreignKeysSixth, _indicesSixth);
        // Because this table expects indices, a missing index or one on the wrong column fails the
        // check even when all columns match.
        final TableInfo _existingSixth = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoSixth.equals(_existingSixth)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoSixth + StringLookup.decode("", "") + _existingSixth);
        }
        // Seventh table: five columns, one key column and four other required columns.
        final HashMap<String, TableInfo.Column> _columnsSeventh = new HashMap<String, TableInfo.Column>(5);
        _columnsSeventh.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsSeventh.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsSeventh.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeventh = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeventh = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeventh = new TableInfo(StringLookup.decode("", ""), _columnsSeventh, _foreignKeysSeventh, _indicesSeventh);
        final TableInfo _existingSeventh = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoSeventh.equals(_existingSeventh)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoSeventh + StringLookup.decode("", "") + _existingSeventh);
        }
        // Eighth table: key positions 1 to 4 are spread over five required columns, and the sixth
        // column allows nulls.
        final HashMap<String, TableInfo.Column> _columnsEighth = new HashMap<String, TableInfo.Column>(6);
        _columnsEighth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsEighth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 2, null, 1));
        // Not null but position 0, so it sits between key columns in the puts without being part
        // of the key. The next two puts hold positions 3 and 4.
        _columnsEighth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsEighth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 3, null, 1));
        _columnsEighth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 4, null, 1));
        _columnsEighth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEighth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEighth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEighth = new TableInfo(StringLookup.decode("", ""), _columnsEighth, _foreignKeysEighth, _indicesEighth);
        final TableInfo _existingEighth = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoEighth.equals(_existingEighth)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoEighth + StringLookup.decode("", "") + _existingEighth);
        }
        // Ninth table: a three-column key on the first three puts, plus one required column and
        // one nullable column.
        final HashMap<String, TableInfo.Column> _columnsNinth = new HashMap<String, TableInfo.Column>(5);
        _columnsNinth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsNinth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 2, null, 1));
        _columnsNinth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 3, null, 1));
        _columnsNinth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsNinth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNinth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNinth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNinth = new TableInfo(StringLookup.decode("", ""), _columnsNinth, _foreignKeysNinth, _indicesNinth);
        final TableInfo _existingNinth = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoNinth.equals(_existingNinth)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoNinth + StringLookup.decode("", "") + _existingNinth);
        }
        // Tenth table: a single-column key and four more required columns, all five not null.
        final HashMap<String, TableInfo.Column> _columnsTenth = new HashMap<String, TableInfo.Column>(5);
        _columnsTenth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 1, null, 1));
        _columnsTenth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsTenth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsTenth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        _columnsTenth.put(StringLookup.decode("", ""), new TableInfo.Column(StringLookup.decode("", ""), StringLookup.decode("", ""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTenth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTenth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTenth = new TableInfo(StringLookup.decode("", ""), _columnsTenth, _foreignKeysTenth, _indicesTenth);
        final TableInfo _existingTenth = TableInfo.read(db, StringLookup.decode("", ""));
        if (! _infoTenth.equals(_existingTenth)) {
          return new RoomOpenHelper.ValidationResult(false, StringLookup.decode("", "") + _infoTenth + StringLookup.decode("", "") + _existingTenth);
        }
        // Reached only when all ten tables matched. The null message is unused when validation
        // succeeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringLookup.decode("", ""), StringLookup.decode("", ""));
    // Passes the context, the file name and the callback to the platform helper. With a null name
    // the helper keeps the database in memory, so nothing persists after close.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the actual SQLite helper can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns no auto migrations, so the supplied spec map is ignored. Version changes rely only on
   * migrations given to the builder, or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A fresh fixed-size list on each call; callers cannot add elements to it.
    return Arrays.asList();
  }
  
  /**
   * No auto migration needs a spec class, so Room has no spec instances to ask the builder for.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new mutable empty set on each call, so a caller that changes it affects no later call.
    final HashSet<Class<? extends AutoMigrationSpec>> _specsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _specsSet;
  }
  
  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room uses the map
   * to check that converter instances given to the builder cover what is required.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list for WeatherDao comes from WeatherDaoImpl, the class weatherDao() builds,
    // so the two stay tied to each other.
    _typeConvertersMap.put(WeatherDao.class, WeatherDaoImpl.getConverterClasses());
    // PushRecordDao is listed with the list from PushRecordDao_Impl, the class pushDao() builds.
    _typeConvertersMap.put(PushRecordDao.class, PushRecordDao_Impl.emptyClassList());
    // PushDao takes its list from WeatherPushDao, the class pushEntryDao() builds. If that getter
    // returned another class, this line would need the same change.
    _typeConvertersMap.put(PushDao.class, WeatherPushDao.requiredConverters());
    // A new map on each call, keyed by the three DAO interfaces that the getters above return.
    return _typeConvertersMap;
  }
}
