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
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.current.PressureTendency;
import com.wm.weather.accuapi.current.TemperatureSummaryBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherDaoImpl extends WeatherDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<HourlyForecastModel> hourlyForecastInsertionAdapter;

  private final EntityInsertionAdapter<DailyForecastModel> dailyForecastInsertionAdapter;

  @Override
  protected Flowable<List<CurrentConditionModel>> currentConditionsByKey(final String locationKey,
      final String language, final boolean details) {
    // decoded once without using the result
    StringLookup.decode("", "");
    final String _sql = StringLookup.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(_sql, 3);
    int _argIndex = 1;
    if (locationKey == null) {
      _statement.K0(_argIndex);
    } else {
      _statement.s0(_argIndex, locationKey);
    }
    _argIndex = 2;
    final int _tmp = details ? 1 : 0;
    _statement.B0(_argIndex, _tmp);
    _argIndex = 3;
    if (language == null) {
      _statement.K0(_argIndex);
    } else {
      _statement.s0(_argIndex, language);
    }
    return RxRoom.a(database, false, new String[]{StringLookup.decode("", "")}, new Callable<List<CurrentConditionModel>>() {
      @Override
      public List<CurrentConditionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.f(database, _statement, false, null);
        try {
          final int _cursorIndexOfLocationKey = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDetails = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLanguage = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfLocalObservationDataTime = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfEpochTime = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWeatherDesc = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfIconId = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfIsDayTime = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRelativeHumidity = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUvIndex = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfUvIndexStr = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCloudCover = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfMetricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfMetricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfMetricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfImperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfImperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfImperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperature_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfRealFeelTemperatureShade_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfDewPoint_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_direction_degrees = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_direction_localized = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_direction_english = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWind_speed_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_direction_degrees = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_direction_localized = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_direction_english = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindGust_speed_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfVisibility_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfCeiling_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressure_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressureTendency_localizedText = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPressureTendency_code = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPast24HourTemperatureDeparture_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWindChillTemperature_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfWetBulbTemperature_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfPrecip1hr_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final int _cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType = CursorUtil.e(_cursor, StringLookup.decode("", ""));
          final List<CurrentConditionModel> _result = new ArrayList<CurrentConditionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrentConditionModel _item;
            _item = new CurrentConditionModel();
            final String _tmpLocationKey;
            if (_cursor.isNull(_cursorIndexOfLocationKey)) {
              _tmpLocationKey = null;
            } else {
              _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            }
            _item.setLocationKey(_tmpLocationKey);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDetails);
            _item.setDetails(_tmp_1 != 0);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final String _tmpLocalObservationDataTime;
            if (_cursor.isNull(_cursorIndexOfLocalObservationDataTime)) {
              _tmpLocalObservationDataTime = null;
            } else {
              _tmpLocalObservationDataTime = _cursor.getString(_cursorIndexOfLocalObservationDataTime);
            }
            _item.setLocalObservationDataTime(_tmpLocalObservationDataTime);
            final long _tmpEpochTime;
            _tmpEpochTime = _cursor.getLong(_cursorIndexOfEpochTime);
            _item.setEpochTime(_tmpEpochTime);
            final String _tmpWeatherDesc;
            if (_cursor.isNull(_cursorIndexOfWeatherDesc)) {
              _tmpWeatherDesc = null;
            } else {
              _tmpWeatherDesc = _cursor.getString(_cursorIndexOfWeatherDesc);
            }
            _item.setWeatherDesc(_tmpWeatherDesc);
            final String _tmpIconId;
            if (_cursor.isNull(_cursorIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            }
            _item.setIconId(_tmpIconId);
            final boolean _tmpDayTime;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDayTime);
            _tmpDayTime = _tmp_2 != 0;
            _item.setDayTime(_tmpDayTime);
            final int _tmpRelativeHumidity;
            _tmpRelativeHumidity = _cursor.getInt(_cursorIndexOfRelativeHumidity);
            _item.setRelativeHumidity(_tmpRelativeHumidity);
            final int _tmpUvIndex;
            _tmpUvIndex = _cursor.getInt(_cursorIndexOfUvIndex);
            _item.setUvIndex(_tmpUvIndex);
            final String _tmpUvIndexStr;
            if (_cursor.isNull(_cursorIndexOfUvIndexStr)) {
              _tmpUvIndexStr = null;
            } else {
              _tmpUvIndexStr = _cursor.getString(_cursorIndexOfUvIndexStr);
            }
            _item.setUvIndexStr(_tmpUvIndexStr);
            final int _tmpCloudCover;
            _tmpCloudCover = _cursor.getInt(_cursorIndexOfCloudCover);
            _item.setCloudCover(_tmpCloudCover);
            final UnitBeans _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfMetricValue) && _cursor.isNull(_cursorIndexOfMetricUnit) && _cursor.isNull(_cursorIndexOfMetricUnitType) && _cursor.isNull(_cursorIndexOfImperialValue) && _cursor.isNull(_cursorIndexOfImperialUnit) && _cursor.isNull(_cursorIndexOfImperialUnitType)) {
              _tmpTemperature = null;
            } else {
              final UnitValueBean _tmpMetric;
              if (_cursor.isNull(_cursorIndexOfMetricValue) && _cursor.isNull(_cursorIndexOfMetricUnit) && _cursor.isNull(_cursorIndexOfMetricUnitType)) {
                _tmpMetric = null;
              } else {
                _tmpMetric = new UnitValueBean();
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfMetricValue)) {
                  _tmpValue = null;
                } else {
                  _tmpValue = _cursor.getString(_cursorIndexOfMetricValue);
                }
                _tmpMetric.setValue(_tmpValue);
                final String _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfMetricUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = _cursor.getString(_cursorIndexOfMetricUnit);
                }
                _tmpMetric.setUnit(_tmpUnit);
                final int _tmpUnitType;
                _tmpUnitType = _cursor.getInt(_cursorIndexOfMetricUnitType);
                _tmpMetric.setUnitType(_tmpUnitType);
              }
              final UnitValueBean _tmpImperial;
              if (_cursor.isNull(_cursorIndexOfImperialValue) && _cursor.isNull(_cursorIndexOfImperialUnit) && _cursor.isNull(_cursorIndexOfImperialUnitType)) {
                _tmpImperial = null;
              } else {
                _tmpImperial = new UnitValueBean();
                final String _tmpValue_1;
                if (_cursor.isNull(_cursorIndexOfImperialValue)) {
                  _tmpValue_1 = null;
                } else {
                  _tmpValue_1 = _cursor.getString(_cursorIndexOfImperialValue);
                }
                _tmpImperial.setValue(_tmpValue_1);
                final String _tmpUnit_1;
                if (_cursor.isNull(_cursorIndexOfImperialUnit)) {
                  _tmpUnit_1 = null;
                } else {
                  _tmpUnit_1 = _cursor.getString(_cursorIndexOfImperialUnit);
                }
                _tmpImperial.setUnit(_tmpUnit_1);
                final int _tmpUnitType_1;
                _tmpUnitType_1 = _cursor.getInt(_cursorIndexOfImperialUnitType);
                _tmpImperial.setUnitType(_tmpUnitType_1);
              }
              _tmpTemperature = new UnitBeans();
              _tmpTemperature.setMetric(_tmpMetric);
              _tmpTemperature.setImperial(_tmpImperial);
            }
            _item.setTemperature(_tmpTemperature);
            final UnitBeans _tmpRealFeelTemperature;
            if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_metricValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnitType) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnitType)) {
              _tmpRealFeelTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_1;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_metricValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnitType)) {
                _tmpMetric_1 = null;
              } else {
                _tmpMetric_1 = new UnitValueBean();
                final String _tmpValue_2;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_metricValue)) {
                  _tmpValue_2 = null;
                } else {
                  _tmpValue_2 = _cursor.getString(_cursorIndexOfRealFeelTemperature_metricValue);
                }
                _tmpMetric_1.setValue(_tmpValue_2);
                final String _tmpUnit_2;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_metricUnit)) {
                  _tmpUnit_2 = null;
                } else {
                  _tmpUnit_2 = _cursor.getString(_cursorIndexOfRealFeelTemperature_metricUnit);
                }
                _tmpMetric_1.setUnit(_tmpUnit_2);
                final int _tmpUnitType_2;
                _tmpUnitType_2 = _cursor.getInt(_cursorIndexOfRealFeelTemperature_metricUnitType);
                _tmpMetric_1.setUnitType(_tmpUnitType_2);
              }
              final UnitValueBean _tmpImperial_1;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnitType)) {
                _tmpImperial_1 = null;
              } else {
                _tmpImperial_1 = new UnitValueBean();
                final String _tmpValue_3;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialValue)) {
                  _tmpValue_3 = null;
                } else {
                  _tmpValue_3 = _cursor.getString(_cursorIndexOfRealFeelTemperature_imperialValue);
                }
                _tmpImperial_1.setValue(_tmpValue_3);
                final String _tmpUnit_3;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperature_imperialUnit)) {
                  _tmpUnit_3 = null;
                } else {
                  _tmpUnit_3 = _cursor.getString(_cursorIndexOfRealFeelTemperature_imperialUnit);
                }
                _tmpImperial_1.setUnit(_tmpUnit_3);
                final int _tmpUnitType_3;
                _tmpUnitType_3 = _cursor.getInt(_cursorIndexOfRealFeelTemperature_imperialUnitType);
                _tmpImperial_1.setUnitType(_tmpUnitType_3);
              }
              _tmpRealFeelTemperature = new UnitBeans();
              _tmpRealFeelTemperature.setMetric(_tmpMetric_1);
              _tmpRealFeelTemperature.setImperial(_tmpImperial_1);
            }
            _item.setRealFeelTemperature(_tmpRealFeelTemperature);
            final UnitBeans _tmpRealFeelTemperatureShade;
            if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnitType) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnitType)) {
              _tmpRealFeelTemperatureShade = null;
            } else {
              final UnitValueBean _tmpMetric_2;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnitType)) {
                _tmpMetric_2 = null;
              } else {
                _tmpMetric_2 = new UnitValueBean();
                final String _tmpValue_4;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricValue)) {
                  _tmpValue_4 = null;
                } else {
                  _tmpValue_4 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShade_metricValue);
                }
                _tmpMetric_2.setValue(_tmpValue_4);
                final String _tmpUnit_4;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_metricUnit)) {
                  _tmpUnit_4 = null;
                } else {
                  _tmpUnit_4 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShade_metricUnit);
                }
                _tmpMetric_2.setUnit(_tmpUnit_4);
                final int _tmpUnitType_4;
                _tmpUnitType_4 = _cursor.getInt(_cursorIndexOfRealFeelTemperatureShade_metricUnitType);
                _tmpMetric_2.setUnitType(_tmpUnitType_4);
              }
              final UnitValueBean _tmpImperial_2;
              if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialValue) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnit) && _cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnitType)) {
                _tmpImperial_2 = null;
              } else {
                _tmpImperial_2 = new UnitValueBean();
                final String _tmpValue_5;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialValue)) {
                  _tmpValue_5 = null;
                } else {
                  _tmpValue_5 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShade_imperialValue);
                }
                _tmpImperial_2.setValue(_tmpValue_5);
                final String _tmpUnit_5;
                if (_cursor.isNull(_cursorIndexOfRealFeelTemperatureShade_imperialUnit)) {
                  _tmpUnit_5 = null;
                } else {
                  _tmpUnit_5 = _cursor.getString(_cursorIndexOfRealFeelTemperatureShade_imperialUnit);
                }
                _tmpImperial_2.setUnit(_tmpUnit_5);
                final int _tmpUnitType_5;
                _tmpUnitType_5 = _cursor.getInt(_cursorIndexOfRealFeelTemperatureShade_imperialUnitType);
                _tmpImperial_2.setUnitType(_tmpUnitType_5);
              }
              _tmpRealFeelTemperatureShade = new UnitBeans();
              _tmpRealFeelTemperatureShade.setMetric(_tmpMetric_2);
              _tmpRealFeelTemperatureShade.setImperial(_tmpImperial_2);
            }
            _item.setRealFeelTemperatureShade(_tmpRealFeelTemperatureShade);
            final UnitBeans _tmpDewPoint;
            if (_cursor.isNull(_cursorIndexOfDewPoint_metricValue) && _cursor.isNull(_cursorIndexOfDewPoint_metricUnit) && _cursor.isNull(_cursorIndexOfDewPoint_metricUnitType) && _cursor.isNull(_cursorIndexOfDewPoint_imperialValue) && _cursor.isNull(_cursorIndexOfDewPoint_imperialUnit) && _cursor.isNull(_cursorIndexOfDewPoint_imperialUnitType)) {
              _tmpDewPoint = null;
            } else {
              final UnitValueBean _tmpMetric_3;
              if (_cursor.isNull(_cursorIndexOfDewPoint_metricValue) && _cursor.isNull(_cursorIndexOfDewPoint_metricUnit) && _cursor.isNull(_cursorIndexOfDewPoint_metricUnitType)) {
                _tmpMetric_3 = null;
              } else {
                _tmpMetric_3 = new UnitValueBean();
                final String _tmpValue_6;
                if (_cursor.isNull(_cursorIndexOfDewPoint_metricValue)) {
                  _tmpValue_6 = null;
                } else {
                  _tmpValue_6 = _cursor.getString(_cursorIndexOfDewPoint_metricValue);
                }
                _tmpMetric_3.setValue(_tmpValue_6);
                final String _tmpUnit_6;
                if (_cursor.isNull(_cursorIndexOfDewPoint_metricUnit)) {
                  _tmpUnit_6 = null;
                } else {
                  _tmpUnit_6 = _cursor.getString(_cursorIndexOfDewPoint_metricUnit);
                }
                _tmpMetric_3.setUnit(_tmpUnit_6);
                final int _tmpUnitType_6;
                _tmpUnitType_6 = _cursor.getInt(_cursorIndexOfDewPoint_metricUnitType);
                _tmpMetric_3.setUnitType(_tmpUnitType_6);
              }
              final UnitValueBean _tmpImperial_3;
              if (_cursor.isNull(_cursorIndexOfDewPoint_imperialValue) && _cursor.isNull(_cursorIndexOfDewPoint_imperialUnit) && _cursor.isNull(_cursorIndexOfDewPoint_imperialUnitType)) {
                _tmpImperial_3 = null;
              } else {
                _tmpImperial_3 = new UnitValueBean();
                final String _tmpValue_7;
                if (_cursor.isNull(_cursorIndexOfDewPoint_imperialValue)) {
                  _tmpValue_7 = null;
                } else {
                  _tmpValue_7 = _cursor.getString(_cursorIndexOfDewPoint_imperialValue);
                }
                _tmpImperial_3.setValue(_tmpValue_7);
                final String _tmpUnit_7;
                if (_cursor.isNull(_cursorIndexOfDewPoint_imperialUnit)) {
                  _tmpUnit_7 = null;
                } else {
                  _tmpUnit_7 = _cursor.getString(_cursorIndexOfDewPoint_imperialUnit);
                }
                _tmpImperial_3.setUnit(_tmpUnit_7);
                final int _tmpUnitType_7;
                _tmpUnitType_7 = _cursor.getInt(_cursorIndexOfDewPoint_imperialUnitType);
                _tmpImperial_3.setUnitType(_tmpUnitType_7);
              }
              _tmpDewPoint = new UnitBeans();
              _tmpDewPoint.setMetric(_tmpMetric_3);
              _tmpDewPoint.setImperial(_tmpImperial_3);
            }
            _item.setDewPoint(_tmpDewPoint);
            final WindBean _tmpWind;
            if (_cursor.isNull(_cursorIndexOfWind_direction_degrees) && _cursor.isNull(_cursorIndexOfWind_direction_localized) && _cursor.isNull(_cursorIndexOfWind_direction_english) && _cursor.isNull(_cursorIndexOfWind_speed_metricValue) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnitType) && _cursor.isNull(_cursorIndexOfWind_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnitType)) {
              _tmpWind = null;
            } else {
              final DirectionBean _tmpDirection;
              if (_cursor.isNull(_cursorIndexOfWind_direction_degrees) && _cursor.isNull(_cursorIndexOfWind_direction_localized) && _cursor.isNull(_cursorIndexOfWind_direction_english)) {
                _tmpDirection = null;
              } else {
                _tmpDirection = new DirectionBean();
                final int _tmpDegrees;
                _tmpDegrees = _cursor.getInt(_cursorIndexOfWind_direction_degrees);
                _tmpDirection.setDegrees(_tmpDegrees);
                final String _tmpLocalized;
                if (_cursor.isNull(_cursorIndexOfWind_direction_localized)) {
                  _tmpLocalized = null;
                } else {
                  _tmpLocalized = _cursor.getString(_cursorIndexOfWind_direction_localized);
                }
                _tmpDirection.setLocalized(_tmpLocalized);
                final String _tmpEnglish;
                if (_cursor.isNull(_cursorIndexOfWind_direction_english)) {
                  _tmpEnglish = null;
                } else {
                  _tmpEnglish = _cursor.getString(_cursorIndexOfWind_direction_english);
                }
                _tmpDirection.setEnglish(_tmpEnglish);
              }
              final UnitBeans _tmpSpeed;
              if (_cursor.isNull(_cursorIndexOfWind_speed_metricValue) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnitType) && _cursor.isNull(_cursorIndexOfWind_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnitType)) {
                _tmpSpeed = null;
              } else {
                final UnitValueBean _tmpMetric_4;
                if (_cursor.isNull(_cursorIndexOfWind_speed_metricValue) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWind_speed_metricUnitType)) {
                  _tmpMetric_4 = null;
                } else {
                  _tmpMetric_4 = new UnitValueBean();
                  final String _tmpValue_8;
                  if (_cursor.isNull(_cursorIndexOfWind_speed_metricValue)) {
                    _tmpValue_8 = null;
                  } else {
                    _tmpValue_8 = _cursor.getString(_cursorIndexOfWind_speed_metricValue);
                  }
                  _tmpMetric_4.setValue(_tmpValue_8);
                  final String _tmpUnit_8;
                  if (_cursor.isNull(_cursorIndexOfWind_speed_metricUnit)) {
                    _tmpUnit_8 = null;
                  } else {
                    _tmpUnit_8 = _cursor.getString(_cursorIndexOfWind_speed_metricUnit);
                  }
                  _tmpMetric_4.setUnit(_tmpUnit_8);
                  final int _tmpUnitType_8;
                  _tmpUnitType_8 = _cursor.getInt(_cursorIndexOfWind_speed_metricUnitType);
                  _tmpMetric_4.setUnitType(_tmpUnitType_8);
                }
                final UnitValueBean _tmpImperial_4;
                if (_cursor.isNull(_cursorIndexOfWind_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWind_speed_imperialUnitType)) {
                  _tmpImperial_4 = null;
                } else {
                  _tmpImperial_4 = new UnitValueBean();
                  final String _tmpValue_9;
                  if (_cursor.isNull(_cursorIndexOfWind_speed_imperialValue)) {
                    _tmpValue_9 = null;
                  } else {
                    _tmpValue_9 = _cursor.getString(_cursorIndexOfWind_speed_imperialValue);
                  }
                  _tmpImperial_4.setValue(_tmpValue_9);
                  final String _tmpUnit_9;
                  if (_cursor.isNull(_cursorIndexOfWind_speed_imperialUnit)) {
                    _tmpUnit_9 = null;
                  } else {
                    _tmpUnit_9 = _cursor.getString(_cursorIndexOfWind_speed_imperialUnit);
                  }
                  _tmpImperial_4.setUnit(_tmpUnit_9);
                  final int _tmpUnitType_9;
                  _tmpUnitType_9 = _cursor.getInt(_cursorIndexOfWind_speed_imperialUnitType);
                  _tmpImperial_4.setUnitType(_tmpUnitType_9);
                }
                _tmpSpeed = new UnitBeans();
                _tmpSpeed.setMetric(_tmpMetric_4);
                _tmpSpeed.setImperial(_tmpImperial_4);
              }
              _tmpWind = new WindBean();
              _tmpWind.setDirection(_tmpDirection);
              _tmpWind.setSpeed(_tmpSpeed);
            }
            _item.setWind(_tmpWind);
            final WindBean _tmpWindGustBean;
            if (_cursor.isNull(_cursorIndexOfWindGust_direction_degrees) && _cursor.isNull(_cursorIndexOfWindGust_direction_localized) && _cursor.isNull(_cursorIndexOfWindGust_direction_english) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnitType) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnitType)) {
              _tmpWindGustBean = null;
            } else {
              final DirectionBean _tmpDirection_1;
              if (_cursor.isNull(_cursorIndexOfWindGust_direction_degrees) && _cursor.isNull(_cursorIndexOfWindGust_direction_localized) && _cursor.isNull(_cursorIndexOfWindGust_direction_english)) {
                _tmpDirection_1 = null;
              } else {
                _tmpDirection_1 = new DirectionBean();
                final int _tmpDegrees_1;
                _tmpDegrees_1 = _cursor.getInt(_cursorIndexOfWindGust_direction_degrees);
                _tmpDirection_1.setDegrees(_tmpDegrees_1);
                final String _tmpLocalized_1;
                if (_cursor.isNull(_cursorIndexOfWindGust_direction_localized)) {
                  _tmpLocalized_1 = null;
                } else {
                  _tmpLocalized_1 = _cursor.getString(_cursorIndexOfWindGust_direction_localized);
                }
                _tmpDirection_1.setLocalized(_tmpLocalized_1);
                final String _tmpEnglish_1;
                if (_cursor.isNull(_cursorIndexOfWindGust_direction_english)) {
                  _tmpEnglish_1 = null;
                } else {
                  _tmpEnglish_1 = _cursor.getString(_cursorIndexOfWindGust_direction_english);
                }
                _tmpDirection_1.setEnglish(_tmpEnglish_1);
              }
              final UnitBeans _tmpSpeed_1;
              if (_cursor.isNull(_cursorIndexOfWindGust_speed_metricValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnitType) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnitType)) {
                _tmpSpeed_1 = null;
              } else {
                final UnitValueBean _tmpMetric_5;
                if (_cursor.isNull(_cursorIndexOfWindGust_speed_metricValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_metricUnitType)) {
                  _tmpMetric_5 = null;
                } else {
                  _tmpMetric_5 = new UnitValueBean();
                  final String _tmpValue_10;
                  if (_cursor.isNull(_cursorIndexOfWindGust_speed_metricValue)) {
                    _tmpValue_10 = null;
                  } else {
                    _tmpValue_10 = _cursor.getString(_cursorIndexOfWindGust_speed_metricValue);
                  }
                  _tmpMetric_5.setValue(_tmpValue_10);
                  final String _tmpUnit_10;
                  if (_cursor.isNull(_cursorIndexOfWindGust_speed_metricUnit)) {
                    _tmpUnit_10 = null;
                  } else {
                    _tmpUnit_10 = _cursor.getString(_cursorIndexOfWindGust_speed_metricUnit);
                  }
                  _tmpMetric_5.setUnit(_tmpUnit_10);
                  final int _tmpUnitType_10;
                  _tmpUnitType_10 = _cursor.getInt(_cursorIndexOfWindGust_speed_metricUnitType);
                  _tmpMetric_5.setUnitType(_tmpUnitType_10);
                }
                final UnitValueBean _tmpImperial_5;
                if (_cursor.isNull(_cursorIndexOfWindGust_speed_imperialValue) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnit) && _cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnitType)) {
                  _tmpImperial_5 = null;
                } else {
                  _tmpImperial_5 = new UnitValueBean();
                  final String _tmpValue_11;
                  if (_cursor.isNull(_cursorIndexOfWindGust_speed_imperialValue)) {
                    _tmpValue_11 = null;
                  } else {
                    _tmpValue_11 = _cursor.getString(_cursorIndexOfWindGust_speed_imperialValue);
                  }
                  _tmpImperial_5.setValue(_tmpValue_11);
                  final String _tmpUnit_11;
                  if (_cursor.isNull(_cursorIndexOfWindGust_speed_imperialUnit)) {
                    _tmpUnit_11 = null;
                  } else {
                    _tmpUnit_11 = _cursor.getString(_cursorIndexOfWindGust_speed_imperialUnit);
                  }
                  _tmpImperial_5.setUnit(_tmpUnit_11);
                  final int _tmpUnitType_11;
                  _tmpUnitType_11 = _cursor.getInt(_cursorIndexOfWindGust_speed_imperialUnitType);
                  _tmpImperial_5.setUnitType(_tmpUnitType_11);
                }
                _tmpSpeed_1 = new UnitBeans();
                _tmpSpeed_1.setMetric(_tmpMetric_5);
                _tmpSpeed_1.setImperial(_tmpImperial_5);
              }
              _tmpWindGustBean = new WindBean();
              _tmpWindGustBean.setDirection(_tmpDirection_1);
              _tmpWindGustBean.setSpeed(_tmpSpeed_1);
            }
            _item.setWindGustBean(_tmpWindGustBean);
            final UnitBeans _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility_metricValue) && _cursor.isNull(_cursorIndexOfVisibility_metricUnit) && _cursor.isNull(_cursorIndexOfVisibility_metricUnitType) && _cursor.isNull(_cursorIndexOfVisibility_imperialValue) && _cursor.isNull(_cursorIndexOfVisibility_imperialUnit) && _cursor.isNull(_cursorIndexOfVisibility_imperialUnitType)) {
              _tmpVisibility = null;
            } else {
              final UnitValueBean _tmpMetric_6;
              if (_cursor.isNull(_cursorIndexOfVisibility_metricValue) && _cursor.isNull(_cursorIndexOfVisibility_metricUnit) && _cursor.isNull(_cursorIndexOfVisibility_metricUnitType)) {
                _tmpMetric_6 = null;
              } else {
                _tmpMetric_6 = new UnitValueBean();
                final String _tmpValue_12;
                if (_cursor.isNull(_cursorIndexOfVisibility_metricValue)) {
                  _tmpValue_12 = null;
                } else {
                  _tmpValue_12 = _cursor.getString(_cursorIndexOfVisibility_metricValue);
                }
                _tmpMetric_6.setValue(_tmpValue_12);
                final String _tmpUnit_12;
                if (_cursor.isNull(_cursorIndexOfVisibility_metricUnit)) {
                  _tmpUnit_12 = null;
                } else {
                  _tmpUnit_12 = _cursor.getString(_cursorIndexOfVisibility_metricUnit);
                }
                _tmpMetric_6.setUnit(_tmpUnit_12);
                final int _tmpUnitType_12;
                _tmpUnitType_12 = _cursor.getInt(_cursorIndexOfVisibility_metricUnitType);
                _tmpMetric_6.setUnitType(_tmpUnitType_12);
              }
              final UnitValueBean _tmpImperial_6;
              if (_cursor.isNull(_cursorIndexOfVisibility_imperialValue) && _cursor.isNull(_cursorIndexOfVisibility_imperialUnit) && _cursor.isNull(_cursorIndexOfVisibility_imperialUnitType)) {
                _tmpImperial_6 = null;
              } else {
                _tmpImperial_6 = new UnitValueBean();
                final String _tmpValue_13;
                if (_cursor.isNull(_cursorIndexOfVisibility_imperialValue)) {
                  _tmpValue_13 = null;
                } else {
                  _tmpValue_13 = _cursor.getString(_cursorIndexOfVisibility_imperialValue);
                }
                _tmpImperial_6.setValue(_tmpValue_13);
                final String _tmpUnit_13;
                if (_cursor.isNull(_cursorIndexOfVisibility_imperialUnit)) {
                  _tmpUnit_13 = null;
                } else {
                  _tmpUnit_13 = _cursor.getString(_cursorIndexOfVisibility_imperialUnit);
                }
                _tmpImperial_6.setUnit(_tmpUnit_13);
                final int _tmpUnitType_13;
                _tmpUnitType_13 = _cursor.getInt(_cursorIndexOfVisibility_imperialUnitType);
                _tmpImperial_6.setUnitType(_tmpUnitType_13);
              }
              _tmpVisibility = new UnitBeans();
              _tmpVisibility.setMetric(_tmpMetric_6);
              _tmpVisibility.setImperial(_tmpImperial_6);
            }
            _item.setVisibility(_tmpVisibility);
            final UnitBeans _tmpCeiling;
            if (_cursor.isNull(_cursorIndexOfCeiling_metricValue) && _cursor.isNull(_cursorIndexOfCeiling_metricUnit) && _cursor.isNull(_cursorIndexOfCeiling_metricUnitType) && _cursor.isNull(_cursorIndexOfCeiling_imperialValue) && _cursor.isNull(_cursorIndexOfCeiling_imperialUnit) && _cursor.isNull(_cursorIndexOfCeiling_imperialUnitType)) {
              _tmpCeiling = null;
            } else {
              final UnitValueBean _tmpMetric_7;
              if (_cursor.isNull(_cursorIndexOfCeiling_metricValue) && _cursor.isNull(_cursorIndexOfCeiling_metricUnit) && _cursor.isNull(_cursorIndexOfCeiling_metricUnitType)) {
                _tmpMetric_7 = null;
              } else {
                _tmpMetric_7 = new UnitValueBean();
                final String _tmpValue_14;
                if (_cursor.isNull(_cursorIndexOfCeiling_metricValue)) {
                  _tmpValue_14 = null;
                } else {
                  _tmpValue_14 = _cursor.getString(_cursorIndexOfCeiling_metricValue);
                }
                _tmpMetric_7.setValue(_tmpValue_14);
                final String _tmpUnit_14;
                if (_cursor.isNull(_cursorIndexOfCeiling_metricUnit)) {
                  _tmpUnit_14 = null;
                } else {
                  _tmpUnit_14 = _cursor.getString(_cursorIndexOfCeiling_metricUnit);
                }
                _tmpMetric_7.setUnit(_tmpUnit_14);
                final int _tmpUnitType_14;
                _tmpUnitType_14 = _cursor.getInt(_cursorIndexOfCeiling_metricUnitType);
                _tmpMetric_7.setUnitType(_tmpUnitType_14);
              }
              final UnitValueBean _tmpImperial_7;
              if (_cursor.isNull(_cursorIndexOfCeiling_imperialValue) && _cursor.isNull(_cursorIndexOfCeiling_imperialUnit) && _cursor.isNull(_cursorIndexOfCeiling_imperialUnitType)) {
                _tmpImperial_7 = null;
              } else {
                _tmpImperial_7 = new UnitValueBean();
                final String _tmpValue_15;
                if (_cursor.isNull(_cursorIndexOfCeiling_imperialValue)) {
                  _tmpValue_15 = null;
                } else {
                  _tmpValue_15 = _cursor.getString(_cursorIndexOfCeiling_imperialValue);
                }
                _tmpImperial_7.setValue(_tmpValue_15);
                final String _tmpUnit_15;
                if (_cursor.isNull(_cursorIndexOfCeiling_imperialUnit)) {
                  _tmpUnit_15 = null;
                } else {
                  _tmpUnit_15 = _cursor.getString(_cursorIndexOfCeiling_imperialUnit);
                }
                _tmpImperial_7.setUnit(_tmpUnit_15);
                final int _tmpUnitType_15;
                _tmpUnitType_15 = _cursor.getInt(_cursorIndexOfCeiling_imperialUnitType);
                _tmpImperial_7.setUnitType(_tmpUnitType_15);
              }
              _tmpCeiling = new UnitBeans();
              _tmpCeiling.setMetric(_tmpMetric_7);
              _tmpCeiling.setImperial(_tmpImperial_7);
            }
            _item.setCeiling(_tmpCeiling);
            final UnitBeans _tmpPressure;
            if (_cursor.isNull(_cursorIndexOfPressure_metricValue) && _cursor.isNull(_cursorIndexOfPressure_metricUnit) && _cursor.isNull(_cursorIndexOfPressure_metricUnitType) && _cursor.isNull(_cursorIndexOfPressure_imperialValue) && _cursor.isNull(_cursorIndexOfPressure_imperialUnit) && _cursor.isNull(_cursorIndexOfPressure_imperialUnitType)) {
              _tmpPressure = null;
            } else {
              final UnitValueBean _tmpMetric_8;
              if (_cursor.isNull(_cursorIndexOfPressure_metricValue) && _cursor.isNull(_cursorIndexOfPressure_metricUnit) && _cursor.isNull(_cursorIndexOfPressure_metricUnitType)) {
                _tmpMetric_8 = null;
              } else {
                _tmpMetric_8 = new UnitValueBean();
                final String _tmpValue_16;
                if (_cursor.isNull(_cursorIndexOfPressure_metricValue)) {
                  _tmpValue_16 = null;
                } else {
                  _tmpValue_16 = _cursor.getString(_cursorIndexOfPressure_metricValue);
                }
                _tmpMetric_8.setValue(_tmpValue_16);
                final String _tmpUnit_16;
                if (_cursor.isNull(_cursorIndexOfPressure_metricUnit)) {
                  _tmpUnit_16 = null;
                } else {
                  _tmpUnit_16 = _cursor.getString(_cursorIndexOfPressure_metricUnit);
                }
                _tmpMetric_8.setUnit(_tmpUnit_16);
                final int _tmpUnitType_16;
                _tmpUnitType_16 = _cursor.getInt(_cursorIndexOfPressure_metricUnitType);
                _tmpMetric_8.setUnitType(_tmpUnitType_16);
              }
              final UnitValueBean _tmpImperial_8;
              if (_cursor.isNull(_cursorIndexOfPressure_imperialValue) && _cursor.isNull(_cursorIndexOfPressure_imperialUnit) && _cursor.isNull(_cursorIndexOfPressure_imperialUnitType)) {
                _tmpImperial_8 = null;
              } else {
                _tmpImperial_8 = new UnitValueBean();
                final String _tmpValue_17;
                if (_cursor.isNull(_cursorIndexOfPressure_imperialValue)) {
                  _tmpValue_17 = null;
                } else {
                  _tmpValue_17 = _cursor.getString(_cursorIndexOfPressure_imperialValue);
                }
                _tmpImperial_8.setValue(_tmpValue_17);
                final String _tmpUnit_17;
                if (_cursor.isNull(_cursorIndexOfPressure_imperialUnit)) {
                  _tmpUnit_17 = null;
                } else {
                  _tmpUnit_17 = _cursor.getString(_cursorIndexOfPressure_imperialUnit);
                }
                _tmpImperial_8.setUnit(_tmpUnit_17);
                final int _tmpUnitType_17;
                _tmpUnitType_17 = _cursor.getInt(_cursorIndexOfPressure_imperialUnitType);
                _tmpImperial_8.setUnitType(_tmpUnitType_17);
              }
              _tmpPressure = new UnitBeans();
              _tmpPressure.setMetric(_tmpMetric_8);
              _tmpPressure.setImperial(_tmpImperial_8);
            }
            _item.setPressure(_tmpPressure);
            final PressureTendency _tmpPressureTendency;
            if (_cursor.isNull(_cursorIndexOfPressureTendency_localizedText) && _cursor.isNull(_cursorIndexOfPressureTendency_code)) {
              _tmpPressureTendency = null;
            } else {
              _tmpPressureTendency = new PressureTendency();
              final String _tmpLocalizedText;
              if (_cursor.isNull(_cursorIndexOfPressureTendency_localizedText)) {
                _tmpLocalizedText = null;
              } else {
                _tmpLocalizedText = _cursor.getString(_cursorIndexOfPressureTendency_localizedText);
              }
              _tmpPressureTendency.setLocalizedText(_tmpLocalizedText);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfPressureTendency_code)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfPressureTendency_code);
              }
              _tmpPressureTendency.setCode(_tmpCode);
            }
            _item.setPressureTendency(_tmpPressureTendency);
            final UnitBeans _tmpPast24HourTemperatureDeparture;
            if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricValue) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnit) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnitType) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialValue) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnit) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnitType)) {
              _tmpPast24HourTemperatureDeparture = null;
            } else {
              final UnitValueBean _tmpMetric_9;
              if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricValue) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnit) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnitType)) {
                _tmpMetric_9 = null;
              } else {
                _tmpMetric_9 = new UnitValueBean();
                final String _tmpValue_18;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricValue)) {
                  _tmpValue_18 = null;
                } else {
                  _tmpValue_18 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDeparture_metricValue);
                }
                _tmpMetric_9.setValue(_tmpValue_18);
                final String _tmpUnit_18;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_metricUnit)) {
                  _tmpUnit_18 = null;
                } else {
                  _tmpUnit_18 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDeparture_metricUnit);
                }
                _tmpMetric_9.setUnit(_tmpUnit_18);
                final int _tmpUnitType_18;
                _tmpUnitType_18 = _cursor.getInt(_cursorIndexOfPast24HourTemperatureDeparture_metricUnitType);
                _tmpMetric_9.setUnitType(_tmpUnitType_18);
              }
              final UnitValueBean _tmpImperial_9;
              if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialValue) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnit) && _cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnitType)) {
                _tmpImperial_9 = null;
              } else {
                _tmpImperial_9 = new UnitValueBean();
                final String _tmpValue_19;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialValue)) {
                  _tmpValue_19 = null;
                } else {
                  _tmpValue_19 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDeparture_imperialValue);
                }
                _tmpImperial_9.setValue(_tmpValue_19);
                final String _tmpUnit_19;
                if (_cursor.isNull(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnit)) {
                  _tmpUnit_19 = null;
                } else {
                  _tmpUnit_19 = _cursor.getString(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnit);
                }
                _tmpImperial_9.setUnit(_tmpUnit_19);
                final int _tmpUnitType_19;
                _tmpUnitType_19 = _cursor.getInt(_cursorIndexOfPast24HourTemperatureDeparture_imperialUnitType);
                _tmpImperial_9.setUnitType(_tmpUnitType_19);
              }
              _tmpPast24HourTemperatureDeparture = new UnitBeans();
              _tmpPast24HourTemperatureDeparture.setMetric(_tmpMetric_9);
              _tmpPast24HourTemperatureDeparture.setImperial(_tmpImperial_9);
            }
            _item.setPast24HourTemperatureDeparture(_tmpPast24HourTemperatureDeparture);
            final UnitBeans _tmpWindChillTemperature;
            if (_cursor.isNull(_cursorIndexOfWindChillTemperature_metricValue) && _cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnitType) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnitType)) {
              _tmpWindChillTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_10;
              if (_cursor.isNull(_cursorIndexOfWindChillTemperature_metricValue) && _cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnitType)) {
                _tmpMetric_10 = null;
              } else {
                _tmpMetric_10 = new UnitValueBean();
                final String _tmpValue_20;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperature_metricValue)) {
                  _tmpValue_20 = null;
                } else {
                  _tmpValue_20 = _cursor.getString(_cursorIndexOfWindChillTemperature_metricValue);
                }
                _tmpMetric_10.setValue(_tmpValue_20);
                final String _tmpUnit_20;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperature_metricUnit)) {
                  _tmpUnit_20 = null;
                } else {
                  _tmpUnit_20 = _cursor.getString(_cursorIndexOfWindChillTemperature_metricUnit);
                }
                _tmpMetric_10.setUnit(_tmpUnit_20);
                final int _tmpUnitType_20;
                _tmpUnitType_20 = _cursor.getInt(_cursorIndexOfWindChillTemperature_metricUnitType);
                _tmpMetric_10.setUnitType(_tmpUnitType_20);
              }
              final UnitValueBean _tmpImperial_10;
              if (_cursor.isNull(_cursorIndexOfWindChillTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnitType)) {
                _tmpImperial_10 = null;
              } else {
                _tmpImperial_10 = new UnitValueBean();
                final String _tmpValue_21;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperature_imperialValue)) {
                  _tmpValue_21 = null;
                } else {
                  _tmpValue_21 = _cursor.getString(_cursorIndexOfWindChillTemperature_imperialValue);
                }
                _tmpImperial_10.setValue(_tmpValue_21);
                final String _tmpUnit_21;
                if (_cursor.isNull(_cursorIndexOfWindChillTemperature_imperialUnit)) {
                  _tmpUnit_21 = null;
                } else {
                  _tmpUnit_21 = _cursor.getString(_cursorIndexOfWindChillTemperature_imperialUnit);
                }
                _tmpImperial_10.setUnit(_tmpUnit_21);
                final int _tmpUnitType_21;
                _tmpUnitType_21 = _cursor.getInt(_cursorIndexOfWindChillTemperature_imperialUnitType);
                _tmpImperial_10.setUnitType(_tmpUnitType_21);
              }
              _tmpWindChillTemperature = new UnitBeans();
              _tmpWindChillTemperature.setMetric(_tmpMetric_10);
              _tmpWindChillTemperature.setImperial(_tmpImperial_10);
            }
            _item.setWindChillTemperature(_tmpWindChillTemperature);
            final UnitBeans _tmpWetBulbTemperature;
            if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_metricValue) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnitType) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnitType)) {
              _tmpWetBulbTemperature = null;
            } else {
              final UnitValueBean _tmpMetric_11;
              if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_metricValue) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnit) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnitType)) {
                _tmpMetric_11 = null;
              } else {
                _tmpMetric_11 = new UnitValueBean();
                final String _tmpValue_22;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_metricValue)) {
                  _tmpValue_22 = null;
                } else {
                  _tmpValue_22 = _cursor.getString(_cursorIndexOfWetBulbTemperature_metricValue);
                }
                _tmpMetric_11.setValue(_tmpValue_22);
                final String _tmpUnit_22;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_metricUnit)) {
                  _tmpUnit_22 = null;
                } else {
                  _tmpUnit_22 = _cursor.getString(_cursorIndexOfWetBulbTemperature_metricUnit);
                }
                _tmpMetric_11.setUnit(_tmpUnit_22);
                final int _tmpUnitType_22;
                _tmpUnitType_22 = _cursor.getInt(_cursorIndexOfWetBulbTemperature_metricUnitType);
                _tmpMetric_11.setUnitType(_tmpUnitType_22);
              }
              final UnitValueBean _tmpImperial_11;
              if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialValue) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnit) && _cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnitType)) {
                _tmpImperial_11 = null;
              } else {
                _tmpImperial_11 = new UnitValueBean();
                final String _tmpValue_23;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialValue)) {
                  _tmpValue_23 = null;
                } else {
                  _tmpValue_23 = _cursor.getString(_cursorIndexOfWetBulbTemperature_imperialValue);
                }
                _tmpImperial_11.setValue(_tmpValue_23);
                final String _tmpUnit_23;
                if (_cursor.isNull(_cursorIndexOfWetBulbTemperature_imperialUnit)) {
                  _tmpUnit_23 = null;
                } else {
                  _tmpUnit_23 = _cursor.getString(_cursorIndexOfWetBulbTemperature_imperialUnit);
                }
                _tmpImperial_11.setUnit(_tmpUnit_23);
                final int _tmpUnitType_23;
                _tmpUnitType_23 = _cursor.getInt(_cursorIndexOfWetBulbTemperature_imperialUnitType);
                _tmpImperial_11.setUnitType(_tmpUnitType_23);
              }
              _tmpWetBulbTemperature = new UnitBeans();
              _tmpWetBulbTemperature.setMetric(_tmpMetric_11);
              _tmpWetBulbTemperature.setImperial(_tmpImperial_11);
            }
            _item.setWetBulbTemperature(_tmpWetBulbTemperature);
            final UnitBeans _tmpPrecip1hr;
            if (_cursor.isNull(_cursorIndexOfPrecip1hr_metricValue) && _cursor.isNull(_cursorIndexOfPrecip1hr_metricUnit) && _cursor.isNull(_cursorIndexOfPrecip1hr_metricUnitType) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialValue) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnit) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnitType)) {
              _tmpPrecip1hr = null;
            } else {
              final UnitValueBean _tmpMetric_12;
              if (_cursor.isNull(_cursorIndexOfPrecip1hr_metricValue) && _cursor.isNull(_cursorIndexOfPrecip1hr_metricUnit) && _cursor.isNull(_cursorIndexOfPrecip1hr_metricUnitType)) {
                _tmpMetric_12 = null;
              } else {
                _tmpMetric_12 = new UnitValueBean();
                final String _tmpValue_24;
                if (_cursor.isNull(_cursorIndexOfPrecip1hr_metricValue)) {
                  _tmpValue_24 = null;
                } else {
                  _tmpValue_24 = _cursor.getString(_cursorIndexOfPrecip1hr_metricValue);
                }
                _tmpMetric_12.setValue(_tmpValue_24);
                final String _tmpUnit_24;
                if (_cursor.isNull(_cursorIndexOfPrecip1hr_metricUnit)) {
                  _tmpUnit_24 = null;
                } else {
                  _tmpUnit_24 = _cursor.getString(_cursorIndexOfPrecip1hr_metricUnit);
                }
                _tmpMetric_12.setUnit(_tmpUnit_24);
                final int _tmpUnitType_24;
                _tmpUnitType_24 = _cursor.getInt(_cursorIndexOfPrecip1hr_metricUnitType);
                _tmpMetric_12.setUnitType(_tmpUnitType_24);
              }
              final UnitValueBean _tmpImperial_12;
              if (_cursor.isNull(_cursorIndexOfPrecip1hr_imperialValue) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnit) && _cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnitType)) {
                _tmpImperial_12 = null;
              } else {
                _tmpImperial_12 = new UnitValueBean();
                final String _tmpValue_25;
                if (_cursor.isNull(_cursorIndexOfPrecip1hr_imperialValue)) {
                  _tmpValue_25 = null;
                } else {
                  _tmpValue_25 = _cursor.getString(_cursorIndexOfPrecip1hr_imperialValue);
                }
                _tmpImperial_12.setValue(_tmpValue_25);
                final String _tmpUnit_25;
                if (_cursor.isNull(_cursorIndexOfPrecip1hr_imperialUnit)) {
                  _tmpUnit_25 = null;
                } else {
                  _tmpUnit_25 = _cursor.getString(_cursorIndexOfPrecip1hr_imperialUnit);
                }
                _tmpImperial_12.setUnit(_tmpUnit_25);
                final int _tmpUnitType_25;
                _tmpUnitType_25 = _cursor.getInt(_cursorIndexOfPrecip1hr_imperialUnitType);
                _tmpImperial_12.setUnitType(_tmpUnitType_25);
              }
              _tmpPrecip1hr = new UnitBeans();
              _tmpPrecip1hr.setMetric(_tmpMetric_12);
              _tmpPrecip1hr.setImperial(_tmpImperial_12);
            }
            _item.setPrecip1hr(_tmpPrecip1hr);
            final TemperatureSummaryBean _tmpTemperatureSummary;
            if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType)) {
              _tmpTemperatureSummary = null;
            } else {
              final TemperatureSummaryBean.MinMaxBean _tmpPast6HourRange;
              if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType)) {
                _tmpPast6HourRange = null;
              } else {
                final UnitBeans _tmpMin;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType)) {
                  _tmpMin = null;
                } else {
                  final UnitValueBean _tmpMetric_13;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType)) {
                    _tmpMetric_13 = null;
                  } else {
                    _tmpMetric_13 = new UnitValueBean();
                    final String _tmpValue_26;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue)) {
                      _tmpValue_26 = null;
                    } else {
                      _tmpValue_26 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricValue);
                    }
                    _tmpMetric_13.setValue(_tmpValue_26);
                    final String _tmpUnit_26;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit)) {
                      _tmpUnit_26 = null;
                    } else {
                      _tmpUnit_26 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnit);
                    }
                    _tmpMetric_13.setUnit(_tmpUnit_26);
                    final int _tmpUnitType_26;
                    _tmpUnitType_26 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past6HourRange_min_metricUnitType);
                    _tmpMetric_13.setUnitType(_tmpUnitType_26);
                  }
                  final UnitValueBean _tmpImperial_13;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType)) {
                    _tmpImperial_13 = null;
                  } else {
                    _tmpImperial_13 = new UnitValueBean();
                    final String _tmpValue_27;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue)) {
                      _tmpValue_27 = null;
                    } else {
                      _tmpValue_27 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialValue);
                    }
                    _tmpImperial_13.setValue(_tmpValue_27);
                    final String _tmpUnit_27;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit)) {
                      _tmpUnit_27 = null;
                    } else {
                      _tmpUnit_27 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnit);
                    }
                    _tmpImperial_13.setUnit(_tmpUnit_27);
                    final int _tmpUnitType_27;
                    _tmpUnitType_27 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past6HourRange_min_imperialUnitType);
                    _tmpImperial_13.setUnitType(_tmpUnitType_27);
                  }
                  _tmpMin = new UnitBeans();
                  _tmpMin.setMetric(_tmpMetric_13);
                  _tmpMin.setImperial(_tmpImperial_13);
                }
                final UnitBeans _tmpMax;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType)) {
                  _tmpMax = null;
                } else {
                  final UnitValueBean _tmpMetric_14;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType)) {
                    _tmpMetric_14 = null;
                  } else {
                    _tmpMetric_14 = new UnitValueBean();
                    final String _tmpValue_28;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue)) {
                      _tmpValue_28 = null;
                    } else {
                      _tmpValue_28 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricValue);
                    }
                    _tmpMetric_14.setValue(_tmpValue_28);
                    final String _tmpUnit_28;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit)) {
                      _tmpUnit_28 = null;
                    } else {
                      _tmpUnit_28 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnit);
                    }
                    _tmpMetric_14.setUnit(_tmpUnit_28);
                    final int _tmpUnitType_28;
                    _tmpUnitType_28 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past6HourRange_max_metricUnitType);
                    _tmpMetric_14.setUnitType(_tmpUnitType_28);
                  }
                  final UnitValueBean _tmpImperial_14;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType)) {
                    _tmpImperial_14 = null;
                  } else {
                    _tmpImperial_14 = new UnitValueBean();
                    final String _tmpValue_29;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue)) {
                      _tmpValue_29 = null;
                    } else {
                      _tmpValue_29 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialValue);
                    }
                    _tmpImperial_14.setValue(_tmpValue_29);
                    final String _tmpUnit_29;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit)) {
                      _tmpUnit_29 = null;
                    } else {
                      _tmpUnit_29 = _cursor.getString(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnit);
                    }
                    _tmpImperial_14.setUnit(_tmpUnit_29);
                    final int _tmpUnitType_29;
                    _tmpUnitType_29 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past6HourRange_max_imperialUnitType);
                    _tmpImperial_14.setUnitType(_tmpUnitType_29);
                  }
                  _tmpMax = new UnitBeans();
                  _tmpMax.setMetric(_tmpMetric_14);
                  _tmpMax.setImperial(_tmpImperial_14);
                }
                _tmpPast6HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast6HourRange.setMin(_tmpMin);
                _tmpPast6HourRange.setMax(_tmpMax);
              }
              final TemperatureSummaryBean.MinMaxBean _tmpPast12HourRange;
              if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType)) {
                _tmpPast12HourRange = null;
              } else {
                final UnitBeans _tmpMin_1;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType)) {
                  _tmpMin_1 = null;
                } else {
                  final UnitValueBean _tmpMetric_15;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType)) {
                    _tmpMetric_15 = null;
                  } else {
                    _tmpMetric_15 = new UnitValueBean();
                    final String _tmpValue_30;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue)) {
                      _tmpValue_30 = null;
                    } else {
                      _tmpValue_30 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricValue);
                    }
                    _tmpMetric_15.setValue(_tmpValue_30);
                    final String _tmpUnit_30;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit)) {
                      _tmpUnit_30 = null;
                    } else {
                      _tmpUnit_30 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnit);
                    }
                    _tmpMetric_15.setUnit(_tmpUnit_30);
                    final int _tmpUnitType_30;
                    _tmpUnitType_30 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past12HourRange_min_metricUnitType);
                    _tmpMetric_15.setUnitType(_tmpUnitType_30);
                  }
                  final UnitValueBean _tmpImperial_15;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType)) {
                    _tmpImperial_15 = null;
                  } else {
                    _tmpImperial_15 = new UnitValueBean();
                    final String _tmpValue_31;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue)) {
                      _tmpValue_31 = null;
                    } else {
                      _tmpValue_31 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialValue);
                    }
                    _tmpImperial_15.setValue(_tmpValue_31);
                    final String _tmpUnit_31;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit)) {
                      _tmpUnit_31 = null;
                    } else {
                      _tmpUnit_31 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnit);
                    }
                    _tmpImperial_15.setUnit(_tmpUnit_31);
                    final int _tmpUnitType_31;
                    _tmpUnitType_31 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past12HourRange_min_imperialUnitType);
                    _tmpImperial_15.setUnitType(_tmpUnitType_31);
                  }
                  _tmpMin_1 = new UnitBeans();
                  _tmpMin_1.setMetric(_tmpMetric_15);
                  _tmpMin_1.setImperial(_tmpImperial_15);
                }
                final UnitBeans _tmpMax_1;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType)) {
                  _tmpMax_1 = null;
                } else {
                  final UnitValueBean _tmpMetric_16;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType)) {
                    _tmpMetric_16 = null;
                  } else {
                    _tmpMetric_16 = new UnitValueBean();
                    final String _tmpValue_32;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue)) {
                      _tmpValue_32 = null;
                    } else {
                      _tmpValue_32 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricValue);
                    }
                    _tmpMetric_16.setValue(_tmpValue_32);
                    final String _tmpUnit_32;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit)) {
                      _tmpUnit_32 = null;
                    } else {
                      _tmpUnit_32 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnit);
                    }
                    _tmpMetric_16.setUnit(_tmpUnit_32);
                    final int _tmpUnitType_32;
                    _tmpUnitType_32 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past12HourRange_max_metricUnitType);
                    _tmpMetric_16.setUnitType(_tmpUnitType_32);
                  }
                  final UnitValueBean _tmpImperial_16;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType)) {
                    _tmpImperial_16 = null;
                  } else {
                    _tmpImperial_16 = new UnitValueBean();
                    final String _tmpValue_33;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue)) {
                      _tmpValue_33 = null;
                    } else {
                      _tmpValue_33 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialValue);
                    }
                    _tmpImperial_16.setValue(_tmpValue_33);
                    final String _tmpUnit_33;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit)) {
                      _tmpUnit_33 = null;
                    } else {
                      _tmpUnit_33 = _cursor.getString(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnit);
                    }
                    _tmpImperial_16.setUnit(_tmpUnit_33);
                    final int _tmpUnitType_33;
                    _tmpUnitType_33 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past12HourRange_max_imperialUnitType);
                    _tmpImperial_16.setUnitType(_tmpUnitType_33);
                  }
                  _tmpMax_1 = new UnitBeans();
                  _tmpMax_1.setMetric(_tmpMetric_16);
                  _tmpMax_1.setImperial(_tmpImperial_16);
                }
                _tmpPast12HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast12HourRange.setMin(_tmpMin_1);
                _tmpPast12HourRange.setMax(_tmpMax_1);
              }
              final TemperatureSummaryBean.MinMaxBean _tmpPast24HourRange;
              if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType)) {
                _tmpPast24HourRange = null;
              } else {
                final UnitBeans _tmpMin_2;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType)) {
                  _tmpMin_2 = null;
                } else {
                  final UnitValueBean _tmpMetric_17;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType)) {
                    _tmpMetric_17 = null;
                  } else {
                    _tmpMetric_17 = new UnitValueBean();
                    final String _tmpValue_34;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue)) {
                      _tmpValue_34 = null;
                    } else {
                      _tmpValue_34 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricValue);
                    }
                    _tmpMetric_17.setValue(_tmpValue_34);
                    final String _tmpUnit_34;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit)) {
                      _tmpUnit_34 = null;
                    } else {
                      _tmpUnit_34 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnit);
                    }
                    _tmpMetric_17.setUnit(_tmpUnit_34);
                    final int _tmpUnitType_34;
                    _tmpUnitType_34 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past24HourRange_min_metricUnitType);
                    _tmpMetric_17.setUnitType(_tmpUnitType_34);
                  }
                  final UnitValueBean _tmpImperial_17;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType)) {
                    _tmpImperial_17 = null;
                  } else {
                    _tmpImperial_17 = new UnitValueBean();
                    final String _tmpValue_35;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue)) {
                      _tmpValue_35 = null;
                    } else {
                      _tmpValue_35 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialValue);
                    }
                    _tmpImperial_17.setValue(_tmpValue_35);
                    final String _tmpUnit_35;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit)) {
                      _tmpUnit_35 = null;
                    } else {
                      _tmpUnit_35 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnit);
                    }
                    _tmpImperial_17.setUnit(_tmpUnit_35);
                    final int _tmpUnitType_35;
                    _tmpUnitType_35 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past24HourRange_min_imperialUnitType);
                    _tmpImperial_17.setUnitType(_tmpUnitType_35);
                  }
                  _tmpMin_2 = new UnitBeans();
                  _tmpMin_2.setMetric(_tmpMetric_17);
                  _tmpMin_2.setImperial(_tmpImperial_17);
                }
                final UnitBeans _tmpMax_2;
                if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType)) {
                  _tmpMax_2 = null;
                } else {
                  final UnitValueBean _tmpMetric_18;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType)) {
                    _tmpMetric_18 = null;
                  } else {
                    _tmpMetric_18 = new UnitValueBean();
                    final String _tmpValue_36;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue)) {
                      _tmpValue_36 = null;
                    } else {
                      _tmpValue_36 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricValue);
                    }
                    _tmpMetric_18.setValue(_tmpValue_36);
                    final String _tmpUnit_36;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit)) {
                      _tmpUnit_36 = null;
                    } else {
                      _tmpUnit_36 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnit);
                    }
                    _tmpMetric_18.setUnit(_tmpUnit_36);
                    final int _tmpUnitType_36;
                    _tmpUnitType_36 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past24HourRange_max_metricUnitType);
                    _tmpMetric_18.setUnitType(_tmpUnitType_36);
                  }
                  final UnitValueBean _tmpImperial_18;
                  if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit) && _cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType)) {
                    _tmpImperial_18 = null;
                  } else {
                    _tmpImperial_18 = new UnitValueBean();
                    final String _tmpValue_37;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue)) {
                      _tmpValue_37 = null;
                    } else {
                      _tmpValue_37 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialValue);
                    }
                    _tmpImperial_18.setValue(_tmpValue_37);
                    final String _tmpUnit_37;
                    if (_cursor.isNull(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit)) {
                      _tmpUnit_37 = null;
                    } else {
                      _tmpUnit_37 = _cursor.getString(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnit);
                    }
                    _tmpImperial_18.setUnit(_tmpUnit_37);
                    final int _tmpUnitType_37;
                    _tmpUnitType_37 = _cursor.getInt(_cursorIndexOfTemperatureSummary_past24HourRange_max_imperialUnitType);
                    _tmpImperial_18.setUnitType(_tmpUnitType_37);
                  }
                  _tmpMax_2 = new UnitBeans();
                  _tmpMax_2.setMetric(_tmpMetric_18);
                  _tmpMax_2.setImperial(_tmpImperial_18);
                }
                _tmpPast24HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast24HourRange.setMin(_tmpMin_2);
                _tmpPast24HourRange.setMax(_tmpMax_2);
              }
              _tmpTemperatureSummary = new TemperatureSummaryBean();
              _tmpTemperatureSummary.setPast6HourRange(_tmpPast6HourRange);
              _tmpTemperatureSummary.setPast12HourRange(_tmpPast12HourRange);
              _tmpTemperatureSummary.setPast24HourRange(_tmpPast24HourRange);
            }
            _item.setTemperatureSummary(_tmpTemperatureSummary);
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
