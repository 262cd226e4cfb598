package com.wm.weather.openweather;

import com.google.gson.annotations.SerializedName;

/**
 * The place a forecast is for: {"id": 2643743, "name": "London", "coord": {"lat": ...,
 * "lon": ...}, "country": "GB", "timezone": 3600}.
 */
public class OpenCityBean {
    // Offset from UTC in seconds.
    @SerializedName("timezone")
    public int timezone;
}
