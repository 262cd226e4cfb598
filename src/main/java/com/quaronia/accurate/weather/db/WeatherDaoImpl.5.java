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
import com.wm.weather.accuapi.location.TimeZoneBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherDaoImpl extends WeatherDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;

    private final EntityInsertionAdapter<DailyForecastModel> __insertionAdapterOfDailyForecastModel;

    @Override
    public Flowable<List<CityModel>> allCities() {
        StringLookup.decode("", "");
        final String _sql = StringLookup.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.a(__db, false, new String[]{StringLookup.decode("", "")}, new Callable<List<CityModel>>() {
            @Override
            public List<CityModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                    final int _cursorIndexOfLocalizedName_3 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglishType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfCountryID = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CountryBean _tmpCountry;
                        if (!((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1)) && (_cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode)) && (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset)) && (_cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange)) && (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)))) {
                            final TimeZoneBean _tmpTimeZone;
                            if (!((_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving)) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                                _tmpTimeZone = new TimeZoneBean();
                                final String _tmpCode;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpCode = null;
                                } else {
                                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                                }
                                _tmpTimeZone.setCode(_tmpCode);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpTimeZone.setName(_tmpName);
                                _tmpTimeZone.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset));
                                final boolean _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfDaylightSaving) != 0;
                                _tmpTimeZone.setDaylightSaving(_tmp);
                                final String _tmpNextOffsetChange;
                                if (_cursor.isNull(_cursorIndexOfNextOffsetChange)) {
                                    _tmpNextOffsetChange = null;
                                } else {
                                    _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                                }
                                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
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
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            _tmpCountry.setId(_tmpId);
                            final String _tmpLocalizedName;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_1)) {
                                _tmpLocalizedName = null;
                            } else {
                                _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
                            }
                            _tmpCountry.setLocalizedName(_tmpLocalizedName);
                            final String _tmpEnglishName;
                            if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                                _tmpEnglishName = null;
                            } else {
                                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
                            }
                            _tmpCountry.setEnglishName(_tmpEnglishName);
                            _tmpCountry.setTimeZone(_tmpTimeZone);
                            _tmpCountry.setGeoPosition(_tmpGeoPosition);
                        } else {
                            _tmpCountry = null;
                        }
                        final AdministrativeAreaBean _tmpAdministrativeArea;
                        if (!((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2)) && _cursor.isNull(_cursorIndexOfEnglishName_1) && (_cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedName_3)) && (_cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID)))) {
                            _tmpAdministrativeArea = new AdministrativeAreaBean();
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }
                            _tmpAdministrativeArea.setId(_tmpId_1);
                            final String _tmpLocalizedName_1;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_2)) {
                                _tmpLocalizedName_1 = null;
                            } else {
                                _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
                            }
                            _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_1);
                            final String _tmpEnglishName_1;
                            if (_cursor.isNull(_cursorIndexOfEnglishName_1)) {
                                _tmpEnglishName_1 = null;
                            } else {
                                _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
                            }
                            _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_1);
                            _tmpAdministrativeArea.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                            final String _tmpLocalizedType;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_3)) {
                                _tmpLocalizedType = null;
                            } else {
                                _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedName_3);
                            }
                            _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
                            final String _tmpEnglishType;
                            if (_cursor.isNull(_cursorIndexOfEnglishType)) {
                                _tmpEnglishType = null;
                            } else {
                                _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
                            }
                            _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
                            final String _tmpCountryID;
                            if (_cursor.isNull(_cursorIndexOfCountryID)) {
                                _tmpCountryID = null;
                            } else {
                                _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
                            }
                            _tmpAdministrativeArea.setCountryID(_tmpCountryID);
                        } else {
                            _tmpAdministrativeArea = null;
                        }
                        final CityModel _item = new CityModel();
                        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item.setKey(_tmpKey);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        _item.setRank(_cursor.getInt(_cursorIndexOfRank));
                        final String _tmpLocalizedName_3;
                        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                            _tmpLocalizedName_3 = null;
                        } else {
                            _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
                        }
                        _item.setLocalizedName(_tmpLocalizedName_3);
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
    public Flowable<List<CityModel>> citiesByKey(final String key) {
        StringLookup.decode("", "");
        final String _sql = StringLookup.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        return RxRoom.a(__db, false, new String[]{StringLookup.decode("", "")}, new Callable<List<CityModel>>() {
            @Override
            public List<CityModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                    final int _cursorIndexOfLocalizedName_3 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglishType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfCountryID = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CountryBean _tmpCountry;
                        if (!((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1)) && (_cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode)) && (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset)) && (_cursor.isNull(_cursorIndexOfDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange)) && (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)))) {
                            final TimeZoneBean _tmpTimeZone;
                            if (!((_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName)) && (_cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfDaylightSaving)) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                                _tmpTimeZone = new TimeZoneBean();
                                final String _tmpCode;
                                if (_cursor.isNull(_cursorIndexOfCode)) {
                                    _tmpCode = null;
                                } else {
                                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                                }
                                _tmpTimeZone.setCode(_tmpCode);
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                _tmpTimeZone.setName(_tmpName);
                                _tmpTimeZone.setGmtOffset(_cursor.getFloat(_cursorIndexOfGmtOffset));
                                final boolean _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfDaylightSaving) != 0;
                                _tmpTimeZone.setDaylightSaving(_tmp);
                                final String _tmpNextOffsetChange;
                                if (_cursor.isNull(_cursorIndexOfNextOffsetChange)) {
                                    _tmpNextOffsetChange = null;
                                } else {
                                    _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                                }
                                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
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
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            _tmpCountry.setId(_tmpId);
                            final String _tmpLocalizedName;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_1)) {
                                _tmpLocalizedName = null;
                            } else {
                                _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
                            }
                            _tmpCountry.setLocalizedName(_tmpLocalizedName);
                            final String _tmpEnglishName;
                            if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                                _tmpEnglishName = null;
                            } else {
                                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
                            }
                            _tmpCountry.setEnglishName(_tmpEnglishName);
                            _tmpCountry.setTimeZone(_tmpTimeZone);
                            _tmpCountry.setGeoPosition(_tmpGeoPosition);
                        } else {
                            _tmpCountry = null;
                        }
                        final AdministrativeAreaBean _tmpAdministrativeArea;
                        if (!((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2)) && _cursor.isNull(_cursorIndexOfEnglishName_1) && (_cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedName_3)) && (_cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID)))) {
                            _tmpAdministrativeArea = new AdministrativeAreaBean();
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                            }
                            _tmpAdministrativeArea.setId(_tmpId_1);
                            final String _tmpLocalizedName_1;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_2)) {
                                _tmpLocalizedName_1 = null;
                            } else {
                                _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
                            }
                            _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_1);
                            final String _tmpEnglishName_1;
                            if (_cursor.isNull(_cursorIndexOfEnglishName_1)) {
                                _tmpEnglishName_1 = null;
                            } else {
                                _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
                            }
                            _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_1);
                            _tmpAdministrativeArea.setLevel(_cursor.getInt(_cursorIndexOfLevel));
                            final String _tmpLocalizedType;
                            if (_cursor.isNull(_cursorIndexOfLocalizedName_3)) {
                                _tmpLocalizedType = null;
                            } else {
                                _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedName_3);
                            }
                            _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
                            final String _tmpEnglishType;
                            if (_cursor.isNull(_cursorIndexOfEnglishType)) {
                                _tmpEnglishType = null;
                            } else {
                                _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
                            }
                            _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
                            final String _tmpCountryID;
                            if (_cursor.isNull(_cursorIndexOfCountryID)) {
                                _tmpCountryID = null;
                            } else {
                                _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
                            }
                            _tmpAdministrativeArea.setCountryID(_tmpCountryID);
                        } else {
                            _tmpAdministrativeArea = null;
                        }
                        final CityModel _item = new CityModel();
                        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item.setKey(_tmpKey);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        _item.setRank(_cursor.getInt(_cursorIndexOfRank));
                        final String _tmpLocalizedName_3;
                        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
                            _tmpLocalizedName_3 = null;
                        } else {
                            _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
                        }
                        _item.setLocalizedName(_tmpLocalizedName_3);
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
}
