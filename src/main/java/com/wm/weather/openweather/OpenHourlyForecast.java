/*
 * Gson binding for the hourly forecast, converted by OpenWeatherMapper.toHourlyForecasts. Unlike
 * One Call's flat hourly entries, each item nests its values in main, clouds, wind and sys
 * objects. The mapper substitutes 0 for any missing object and uses sys.pod for day or night,
 * falling back to the icon letter when sys is absent.
 */
package com.wm.weather.openweather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * OpenWeather's hourly forecast: {"city": {...}, "cnt": 96, "list": [{"dt": ..., "main":
 * {"temp": ..., "feels_like": ..., "pressure": ..., "humidity": ...}, "weather": [...],
 * "clouds": {"all": 90}, "wind": {"speed": ..., "deg": ..., "gust": ...}, "visibility": 10000,
 * "pop": 0.4, "rain": {"1h": 0.3}, "snow": {"1h": ...}, "sys": {"pod": "d"}}]}.
 */
public class OpenHourlyForecast {
    /**
     * Its timezone offset renders the local times; without a city the times come out in UTC.
     */
    @SerializedName("city")
    public OpenCityBean city;
    @SerializedName("list")
    public List<ItemBean> list;

    public static class ItemBean {
        @SerializedName("dt")
        public long dt;
        @SerializedName("main")
        public MainBean main;
        @SerializedName("weather")
        public List<OneCallBean.WeatherBean> weather;
        @SerializedName("clouds")
        public CloudsBean clouds;
        @SerializedName("wind")
        public WindBean wind;
        /**
         * Metres, divided by 1000 for kilometres.
         */
        @SerializedName("visibility")
        public double visibility;
        @SerializedName("pop")
        public double pop;
        @SerializedName("rain")
        public OneCallBean.VolumeBean rain;
        @SerializedName("snow")
        public OneCallBean.VolumeBean snow;
        @SerializedName("sys")
        public SysBean sys;
    }

    public static class MainBean {
        @SerializedName("temp")
        public double temp;
        @SerializedName("feels_like")
        public double feelsLike;
        @SerializedName("humidity")
        public int humidity;
    }

    public static class CloudsBean {
        @SerializedName("all")
        public int all;
    }

    public static class WindBean {
        @SerializedName("speed")
        public double speed;
        @SerializedName("deg")
        public int deg;
        @SerializedName("gust")
        public double gust;
    }

    /**
     * Part of day: "d" day, "n" night.
     */
    public static class SysBean {
        /**
         * "d" means day; any other value, including null inside a present sys, counts as night.
         */
        @SerializedName("pod")
        public String pod;
    }
}
