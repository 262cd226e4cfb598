package com.wm.weather.openweather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * OpenWeather's daily forecast: {"city": {...}, "cnt": 16, "list": [day, ...]}, each day in
 * One Call's daily shape.
 */
public class OpenDailyForecast {
    @SerializedName("city")
    public OpenCityBean city;
    @SerializedName("list")
    public List<OneCallBean.DailyBean> list;
}
