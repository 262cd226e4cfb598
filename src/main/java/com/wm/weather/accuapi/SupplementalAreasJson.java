package com.wm.weather.accuapi;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.weather.accuapi.location.SupplementalAdministrativeAreaBean;

import java.util.List;

/**
 * Room type converter: a location's supplemental administrative areas stored as one JSON text
 * column. toJson and fromJson are exact inverses; null stays null.
 */
public class SupplementalAreasJson {
    @TypeConverter
    public static String toJson(List<SupplementalAdministrativeAreaBean> areas) {
        if (areas == null) {
            return null;
        }
        return new Gson().toJson(areas);
    }

    @TypeConverter
    public static List<SupplementalAdministrativeAreaBean> fromJson(String json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json,
                new TypeToken<List<SupplementalAdministrativeAreaBean>>() {
                }.getType());
    }
}
