package com.quaronia.accurate.weather.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.accuapi.DailyForecastJson;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeatherDaoImpl extends WeatherDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CityModel> __insertionAdapterOfCityModel;

  private final EntityInsertionAdapter<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;

  private final EntityInsertionAdapter<DailyForecastModel> __insertionAdapterOfDailyForecastModel;

  @Override
  protected Flowable<List<DailyForecastModel>> dailyForecastsByKey(final String key, final boolean details, final int num, final String lang) {
    StringLookup.decode("", "");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringLookup.decode("", ""), 4);
    if (key == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, key);
    }

    statement.bindLong(2, (long) (details ? 1 : 0));
    statement.bindLong(3, num);
    if (lang == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, lang);
    }

    return RxRoom.createFlowable(this.__db, false, new String[]{StringLookup.decode("", "")}, new Callable<List<DailyForecastModel>>() {
          @Override
          public List<DailyForecastModel> call() throws Exception {
            Cursor cursor = DBUtil.query(WeatherDaoImpl.this.__db, statement, false, null);

            List<DailyForecastModel> result;
            try {
              int locationKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int detailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int dailyForecastsIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int effectiveDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int effectiveEpochDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int severityIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              int endEpochDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringLookup.decode("", ""));
              result = new ArrayList<>(cursor.getCount());

              while (cursor.moveToNext()) {
                List<DailyForecastBean> forecasts = DailyForecastJson.fromJson2(cursor.isNull(dailyForecastsIndex) ? null : cursor.getString(dailyForecastsIndex));
                DailyForecastModel.Headline headline;
                // The embedded headline is absent when all of its columns are null.
                if (cursor.isNull(effectiveDateIndex) && cursor.isNull(effectiveEpochDateIndex) && cursor.isNull(severityIndex) && cursor.isNull(textIndex)
                    && cursor.isNull(categoryIndex) && cursor.isNull(endDateIndex) && cursor.isNull(endEpochDateIndex)) {
                  headline = null;
                } else {
                  headline = new DailyForecastModel.Headline();
                  String effectiveDate;
                  if (cursor.isNull(effectiveDateIndex)) {
                    effectiveDate = null;
                  } else {
                    effectiveDate = cursor.getString(effectiveDateIndex);
                  }

                  headline.setEffectiveDate(effectiveDate);
                  headline.setEffectiveEpochDate(cursor.getInt(effectiveEpochDateIndex));
                  headline.setSeverity(cursor.getInt(severityIndex));
                  headline.setText(cursor.isNull(textIndex) ? null : cursor.getString(textIndex));
                  headline.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                  headline.setEndDate(cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex));
                  headline.setEndEpochDate(cursor.getInt(endEpochDateIndex));
                }

                DailyForecastModel model = new DailyForecastModel(headline, forecasts);
                model.setLocationKey(cursor.isNull(locationKeyIndex) ? null : cursor.getString(locationKeyIndex));
                model.setDetails(cursor.getInt(detailsIndex) != 0);
                model.setNum(cursor.getInt(numIndex));
                model.setLanguage(cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
                result.add(model);
              }
            } finally {
              cursor.close();
            }

            return result;
          }

          @Override
          protected void finalize() {
            statement.release();
          }
        });
  }
}
