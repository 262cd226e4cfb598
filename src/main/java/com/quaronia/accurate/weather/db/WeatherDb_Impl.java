package com.quaronia.accurate.weather.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.push.PushDao;
import com.quaronia.accurate.weather.push.PushDao2;
import com.quaronia.accurate.weather.push.PushRecordDao;
import com.quaronia.accurate.weather.push.WeatherPushDao;
import java.util.HashMap;
import java.util.Set;

public final class WeatherDb_Impl extends WeatherDb {
  private volatile WeatherDao _weatherDao;
  private volatile PushRecordDao _pushRecordDao;
  private volatile PushDao _pushDao;

  @Override
  public WeatherDao weatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDaoImpl(this);
        }
        return _weatherDao;
      }
    }
  }

  @Override
  public PushRecordDao pushDao() {
    if (_pushRecordDao != null) {
      return _pushRecordDao;
    } else {
      synchronized(this) {
        if(_pushRecordDao == null) {
          _pushRecordDao = new PushDao2(this);
        }
        return _pushRecordDao;
      }
    }
  }

  @Override
  public PushDao pushEntryDao() {
    if (_pushDao != null) {
      return _pushDao;
    } else {
      synchronized(this) {
        if(_pushDao == null) {
          _pushDao = new WeatherPushDao(this);
        }
        return _pushDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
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
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query(StringLookup.decode("", "")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringLookup.decode("", ""));
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
  }

}
