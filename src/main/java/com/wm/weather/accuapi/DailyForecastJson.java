/*
 * Stores a DailyForecastBean list in one Room column as Gson JSON text and parses it back; each
 * call builds its own Gson instance.
 */
package com.wm.weather.accuapi;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.List;

/**
 * Room类型转换: DailyForecastBean列表与JSON字符串互转
 */

public class DailyForecastJson {
    @TypeConverter
    public static String toJson2(List<DailyForecastBean> objects) {
        Gson gson = new Gson();
        return gson.toJson(objects);
    }

    @TypeConverter
    public static List<DailyForecastBean> fromJson2(String objectString) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<DailyForecastBean> element type, which a
        // plain List class literal would lose to erasure.
        TypeToken typeToken = new TypeToken<List<DailyForecastBean>>() {
        };
        return gson.fromJson(objectString, typeToken.getType());
    }
}
