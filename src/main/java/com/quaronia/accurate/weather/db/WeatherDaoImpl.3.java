package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.AdministrativeAreaBean;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.CountryBean;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.RegionBean;
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherDaoImpl extends WeatherDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CityModel> cityInsertionAdapter;

  private final EntityInsertionAdapter<HourlyForecastModel> hourlyForecastInsertionAdapter;

  private final EntityInsertionAdapter<DailyForecastModel> dailyForecastInsertionAdapter;

  @Override
  protected Flowable<List<LocationModel>> locationsByKey(final String key) {
    StringLookup.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("",""), 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return RxRoom.a(database, false, new String[]{StringLookup.decode("","")}, new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLanguage = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfType = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfRank = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedName = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishName = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfPrimaryPostalCode = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfSupplementalAdministrativeAreas = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfAlias = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfAccKey = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfOpenKey = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfIdREGION = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedNameREGION = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishNameREGION = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfIdCOUNTRY = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedNameCOUNTRY = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishNameCOUNTRY = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfCodeCOUNTRYTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfNameCOUNTRYTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfGmtOffsetCOUNTRYTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfDaylightSavingCOUNTRYTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLatitudeCOUNTRYGEOPOSITION = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLongitudeCOUNTRYGEOPOSITION = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfIDADMINISTRATIVEAREA = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedNameADMINISTRATIVEAREA = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishNameADMINISTRATIVEAREA = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLevelADMINISTRATIVEAREA = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLocalizedTypeADMINISTRATIVEAREA = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfEnglishTypeADMINISTRATIVEAREA = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfCountryIDADMINISTRATIVEAREA = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfCodeTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfNameTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfGmtOffsetTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfDaylightSavingTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfNextOffsetChangeTIMEZONE = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLatitudeGEOPOSITION = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final int _cursorIndexOfLongitudeGEOPOSITION = CursorUtil.e(_cursor, StringLookup.decode("",""));
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RegionBean _tmpRegion;
            if (! (_cursor.isNull(_cursorIndexOfIdREGION) && _cursor.isNull(_cursorIndexOfLocalizedNameREGION) && _cursor.isNull(_cursorIndexOfEnglishNameREGION))) {
              _tmpRegion = new RegionBean();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfIdREGION)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfIdREGION);
              }
              _tmpRegion.setId(_tmpId);
              final String _tmpLocalizedName;
              if (_cursor.isNull(_cursorIndexOfLocalizedNameREGION)) {
                _tmpLocalizedName = null;
              } else {
                _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedNameREGION);
              }
              _tmpRegion.setLocalizedName(_tmpLocalizedName);
              final String _tmpEnglishName;
              if (_cursor.isNull(_cursorIndexOfEnglishNameREGION)) {
                _tmpEnglishName = null;
              } else {
                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishNameREGION);
              }
              _tmpRegion.setEnglishName(_tmpEnglishName);
            }  else  {
              _tmpRegion = null;
            }
            final CountryBean _tmpCountry;
            if (! (_cursor.isNull(_cursorIndexOfIdCOUNTRY) && _cursor.isNull(_cursorIndexOfLocalizedNameCOUNTRY) && _cursor.isNull(_cursorIndexOfEnglishNameCOUNTRY) && _cursor.isNull(_cursorIndexOfCodeCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfNameCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfGmtOffsetCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfDaylightSavingCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfLatitudeCOUNTRYGEOPOSITION) && _cursor.isNull(_cursorIndexOfLongitudeCOUNTRYGEOPOSITION))) {
              final TimeZoneBean _tmpTimeZone;
              if (! (_cursor.isNull(_cursorIndexOfCodeCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfNameCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfGmtOffsetCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfDaylightSavingCOUNTRYTIMEZONE) && _cursor.isNull(_cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCodeCOUNTRYTIMEZONE)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCodeCOUNTRYTIMEZONE);
                }
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfNameCOUNTRYTIMEZONE)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfNameCOUNTRYTIMEZONE);
                }
                _tmpTimeZone.setName(_tmpName);
                final float _tmpGmtOffset;
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffsetCOUNTRYTIMEZONE);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpDaylightSaving;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDaylightSavingCOUNTRYTIMEZONE);
                _tmpDaylightSaving = _tmp != 0;
                _tmpTimeZone.setDaylightSaving(_tmpDaylightSaving);
                final String _tmpNextOffsetChange;
                if (_cursor.isNull(_cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE)) {
                  _tmpNextOffsetChange = null;
                } else {
                  _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChangeCOUNTRYTIMEZONE);
                }
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              }  else  {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (! (_cursor.isNull(_cursorIndexOfLatitudeCOUNTRYGEOPOSITION) && _cursor.isNull(_cursorIndexOfLongitudeCOUNTRYGEOPOSITION))) {
                _tmpGeoPosition = new GeoPositionBean();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitudeCOUNTRYGEOPOSITION);
                _tmpGeoPosition.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitudeCOUNTRYGEOPOSITION);
                _tmpGeoPosition.setLongitude(_tmpLongitude);
              }  else  {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new CountryBean();
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfIdCOUNTRY)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfIdCOUNTRY);
              }
              _tmpCountry.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              if (_cursor.isNull(_cursorIndexOfLocalizedNameCOUNTRY)) {
                _tmpLocalizedName_1 = null;
              } else {
                _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedNameCOUNTRY);
              }
              _tmpCountry.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              if (_cursor.isNull(_cursorIndexOfEnglishNameCOUNTRY)) {
                _tmpEnglishName_1 = null;
              } else {
                _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishNameCOUNTRY);
              }
              _tmpCountry.setEnglishName(_tmpEnglishName_1);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            }  else  {
              _tmpCountry = null;
            }
            final AdministrativeAreaBean _tmpAdministrativeArea;
            if (! (_cursor.isNull(_cursorIndexOfIDADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfLocalizedNameADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfEnglishNameADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfLevelADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfLocalizedTypeADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfEnglishTypeADMINISTRATIVEAREA) && _cursor.isNull(_cursorIndexOfCountryIDADMINISTRATIVEAREA))) {
              _tmpAdministrativeArea = new AdministrativeAreaBean();
              final String _tmpID;
              if (_cursor.isNull(_cursorIndexOfIDADMINISTRATIVEAREA)) {
                _tmpID = null;
              } else {
                _tmpID = _cursor.getString(_cursorIndexOfIDADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setId(_tmpID);
              final String _tmpLocalizedName_2;
              if (_cursor.isNull(_cursorIndexOfLocalizedNameADMINISTRATIVEAREA)) {
                _tmpLocalizedName_2 = null;
              } else {
                _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedNameADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_2);
              final String _tmpEnglishName_2;
              if (_cursor.isNull(_cursorIndexOfEnglishNameADMINISTRATIVEAREA)) {
                _tmpEnglishName_2 = null;
              } else {
                _tmpEnglishName_2 = _cursor.getString(_cursorIndexOfEnglishNameADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_2);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevelADMINISTRATIVEAREA);
              _tmpAdministrativeArea.setLevel(_tmpLevel);
              final String _tmpLocalizedType;
              if (_cursor.isNull(_cursorIndexOfLocalizedTypeADMINISTRATIVEAREA)) {
                _tmpLocalizedType = null;
              } else {
                _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedTypeADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              if (_cursor.isNull(_cursorIndexOfEnglishTypeADMINISTRATIVEAREA)) {
                _tmpEnglishType = null;
              } else {
                _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishTypeADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              if (_cursor.isNull(_cursorIndexOfCountryIDADMINISTRATIVEAREA)) {
                _tmpCountryID = null;
              } else {
                _tmpCountryID = _cursor.getString(_cursorIndexOfCountryIDADMINISTRATIVEAREA);
              }
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            }  else  {
              _tmpAdministrativeArea = null;
            }
            final TimeZoneBean _tmpTimeZone_1;
            if (! (_cursor.isNull(_cursorIndexOfCodeTIMEZONE) && _cursor.isNull(_cursorIndexOfNameTIMEZONE) && _cursor.isNull(_cursorIndexOfGmtOffsetTIMEZONE) && _cursor.isNull(_cursorIndexOfDaylightSavingTIMEZONE) && _cursor.isNull(_cursorIndexOfNextOffsetChangeTIMEZONE))) {
              _tmpTimeZone_1 = new TimeZoneBean();
              final String _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCodeTIMEZONE)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getString(_cursorIndexOfCodeTIMEZONE);
              }
              _tmpTimeZone_1.setCode(_tmpCode_1);
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfNameTIMEZONE)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfNameTIMEZONE);
              }
              _tmpTimeZone_1.setName(_tmpName_1);
              final float _tmpGmtOffset_1;
              _tmpGmtOffset_1 = _cursor.getFloat(_cursorIndexOfGmtOffsetTIMEZONE);
              _tmpTimeZone_1.setGmtOffset(_tmpGmtOffset_1);
              final boolean _tmpDaylightSaving_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDaylightSavingTIMEZONE);
              _tmpDaylightSaving_1 = _tmp_1 != 0;
              _tmpTimeZone_1.setDaylightSaving(_tmpDaylightSaving_1);
              final String _tmpNextOffsetChange_1;
              if (_cursor.isNull(_cursorIndexOfNextOffsetChangeTIMEZONE)) {
                _tmpNextOffsetChange_1 = null;
              } else {
                _tmpNextOffsetChange_1 = _cursor.getString(_cursorIndexOfNextOffsetChangeTIMEZONE);
              }
              _tmpTimeZone_1.setNextOffsetChange(_tmpNextOffsetChange_1);
            }  else  {
              _tmpTimeZone_1 = null;
            }
            final GeoPositionBean _tmpGeoPosition_1;
            if (! (_cursor.isNull(_cursorIndexOfLatitudeGEOPOSITION) && _cursor.isNull(_cursorIndexOfLongitudeGEOPOSITION))) {
              _tmpGeoPosition_1 = new GeoPositionBean();
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitudeGEOPOSITION);
              _tmpGeoPosition_1.setLatitude(_tmpLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitudeGEOPOSITION);
              _tmpGeoPosition_1.setLongitude(_tmpLongitude_1);
            }  else  {
              _tmpGeoPosition_1 = null;
            }
            final LocationModel _item = new LocationModel();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpLocalizedName_3;
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName_3 = null;
            } else {
              _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            _item.setLocalizedName(_tmpLocalizedName_3);
            final String _tmpEnglishName_3;
            if (_cursor.isNull(_cursorIndexOfEnglishName)) {
              _tmpEnglishName_3 = null;
            } else {
              _tmpEnglishName_3 = _cursor.getString(_cursorIndexOfEnglishName);
            }
            _item.setEnglishName(_tmpEnglishName_3);
            final String _tmpPrimaryPostalCode;
            if (_cursor.isNull(_cursorIndexOfPrimaryPostalCode)) {
              _tmpPrimaryPostalCode = null;
            } else {
              _tmpPrimaryPostalCode = _cursor.getString(_cursorIndexOfPrimaryPostalCode);
            }
            _item.setPrimaryPostalCode(_tmpPrimaryPostalCode);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSupplementalAdministrativeAreas)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSupplementalAdministrativeAreas);
            }
            // stored column text is turned back into the list by the type converter
            _item.setSupplementalAdministrativeAreas(com.wm.weather.accuapi.ListConverter.stringToList(_tmp_2));
            final boolean _tmpAlias;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAlias);
            _tmpAlias = _tmp_3 != 0;
            _item.setAlias(_tmpAlias);
            final String _tmpAccKey;
            if (_cursor.isNull(_cursorIndexOfAccKey)) {
              _tmpAccKey = null;
            } else {
              _tmpAccKey = _cursor.getString(_cursorIndexOfAccKey);
            }
            _item.setAccKey(_tmpAccKey);
            final String _tmpOpenKey;
            if (_cursor.isNull(_cursorIndexOfOpenKey)) {
              _tmpOpenKey = null;
            } else {
              _tmpOpenKey = _cursor.getString(_cursorIndexOfOpenKey);
            }
            _item.setOpenKey(_tmpOpenKey);
            _item.setRegion(_tmpRegion);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _item.setTimeZone(_tmpTimeZone_1);
            _item.setGeoPosition(_tmpGeoPosition_1);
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

}
