package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.accuapi.DirectionBean;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherDaoImpl extends WeatherDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;

    private final EntityInsertionAdapter<DailyForecastModel> __insertionAdapterOfDailyForecastModel;

    @Override
    protected Flowable<List<HourlyForecastModel>> hourlyForecastsByKey(final String cityKey,
            final int num, final String language) {
        StringLookup.decode("", "");
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(StringLookup.decode("", ""), _argCount);
        int _argIndex = 1;
        if (cityKey == null) {
            _statement.K0(_argIndex);
        } else {
            _statement.s0(_argIndex, cityKey);
        }
        _argIndex = 2;
        _statement.B0(_argIndex, num);
        _argIndex = 3;
        if (language == null) {
            _statement.K0(_argIndex);
        } else {
            _statement.s0(_argIndex, language);
        }
        return RxRoom.a(__db, false, new String[]{StringLookup.decode("", "")},new Callable<List<HourlyForecastModel>>() {
            @Override
            public List<HourlyForecastModel> call() throws Exception {

                final Cursor _cursor = DBUtil.f(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocationKey = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfHourlyPosition = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfGroupNum = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLanguage = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfDateTime = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEpochDateTime = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfWeatherIcon = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfIconPhrase = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfDaylight = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfRelativeHumidity = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUvIndex = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUvIndexText = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfPrecipitationProbability = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfRainProbability = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfSnowProbability = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfIceProbability = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfCloudCover = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_2 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_2 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_2 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_3 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_3 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_3 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfDegrees = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalized = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglish = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_4 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_4 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_4 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_5 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_5 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_5 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_6 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_6 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_6 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfDegrees_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalized_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglish_1 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfDegrees_2 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalized_2 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglish_2 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_7 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_7 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_7 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_8 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_8 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_8 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_9 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_9 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_9 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfDegrees_3 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfLocalized_3 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfEnglish_3 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_10 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_10 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_10 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_11 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_11 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_11 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_12 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_12 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_12 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_13 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_13 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_13 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfValue_14 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnit_14 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final int _cursorIndexOfUnitType_14 = CursorUtil.e(_cursor, StringLookup.decode("", ""));
                    final List<HourlyForecastModel> _result = new ArrayList<HourlyForecastModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UnitValueBean _tmpTemperature;
                        if (!(_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfUnitType))) {
                            _tmpTemperature = new UnitValueBean();
                            final String _tmpValue;
                            if (_cursor.isNull(_cursorIndexOfValue)) {
                                _tmpValue = null;
                            } else {
                                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                            }
                            _tmpTemperature.setValue(_tmpValue);
                            final String _tmpUnit;
                            if (_cursor.isNull(_cursorIndexOfUnit)) {
                                _tmpUnit = null;
                            } else {
                                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                            }
                            _tmpTemperature.setUnit(_tmpUnit);
                            final int _tmpUnitType;
                            _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
                            _tmpTemperature.setUnitType(_tmpUnitType);
                        } else {
                            _tmpTemperature = null;
                        }
                        final UnitValueBean _tmpRealFeelTemperature;
                        if (!(_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1) && _cursor.isNull(_cursorIndexOfUnitType_1))) {
                            _tmpRealFeelTemperature = new UnitValueBean();
                            final String _tmpValue_1;
                            if (_cursor.isNull(_cursorIndexOfValue_1)) {
                                _tmpValue_1 = null;
                            } else {
                                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
                            }
                            _tmpRealFeelTemperature.setValue(_tmpValue_1);
                            final String _tmpUnit_1;
                            if (_cursor.isNull(_cursorIndexOfUnit_1)) {
                                _tmpUnit_1 = null;
                            } else {
                                _tmpUnit_1 = _cursor.getString(_cursorIndexOfUnit_1);
                            }
                            _tmpRealFeelTemperature.setUnit(_tmpUnit_1);
                            final int _tmpUnitType_1;
                            _tmpUnitType_1 = _cursor.getInt(_cursorIndexOfUnitType_1);
                            _tmpRealFeelTemperature.setUnitType(_tmpUnitType_1);
                        } else {
                            _tmpRealFeelTemperature = null;
                        }
                        final UnitValueBean _tmpWetBulbTemperature;
                        if (!(_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2) && _cursor.isNull(_cursorIndexOfUnitType_2))) {
                            _tmpWetBulbTemperature = new UnitValueBean();
                            final String _tmpValue_2;
                            if (_cursor.isNull(_cursorIndexOfValue_2)) {
                                _tmpValue_2 = null;
                            } else {
                                _tmpValue_2 = _cursor.getString(_cursorIndexOfValue_2);
                            }
                            _tmpWetBulbTemperature.setValue(_tmpValue_2);
                            final String _tmpUnit_2;
                            if (_cursor.isNull(_cursorIndexOfUnit_2)) {
                                _tmpUnit_2 = null;
                            } else {
                                _tmpUnit_2 = _cursor.getString(_cursorIndexOfUnit_2);
                            }
                            _tmpWetBulbTemperature.setUnit(_tmpUnit_2);
                            final int _tmpUnitType_2;
                            _tmpUnitType_2 = _cursor.getInt(_cursorIndexOfUnitType_2);
                            _tmpWetBulbTemperature.setUnitType(_tmpUnitType_2);
                        } else {
                            _tmpWetBulbTemperature = null;
                        }
                        final UnitValueBean _tmpDewPoint;
                        if (!(_cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfUnit_3) && _cursor.isNull(_cursorIndexOfUnitType_3))) {
                            _tmpDewPoint = new UnitValueBean();
                            final String _tmpValue_3;
                            if (_cursor.isNull(_cursorIndexOfValue_3)) {
                                _tmpValue_3 = null;
                            } else {
                                _tmpValue_3 = _cursor.getString(_cursorIndexOfValue_3);
                            }
                            _tmpDewPoint.setValue(_tmpValue_3);
                            final String _tmpUnit_3;
                            if (_cursor.isNull(_cursorIndexOfUnit_3)) {
                                _tmpUnit_3 = null;
                            } else {
                                _tmpUnit_3 = _cursor.getString(_cursorIndexOfUnit_3);
                            }
                            _tmpDewPoint.setUnit(_tmpUnit_3);
                            final int _tmpUnitType_3;
                            _tmpUnitType_3 = _cursor.getInt(_cursorIndexOfUnitType_3);
                            _tmpDewPoint.setUnitType(_tmpUnitType_3);
                        } else {
                            _tmpDewPoint = null;
                        }
                        final WindBean _tmpWind;
                        if (!(_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized) && _cursor.isNull(_cursorIndexOfEnglish) && _cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
                            final DirectionBean _tmpDirection;
                            if (!(_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized) && _cursor.isNull(_cursorIndexOfEnglish))) {
                                _tmpDirection = new DirectionBean();
                                final int _tmpDegrees;
                                _tmpDegrees = _cursor.getInt(_cursorIndexOfDegrees);
                                _tmpDirection.setDegrees(_tmpDegrees);
                                final String _tmpLocalized;
                                if (_cursor.isNull(_cursorIndexOfLocalized)) {
                                    _tmpLocalized = null;
                                } else {
                                    _tmpLocalized = _cursor.getString(_cursorIndexOfLocalized);
                                }
                                _tmpDirection.setLocalized(_tmpLocalized);
                                final String _tmpEnglish;
                                if (_cursor.isNull(_cursorIndexOfEnglish)) {
                                    _tmpEnglish = null;
                                } else {
                                    _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
                                }
                                _tmpDirection.setEnglish(_tmpEnglish);
                            } else {
                                _tmpDirection = null;
                            }
                            final UnitBeans _tmpSpeed;
                            if (!(_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
                                final UnitValueBean _tmpMetric;
                                if (!(_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4))) {
                                    _tmpMetric = new UnitValueBean();
                                    final String _tmpValue_4;
                                    if (_cursor.isNull(_cursorIndexOfValue_4)) {
                                        _tmpValue_4 = null;
                                    } else {
                                        _tmpValue_4 = _cursor.getString(_cursorIndexOfValue_4);
                                    }
                                    _tmpMetric.setValue(_tmpValue_4);
                                    final String _tmpUnit_4;
                                    if (_cursor.isNull(_cursorIndexOfUnit_4)) {
                                        _tmpUnit_4 = null;
                                    } else {
                                        _tmpUnit_4 = _cursor.getString(_cursorIndexOfUnit_4);
                                    }
                                    _tmpMetric.setUnit(_tmpUnit_4);
                                    final int _tmpUnitType_4;
                                    _tmpUnitType_4 = _cursor.getInt(_cursorIndexOfUnitType_4);
                                    _tmpMetric.setUnitType(_tmpUnitType_4);
                                } else {
                                    _tmpMetric = null;
                                }
                                final UnitValueBean _tmpImperial;
                                if (!(_cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
                                    _tmpImperial = new UnitValueBean();
                                    final String _tmpValue_5;
                                    if (_cursor.isNull(_cursorIndexOfValue_5)) {
                                        _tmpValue_5 = null;
                                    } else {
                                        _tmpValue_5 = _cursor.getString(_cursorIndexOfValue_5);
                                    }
                                    _tmpImperial.setValue(_tmpValue_5);
                                    final String _tmpUnit_5;
                                    if (_cursor.isNull(_cursorIndexOfUnit_5)) {
                                        _tmpUnit_5 = null;
                                    } else {
                                        _tmpUnit_5 = _cursor.getString(_cursorIndexOfUnit_5);
                                    }
                                    _tmpImperial.setUnit(_tmpUnit_5);
                                    final int _tmpUnitType_5;
                                    _tmpUnitType_5 = _cursor.getInt(_cursorIndexOfUnitType_5);
                                    _tmpImperial.setUnitType(_tmpUnitType_5);
                                } else {
                                    _tmpImperial = null;
                                }
                                _tmpSpeed = new UnitBeans();
                                _tmpSpeed.setMetric(_tmpMetric);
                                _tmpSpeed.setImperial(_tmpImperial);
                            } else {
                                _tmpSpeed = null;
                            }
                            _tmpWind = new WindBean();
                            _tmpWind.setDirection(_tmpDirection);
                            _tmpWind.setSpeed(_tmpSpeed);
                        } else {
                            _tmpWind = null;
                        }
                        final WindBean1 _tmpWind1;
                        if (!(_cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfUnit_6) && _cursor.isNull(_cursorIndexOfDegrees_1) && _cursor.isNull(_cursorIndexOfLocalized_1) && _cursor.isNull(_cursorIndexOfEnglish_1) && _cursor.isNull(_cursorIndexOfUnitType_6))) {
                            final UnitValueBean _tmpSpeed_1;
                            if (!(_cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfUnit_6) && _cursor.isNull(_cursorIndexOfUnitType_6))) {
                                _tmpSpeed_1 = new UnitValueBean();
                                final String _tmpValue_6;
                                if (_cursor.isNull(_cursorIndexOfValue_6)) {
                                    _tmpValue_6 = null;
                                } else {
                                    _tmpValue_6 = _cursor.getString(_cursorIndexOfValue_6);
                                }
                                _tmpSpeed_1.setValue(_tmpValue_6);
                                final String _tmpUnit_6;
                                if (_cursor.isNull(_cursorIndexOfUnit_6)) {
                                    _tmpUnit_6 = null;
                                } else {
                                    _tmpUnit_6 = _cursor.getString(_cursorIndexOfUnit_6);
                                }
                                _tmpSpeed_1.setUnit(_tmpUnit_6);
                                final int _tmpUnitType_6;
                                _tmpUnitType_6 = _cursor.getInt(_cursorIndexOfUnitType_6);
                                _tmpSpeed_1.setUnitType(_tmpUnitType_6);
                            } else {
                                _tmpSpeed_1 = null;
                            }
                            final DirectionBean _tmpDirection_1;
                            if (!(_cursor.isNull(_cursorIndexOfDegrees_1) && _cursor.isNull(_cursorIndexOfLocalized_1) && _cursor.isNull(_cursorIndexOfEnglish_1))) {
                                _tmpDirection_1 = new DirectionBean();
                                final int _tmpDegrees_1;
                                _tmpDegrees_1 = _cursor.getInt(_cursorIndexOfDegrees_1);
                                _tmpDirection_1.setDegrees(_tmpDegrees_1);
                                final String _tmpLocalized_1;
                                if (_cursor.isNull(_cursorIndexOfLocalized_1)) {
                                    _tmpLocalized_1 = null;
                                } else {
                                    _tmpLocalized_1 = _cursor.getString(_cursorIndexOfLocalized_1);
                                }
                                _tmpDirection_1.setLocalized(_tmpLocalized_1);
                                final String _tmpEnglish_1;
                                if (_cursor.isNull(_cursorIndexOfEnglish_1)) {
                                    _tmpEnglish_1 = null;
                                } else {
                                    _tmpEnglish_1 = _cursor.getString(_cursorIndexOfEnglish_1);
                                }
                                _tmpDirection_1.setEnglish(_tmpEnglish_1);
                            } else {
                                _tmpDirection_1 = null;
                            }
                            _tmpWind1 = new WindBean1();
                            _tmpWind1.setSpeed(_tmpSpeed_1);
                            _tmpWind1.setDirection(_tmpDirection_1);
                        } else {
                            _tmpWind1 = null;
                        }
                        final WindBean _tmpWindGust;
                        if (!(_cursor.isNull(_cursorIndexOfDegrees_2) && _cursor.isNull(_cursorIndexOfLocalized_2) && _cursor.isNull(_cursorIndexOfEnglish_2) && _cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
                            final DirectionBean _tmpDirection_2;
                            if (!(_cursor.isNull(_cursorIndexOfDegrees_2) && _cursor.isNull(_cursorIndexOfLocalized_2) && _cursor.isNull(_cursorIndexOfEnglish_2))) {
                                _tmpDirection_2 = new DirectionBean();
                                final int _tmpDegrees_2;
                                _tmpDegrees_2 = _cursor.getInt(_cursorIndexOfDegrees_2);
                                _tmpDirection_2.setDegrees(_tmpDegrees_2);
                                final String _tmpLocalized_2;
                                if (_cursor.isNull(_cursorIndexOfLocalized_2)) {
                                    _tmpLocalized_2 = null;
                                } else {
                                    _tmpLocalized_2 = _cursor.getString(_cursorIndexOfLocalized_2);
                                }
                                _tmpDirection_2.setLocalized(_tmpLocalized_2);
                                final String _tmpEnglish_2;
                                if (_cursor.isNull(_cursorIndexOfEnglish_2)) {
                                    _tmpEnglish_2 = null;
                                } else {
                                    _tmpEnglish_2 = _cursor.getString(_cursorIndexOfEnglish_2);
                                }
                                _tmpDirection_2.setEnglish(_tmpEnglish_2);
                            } else {
                                _tmpDirection_2 = null;
                            }
                            final UnitBeans _tmpSpeed_2;
                            if (!(_cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
                                final UnitValueBean _tmpMetric_1;
                                if (!(_cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7))) {
                                    _tmpMetric_1 = new UnitValueBean();
                                    final String _tmpValue_7;
                                    if (_cursor.isNull(_cursorIndexOfValue_7)) {
                                        _tmpValue_7 = null;
                                    } else {
                                        _tmpValue_7 = _cursor.getString(_cursorIndexOfValue_7);
                                    }
                                    _tmpMetric_1.setValue(_tmpValue_7);
                                    final String _tmpUnit_7;
                                    if (_cursor.isNull(_cursorIndexOfUnit_7)) {
                                        _tmpUnit_7 = null;
                                    } else {
                                        _tmpUnit_7 = _cursor.getString(_cursorIndexOfUnit_7);
                                    }
                                    _tmpMetric_1.setUnit(_tmpUnit_7);
                                    final int _tmpUnitType_7;
                                    _tmpUnitType_7 = _cursor.getInt(_cursorIndexOfUnitType_7);
                                    _tmpMetric_1.setUnitType(_tmpUnitType_7);
                                } else {
                                    _tmpMetric_1 = null;
                                }
                                final UnitValueBean _tmpImperial_1;
                                if (!(_cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
                                    _tmpImperial_1 = new UnitValueBean();
                                    final String _tmpValue_8;
                                    if (_cursor.isNull(_cursorIndexOfValue_8)) {
                                        _tmpValue_8 = null;
                                    } else {
                                        _tmpValue_8 = _cursor.getString(_cursorIndexOfValue_8);
                                    }
                                    _tmpImperial_1.setValue(_tmpValue_8);
                                    final String _tmpUnit_8;
                                    if (_cursor.isNull(_cursorIndexOfUnit_8)) {
                                        _tmpUnit_8 = null;
                                    } else {
                                        _tmpUnit_8 = _cursor.getString(_cursorIndexOfUnit_8);
                                    }
                                    _tmpImperial_1.setUnit(_tmpUnit_8);
                                    final int _tmpUnitType_8;
                                    _tmpUnitType_8 = _cursor.getInt(_cursorIndexOfUnitType_8);
                                    _tmpImperial_1.setUnitType(_tmpUnitType_8);
                                } else {
                                    _tmpImperial_1 = null;
                                }
                                _tmpSpeed_2 = new UnitBeans();
                                _tmpSpeed_2.setMetric(_tmpMetric_1);
                                _tmpSpeed_2.setImperial(_tmpImperial_1);
                            } else {
                                _tmpSpeed_2 = null;
                            }
                            _tmpWindGust = new WindBean();
                            _tmpWindGust.setDirection(_tmpDirection_2);
                            _tmpWindGust.setSpeed(_tmpSpeed_2);
                        } else {
                            _tmpWindGust = null;
                        }
                        final WindBean1 _tmpWindGust1;
                        if (!(_cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfDegrees_3) && _cursor.isNull(_cursorIndexOfLocalized_3) && _cursor.isNull(_cursorIndexOfEnglish_3) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
                            final UnitValueBean _tmpSpeed_3;
                            if (!(_cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
                                _tmpSpeed_3 = new UnitValueBean();
                                final String _tmpValue_9;
                                if (_cursor.isNull(_cursorIndexOfValue_9)) {
                                    _tmpValue_9 = null;
                                } else {
                                    _tmpValue_9 = _cursor.getString(_cursorIndexOfValue_9);
                                }
                                _tmpSpeed_3.setValue(_tmpValue_9);
                                final String _tmpUnit_9;
                                if (_cursor.isNull(_cursorIndexOfUnit_9)) {
                                    _tmpUnit_9 = null;
                                } else {
                                    _tmpUnit_9 = _cursor.getString(_cursorIndexOfUnit_9);
                                }
                                _tmpSpeed_3.setUnit(_tmpUnit_9);
                                final int _tmpUnitType_9;
                                _tmpUnitType_9 = _cursor.getInt(_cursorIndexOfUnitType_9);
                                _tmpSpeed_3.setUnitType(_tmpUnitType_9);
                            } else {
                                _tmpSpeed_3 = null;
                            }
                            final DirectionBean _tmpDirection_3;
                            if (!(_cursor.isNull(_cursorIndexOfDegrees_3) && _cursor.isNull(_cursorIndexOfLocalized_3) && _cursor.isNull(_cursorIndexOfEnglish_3))) {
                                _tmpDirection_3 = new DirectionBean();
                                final int _tmpDegrees_3;
                                _tmpDegrees_3 = _cursor.getInt(_cursorIndexOfDegrees_3);
                                _tmpDirection_3.setDegrees(_tmpDegrees_3);
                                final String _tmpLocalized_3;
                                if (_cursor.isNull(_cursorIndexOfLocalized_3)) {
                                    _tmpLocalized_3 = null;
                                } else {
                                    _tmpLocalized_3 = _cursor.getString(_cursorIndexOfLocalized_3);
                                }
                                _tmpDirection_3.setLocalized(_tmpLocalized_3);
                                final String _tmpEnglish_3;
                                if (_cursor.isNull(_cursorIndexOfEnglish_3)) {
                                    _tmpEnglish_3 = null;
                                } else {
                                    _tmpEnglish_3 = _cursor.getString(_cursorIndexOfEnglish_3);
                                }
                                _tmpDirection_3.setEnglish(_tmpEnglish_3);
                            } else {
                                _tmpDirection_3 = null;
                            }
                            _tmpWindGust1 = new WindBean1();
                            _tmpWindGust1.setSpeed(_tmpSpeed_3);
                            _tmpWindGust1.setDirection(_tmpDirection_3);
                        } else {
                            _tmpWindGust1 = null;
                        }
                        final UnitValueBean _tmpVisibility;
                        if (!(_cursor.isNull(_cursorIndexOfValue_10) && _cursor.isNull(_cursorIndexOfUnit_10) && _cursor.isNull(_cursorIndexOfUnitType_10))) {
                            _tmpVisibility = new UnitValueBean();
                            final String _tmpValue_10;
                            if (_cursor.isNull(_cursorIndexOfValue_10)) {
                                _tmpValue_10 = null;
                            } else {
                                _tmpValue_10 = _cursor.getString(_cursorIndexOfValue_10);
                            }
                            _tmpVisibility.setValue(_tmpValue_10);
                            final String _tmpUnit_10;
                            if (_cursor.isNull(_cursorIndexOfUnit_10)) {
                                _tmpUnit_10 = null;
                            } else {
                                _tmpUnit_10 = _cursor.getString(_cursorIndexOfUnit_10);
                            }
                            _tmpVisibility.setUnit(_tmpUnit_10);
                            final int _tmpUnitType_10;
                            _tmpUnitType_10 = _cursor.getInt(_cursorIndexOfUnitType_10);
                            _tmpVisibility.setUnitType(_tmpUnitType_10);
                        } else {
                            _tmpVisibility = null;
                        }
                        final UnitValueBean _tmpCeiling;
                        if (!(_cursor.isNull(_cursorIndexOfValue_11) && _cursor.isNull(_cursorIndexOfUnit_11) && _cursor.isNull(_cursorIndexOfUnitType_11))) {
                            _tmpCeiling = new UnitValueBean();
                            final String _tmpValue_11;
                            if (_cursor.isNull(_cursorIndexOfValue_11)) {
                                _tmpValue_11 = null;
                            } else {
                                _tmpValue_11 = _cursor.getString(_cursorIndexOfValue_11);
                            }
                            _tmpCeiling.setValue(_tmpValue_11);
                            final String _tmpUnit_11;
                            if (_cursor.isNull(_cursorIndexOfUnit_11)) {
                                _tmpUnit_11 = null;
                            } else {
                                _tmpUnit_11 = _cursor.getString(_cursorIndexOfUnit_11);
                            }
                            _tmpCeiling.setUnit(_tmpUnit_11);
                            final int _tmpUnitType_11;
                            _tmpUnitType_11 = _cursor.getInt(_cursorIndexOfUnitType_11);
                            _tmpCeiling.setUnitType(_tmpUnitType_11);
                        } else {
                            _tmpCeiling = null;
                        }
                        final UnitValueBean _tmpRain;
                        if (!(_cursor.isNull(_cursorIndexOfValue_12) && _cursor.isNull(_cursorIndexOfUnit_12) && _cursor.isNull(_cursorIndexOfUnitType_12))) {
                            _tmpRain = new UnitValueBean();
                            final String _tmpValue_12;
                            if (_cursor.isNull(_cursorIndexOfValue_12)) {
                                _tmpValue_12 = null;
                            } else {
                                _tmpValue_12 = _cursor.getString(_cursorIndexOfValue_12);
                            }
                            _tmpRain.setValue(_tmpValue_12);
                            final String _tmpUnit_12;
                            if (_cursor.isNull(_cursorIndexOfUnit_12)) {
                                _tmpUnit_12 = null;
                            } else {
                                _tmpUnit_12 = _cursor.getString(_cursorIndexOfUnit_12);
                            }
                            _tmpRain.setUnit(_tmpUnit_12);
                            final int _tmpUnitType_12;
                            _tmpUnitType_12 = _cursor.getInt(_cursorIndexOfUnitType_12);
                            _tmpRain.setUnitType(_tmpUnitType_12);
                        } else {
                            _tmpRain = null;
                        }
                        final UnitValueBean _tmpSnow;
                        if (!(_cursor.isNull(_cursorIndexOfValue_13) && _cursor.isNull(_cursorIndexOfUnit_13) && _cursor.isNull(_cursorIndexOfUnitType_13))) {
                            _tmpSnow = new UnitValueBean();
                            final String _tmpValue_13;
                            if (_cursor.isNull(_cursorIndexOfValue_13)) {
                                _tmpValue_13 = null;
                            } else {
                                _tmpValue_13 = _cursor.getString(_cursorIndexOfValue_13);
                            }
                            _tmpSnow.setValue(_tmpValue_13);
                            final String _tmpUnit_13;
                            if (_cursor.isNull(_cursorIndexOfUnit_13)) {
                                _tmpUnit_13 = null;
                            } else {
                                _tmpUnit_13 = _cursor.getString(_cursorIndexOfUnit_13);
                            }
                            _tmpSnow.setUnit(_tmpUnit_13);
                            final int _tmpUnitType_13;
                            _tmpUnitType_13 = _cursor.getInt(_cursorIndexOfUnitType_13);
                            _tmpSnow.setUnitType(_tmpUnitType_13);
                        } else {
                            _tmpSnow = null;
                        }
                        final UnitValueBean _tmpIce;
                        if (!(_cursor.isNull(_cursorIndexOfValue_14) && _cursor.isNull(_cursorIndexOfUnit_14) && _cursor.isNull(_cursorIndexOfUnitType_14))) {
                            _tmpIce = new UnitValueBean();
                            final String _tmpValue_14;
                            if (_cursor.isNull(_cursorIndexOfValue_14)) {
                                _tmpValue_14 = null;
                            } else {
                                _tmpValue_14 = _cursor.getString(_cursorIndexOfValue_14);
                            }
                            _tmpIce.setValue(_tmpValue_14);
                            final String _tmpUnit_14;
                            if (_cursor.isNull(_cursorIndexOfUnit_14)) {
                                _tmpUnit_14 = null;
                            } else {
                                _tmpUnit_14 = _cursor.getString(_cursorIndexOfUnit_14);
                            }
                            _tmpIce.setUnit(_tmpUnit_14);
                            final int _tmpUnitType_14;
                            _tmpUnitType_14 = _cursor.getInt(_cursorIndexOfUnitType_14);
                            _tmpIce.setUnitType(_tmpUnitType_14);
                        } else {
                            _tmpIce = null;
                        }
                        final HourlyForecastModel _item;
                        _item = new HourlyForecastModel();
                        final String _tmpLocationKey;
                        if (_cursor.isNull(_cursorIndexOfLocationKey)) {
                            _tmpLocationKey = null;
                        } else {
                            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
                        }
                        _item.setLocationKey(_tmpLocationKey);
                        final int _tmpHourlyPosition;
                        _tmpHourlyPosition = _cursor.getInt(_cursorIndexOfHourlyPosition);
                        _item.setHourlyPosition(_tmpHourlyPosition);
                        final int _tmpGroupNum;
                        _tmpGroupNum = _cursor.getInt(_cursorIndexOfGroupNum);
                        _item.setGroupNum(_tmpGroupNum);
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        _item.setLanguage(_tmpLanguage);
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        _item.setDateTime(_tmpDateTime);
                        final long _tmpEpochDateTime;
                        _tmpEpochDateTime = _cursor.getLong(_cursorIndexOfEpochDateTime);
                        _item.setEpochDateTime(_tmpEpochDateTime);
                        final String _tmpWeatherIcon;
                        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
                            _tmpWeatherIcon = null;
                        } else {
                            _tmpWeatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
                        }
                        _item.setWeatherIcon(_tmpWeatherIcon);
                        final String _tmpIconPhrase;
                        if (_cursor.isNull(_cursorIndexOfIconPhrase)) {
                            _tmpIconPhrase = null;
                        } else {
                            _tmpIconPhrase = _cursor.getString(_cursorIndexOfIconPhrase);
                        }
                        _item.setIconPhrase(_tmpIconPhrase);
                        final boolean _tmpDaylight;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDaylight);
                        _tmpDaylight = _tmp != 0;
                        _item.setDaylight(_tmpDaylight);
                        final int _tmpRelativeHumidity;
                        _tmpRelativeHumidity = _cursor.getInt(_cursorIndexOfRelativeHumidity);
                        _item.setRelativeHumidity(_tmpRelativeHumidity);
                        final int _tmpUvIndex;
                        _tmpUvIndex = _cursor.getInt(_cursorIndexOfUvIndex);
                        _item.setUvIndex(_tmpUvIndex);
                        final String _tmpUvIndexText;
                        if (_cursor.isNull(_cursorIndexOfUvIndexText)) {
                            _tmpUvIndexText = null;
                        } else {
                            _tmpUvIndexText = _cursor.getString(_cursorIndexOfUvIndexText);
                        }
                        _item.setUvIndexText(_tmpUvIndexText);
                        final int _tmpPrecipitationProbability;
                        _tmpPrecipitationProbability = _cursor.getInt(_cursorIndexOfPrecipitationProbability);
                        _item.setPrecipitationProbability(_tmpPrecipitationProbability);
                        final int _tmpRainProbability;
                        _tmpRainProbability = _cursor.getInt(_cursorIndexOfRainProbability);
                        _item.setRainProbability(_tmpRainProbability);
                        final int _tmpSnowProbability;
                        _tmpSnowProbability = _cursor.getInt(_cursorIndexOfSnowProbability);
                        _item.setSnowProbability(_tmpSnowProbability);
                        final int _tmpIceProbability;
                        _tmpIceProbability = _cursor.getInt(_cursorIndexOfIceProbability);
                        _item.setIceProbability(_tmpIceProbability);
                        final int _tmpCloudCover;
                        _tmpCloudCover = _cursor.getInt(_cursorIndexOfCloudCover);
                        _item.setCloudCover(_tmpCloudCover);
                        _item.setTemperature(_tmpTemperature);
                        _item.setRealFeelTemperature(_tmpRealFeelTemperature);
                        _item.setWetBulbTemperature(_tmpWetBulbTemperature);
                        _item.setDewPoint(_tmpDewPoint);
                        _item.setWind(_tmpWind);
                        _item.setWind1(_tmpWind1);
                        _item.setWindGust(_tmpWindGust);
                        _item.setWindGust1(_tmpWindGust1);
                        _item.setVisibility(_tmpVisibility);
                        _item.setCeiling(_tmpCeiling);
                        _item.setRain(_tmpRain);
                        _item.setSnow(_tmpSnow);
                        _item.setIce(_tmpIce);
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
