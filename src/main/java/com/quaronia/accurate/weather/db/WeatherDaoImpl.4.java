package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherDaoImpl extends WeatherDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CityModel> __insertionAdapterOfCityModel;

  private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;

  private final EntityInsertionAdapter<CurrentConditionModel> __insertionAdapterOfCurrentConditionModel;

  private final EntityInsertionAdapter<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;

  private final EntityInsertionAdapter<DailyForecastModel> __insertionAdapterOfDailyForecastModel;

  private final EntityDeletionOrUpdateAdapter<CityModel> __deletionAdapterOfCityModel;

  private final EntityDeletionOrUpdateAdapter<CityModel> __updateAdapterOfCityModel;

  @Override
  public Flowable<List<CityModel>> sortedCities() {
    StringLookup.decode("", "");
    final String _sql = StringLookup.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 0);
    return RxRoom.a(__db, false, new String[]{StringLookup.decode("", "")},new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersion = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfKey = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRank = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfOrder = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCode = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfName = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfGmtOffset = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDaylightSaving = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfNextOffsetChange = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfId_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishName_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLevel = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalizedType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEnglishType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCountryId = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityModel _item;
            final CountryBean _tmpCountry;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
              if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                _tmpTimeZone.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
                _tmpTimeZone.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _tmpTimeZone.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDaylightSaving);
                _tmpTimeZone.setDaylightSaving(_tmp != 0);
                _tmpTimeZone.setNextOffsetChange(_cursor.isNull(_cursorIndexOfNextOffsetChange) ? null : _cursor.getString(_cursorIndexOfNextOffsetChange));
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                _tmpGeoPosition.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _tmpGeoPosition.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
              } else {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new CountryBean();
              _tmpCountry.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
              _tmpCountry.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_1) ? null : _cursor.getString(_cursorIndexOfLocalizedName_1));
              _tmpCountry.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName) ? null : _cursor.getString(_cursorIndexOfEnglishName));
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final AdministrativeAreaBean _tmpAdministrativeArea;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryId))) {
              _tmpAdministrativeArea = new AdministrativeAreaBean();
              _tmpAdministrativeArea.setId(_cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getString(_cursorIndexOfId_1));
              _tmpAdministrativeArea.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_2) ? null : _cursor.getString(_cursorIndexOfLocalizedName_2));
              _tmpAdministrativeArea.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName_1) ? null : _cursor.getString(_cursorIndexOfEnglishName_1));
              _tmpAdministrativeArea.setLevel(_cursor.getInt(_cursorIndexOfLevel));
              _tmpAdministrativeArea.setLocalizedType(_cursor.isNull(_cursorIndexOfLocalizedType) ? null : _cursor.getString(_cursorIndexOfLocalizedType));
              _tmpAdministrativeArea.setEnglishType(_cursor.isNull(_cursorIndexOfEnglishType) ? null : _cursor.getString(_cursorIndexOfEnglishType));
              _tmpAdministrativeArea.setCountryID(_cursor.isNull(_cursorIndexOfCountryId) ? null : _cursor.getString(_cursorIndexOfCountryId));
            } else {
              _tmpAdministrativeArea = null;
            }
            _item = new CityModel();
            _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
            _item.setKey(_cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item.setRank(_cursor.getInt(_cursorIndexOfRank));
            _item.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName) ? null : _cursor.getString(_cursorIndexOfLocalizedName));
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateCities(final CityModel... cities) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfCityModel.j(cities);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void updateCityList(final List<CityModel> cities) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfCityModel.i(cities);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void deleteCityList(final List<CityModel> cities) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfCityModel.i(cities);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void deleteCities(final CityModel... cities) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfCityModel.j(cities);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertCityList(final List<CityModel> cityList) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfCityModel.h(cityList);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertCities(final CityModel... cities) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfCityModel.j(cities);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertLocations(final LocationModel... locationModels) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfLocationModel.j(locationModels);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertCurrentConditions(final CurrentConditionModel... currentConditionModels) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfCurrentConditionModel.j(currentConditionModels);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertHourlyForecasts(final List<HourlyForecastModel> hourlyForecasts) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfHourlyForecastModel.h(hourlyForecasts);
      __db.K();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertDailyForecasts(final DailyForecastModel... dailyForecastModel) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfDailyForecastModel.j(dailyForecastModel);
      __db.K();
    } finally {
      __db.k();
    }
  }
}
