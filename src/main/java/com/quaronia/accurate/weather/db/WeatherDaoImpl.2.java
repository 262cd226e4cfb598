package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.accuapi.DataConverters;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherDaoImpl extends WeatherDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<CityModel> cityInsertionAdapter;

    private final EntityInsertionAdapter<HourlyForecastModel> hourlyForecastInsertionAdapter;

    private final EntityInsertionAdapter<DailyForecastModel> dailyForecastInsertionAdapter;

    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }

    @Override
    public Flowable<List<LocationModel>> getAllLocations() {
        StringLookup.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), 0);
        return RxRoom.a(database, false, new String[] {StringLookup.decode("", "")}, new Callable<List<LocationModel>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<LocationModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfPrimaryPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfSupplementalAdministrativeAreas = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfAccKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfOpenKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglishName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalizedName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglishName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfGmtOffset_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfDaylightSaving_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfNextOffsetChange_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringLookup.decode("", ""));
                    final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RegionBean _tmpRegion;
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName_1)) {
                            _tmpRegion = null;
                        } else {
                            _tmpRegion = new RegionBean();
                            _tmpRegion.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                            _tmpRegion.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_1) ? null : _cursor.getString(_cursorIndexOfLocalizedName_1));
                            _tmpRegion.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName_1) ? null : _cursor.getString(_cursorIndexOfEnglishName_1));
                        }
                        final CountryBean _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpCountry = null;
                        } else {
                            final TimeZoneBean _tmpTimeZone_1;
                            if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange)) {
                                _tmpTimeZone_1 = null;
                            } else {
                                _tmpTimeZone_1 = new TimeZoneBean();
                                _tmpTimeZone_1.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
                                _tmpTimeZone_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                                _tmpTimeZone_1.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset));
                                _tmpTimeZone_1.setDaylightSaving(_cursor.getInt(_cursorIndexOfDaylightSaving) != 0);
                                _tmpTimeZone_1.setNextOffsetChange(_cursor.isNull(_cursorIndexOfNextOffsetChange) ? null : _cursor.getString(_cursorIndexOfNextOffsetChange));
                            }
                            final GeoPositionBean _tmpGeoPosition_1;
                            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
                                _tmpGeoPosition_1 = null;
                            } else {
                                _tmpGeoPosition_1 = new GeoPositionBean();
                                _tmpGeoPosition_1.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                                _tmpGeoPosition_1.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                            }
                            _tmpCountry = new CountryBean();
                            _tmpCountry.setId(_cursor.isNull(_cursorIndexOfId_1) ? null : _cursor.getString(_cursorIndexOfId_1));
                            _tmpCountry.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_2) ? null : _cursor.getString(_cursorIndexOfLocalizedName_2));
                            _tmpCountry.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName_2) ? null : _cursor.getString(_cursorIndexOfEnglishName_2));
                            _tmpCountry.setTimeZone(_tmpTimeZone_1);
                            _tmpCountry.setGeoPosition(_tmpGeoPosition_1);
                        }
                        final AdministrativeAreaBean _tmpAdministrativeArea;
                        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLocalizedName_3) && _cursor.isNull(_cursorIndexOfEnglishName_3) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID)) {
                            _tmpAdministrativeArea = null;
                        } else {
                            _tmpAdministrativeArea = new AdministrativeAreaBean();
                            _tmpAdministrativeArea.setId(_cursor.isNull(_cursorIndexOfId_2) ? null : _cursor.getString(_cursorIndexOfId_2));
                            _tmpAdministrativeArea.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName_3) ? null : _cursor.getString(_cursorIndexOfLocalizedName_3));
                            _tmpAdministrativeArea.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName_3) ? null : _cursor.getString(_cursorIndexOfEnglishName_3));
                            _tmpAdministrativeArea.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                            _tmpAdministrativeArea.setLocalizedType(_cursor.isNull(_cursorIndexOfLocalizedType) ? null : _cursor.getString(_cursorIndexOfLocalizedType));
                            _tmpAdministrativeArea.setEnglishType(_cursor.isNull(_cursorIndexOfEnglishType) ? null : _cursor.getString(_cursorIndexOfEnglishType));
                            _tmpAdministrativeArea.setCountryID(_cursor.isNull(_cursorIndexOfCountryID) ? null : _cursor.getString(_cursorIndexOfCountryID));
                        }
                        final TimeZoneBean _tmpTimeZone;
                        if (_cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGmtOffset_1) && _cursor.isNull(_cursorIndexOfDaylightSaving_1) && _cursor.isNull(_cursorIndexOfNextOffsetChange_1)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = new TimeZoneBean();
                            _tmpTimeZone.setCode(_cursor.isNull(_cursorIndexOfCode_1) ? null : _cursor.getString(_cursorIndexOfCode_1));
                            _tmpTimeZone.setName(_cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1));
                            _tmpTimeZone.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset_1));
                            _tmpTimeZone.setDaylightSaving(_cursor.getInt(_cursorIndexOfDaylightSaving_1) != 0);
                            _tmpTimeZone.setNextOffsetChange(_cursor.isNull(_cursorIndexOfNextOffsetChange_1) ? null : _cursor.getString(_cursorIndexOfNextOffsetChange_1));
                        }
                        final GeoPositionBean _tmpGeoPosition;
                        if (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1)) {
                            _tmpGeoPosition = null;
                        } else {
                            _tmpGeoPosition = new GeoPositionBean();
                            _tmpGeoPosition.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude_1));
                            _tmpGeoPosition.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude_1));
                        }
                        final LocationModel _item;
                        _item = new LocationModel();
                        _item.setKey(_cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey));
                        _item.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
                        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
                        _item.setRank(_cursor.getInt(_cursorIndexOfRank));
                        _item.setLocalizedName(_cursor.isNull(_cursorIndexOfLocalizedName) ? null : _cursor.getString(_cursorIndexOfLocalizedName));
                        _item.setEnglishName(_cursor.isNull(_cursorIndexOfEnglishName) ? null : _cursor.getString(_cursorIndexOfEnglishName));
                        _item.setPrimaryPostalCode(_cursor.isNull(_cursorIndexOfPrimaryPostalCode) ? null : _cursor.getString(_cursorIndexOfPrimaryPostalCode));
                        _item.setSupplementalAdministrativeAreas(DataConverters.toSupplementalAreas(_cursor.isNull(_cursorIndexOfSupplementalAdministrativeAreas) ? null : _cursor.getString(_cursorIndexOfSupplementalAdministrativeAreas)));
                        final boolean _tmpAlias;
                        _tmpAlias = _cursor.getInt(_cursorIndexOfAlias) != 0;
                        _item.setAlias(_tmpAlias);
                        _item.setAccKey(_cursor.isNull(_cursorIndexOfAccKey) ? null : _cursor.getString(_cursorIndexOfAccKey));
                        _item.setOpenKey(_cursor.isNull(_cursorIndexOfOpenKey) ? null : _cursor.getString(_cursorIndexOfOpenKey));
                        _item.setRegion(_tmpRegion);
                        _item.setCountry(_tmpCountry);
                        _item.setAdministrativeArea(_tmpAdministrativeArea);
                        _item.setTimeZone(_tmpTimeZone);
                        _item.setGeoPosition(_tmpGeoPosition);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

}
