/*
 * Gson binding for the One Call answer, read by OpenWeatherMapper.toOneCallWrapper; every field is
 * public and bound to its JSON key through @SerializedName. A key missing from the JSON leaves the
 * Java default, null for objects and lists and 0 for numbers. The mapper treats those defaults as
 * absent: it skips null sections, and a zero sunrise makes it fall back to the icon's day or night
 * letter. WeatherBean and VolumeBean are shared by the current, hourly and daily shapes. DailyBean
 * is also reused for the separate daily forecast answer.
 */
package com.wm.weather.openweather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * OpenWeather's One Call answer (metric units): {"lat": ..., "lon": ..., "timezone":
 * "Europe/London", "timezone_offset": 3600, "current": {...}, "minutely": [...], "hourly":
 * [...], "daily": [...], "alerts": [...]}. Times are epoch seconds.
 */
public class OneCallBean {
    /**
     * IANA zone name; the mapper builds the wrapper's TimeZoneBean only when this is non-null.
     */
    @SerializedName("timezone")
    public String timezone;
    /**
     * Seconds east of UTC, e.g. 3600 for UTC+1; every timestamp of the answer is rendered as local
     * time with this offset.
     */
    @SerializedName("timezone_offset")
    public int timezoneOffset;
    @SerializedName("current")
    public CurrentBean current;
    /**
     * Each entry becomes a MinuteCast interval numbered by its position in the list.
     */
    @SerializedName("minutely")
    public List<MinutelyBean> minutely;
    @SerializedName("hourly")
    public List<HourlyBean> hourly;
    @SerializedName("daily")
    public List<DailyBean> daily;
    /**
     * Left null when the answer has no alerts; the mapper then stores an empty alert list.
     */
    @SerializedName("alerts")
    public List<AlertBean> alerts;

    /**
     * {"id": 500, "main": "Rain", "description": "light rain", "icon": "10d"}.
     */
    public static class WeatherBean {
        /**
         * Condition code turned into an AccuWeather icon number by OpenWeatherMapper.accuIcon,
         * e.g. 500 gives 12.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("main")
        public String main;
        @SerializedName("description")
        public String description;
        /**
         * A trailing "n" ("10n") marks night; it is used for the day flag when no better source
         * exists.
         */
        @SerializedName("icon")
        public String icon;
    }

    /**
     * Precipitation volume of the last hour in mm: {"1h": 0.5}.
     */
    public static class VolumeBean {
        /**
         * "1h" is not a legal Java name, so the annotation carries the JSON key.
         */
        @SerializedName("1h")
        public double oneHour;
    }

    public static class CurrentBean {
        @SerializedName("dt")
        public long dt;
        /**
         * A missing sunrise stays 0, which currentModel takes as unknown; it then reads day or
         * night from the icon.
         */
        @SerializedName("sunrise")
        public long sunrise;
        @SerializedName("sunset")
        public long sunset;
        @SerializedName("temp")
        public double temp;
        @SerializedName("feels_like")
        public double feelsLike;
        /**
         * hPa, equal to millibars, so it is stored unchanged as the metric pressure.
         */
        @SerializedName("pressure")
        public double pressure;
        @SerializedName("humidity")
        public int humidity;
        @SerializedName("dew_point")
        public double dewPoint;
        @SerializedName("uvi")
        public double uvi;
        @SerializedName("clouds")
        public int clouds;
        /**
         * Metres; the mapper divides by 1000 for kilometres.
         */
        @SerializedName("visibility")
        public double visibility;
        /**
         * m/s; converted to km/h and mph for the wind models.
         */
        @SerializedName("wind_speed")
        public double windSpeed;
        @SerializedName("wind_deg")
        public int windDeg;
        @SerializedName("wind_gust")
        public double windGust;
        @SerializedName("weather")
        public List<WeatherBean> weather;
        /**
         * Null when the answer has no rain object; read as 0 mm.
         */
        @SerializedName("rain")
        public VolumeBean rain;
    }

    /**
     * {"dt": ..., "precipitation": 0.25} (mm/h).
     */
    public static class MinutelyBean {
        @SerializedName("dt")
        public long dt;
        /**
         * Rain rate in mm/h, turned into radar dBZ by OpenWeatherMapper.dbz.
         */
        @SerializedName("precipitation")
        public double precipitation;
    }

    public static class HourlyBean {
        @SerializedName("dt")
        public long dt;
        @SerializedName("temp")
        public double temp;
        @SerializedName("feels_like")
        public double feelsLike;
        @SerializedName("humidity")
        public int humidity;
        @SerializedName("dew_point")
        public double dewPoint;
        @SerializedName("uvi")
        public double uvi;
        @SerializedName("clouds")
        public int clouds;
        @SerializedName("visibility")
        public double visibility;
        @SerializedName("wind_speed")
        public double windSpeed;
        @SerializedName("wind_deg")
        public int windDeg;
        @SerializedName("wind_gust")
        public double windGust;
        @SerializedName("weather")
        public List<WeatherBean> weather;
        /**
         * Probability of precipitation from 0 to 1; 0.37 becomes 37 percent.
         */
        @SerializedName("pop")
        public double pop;
        @SerializedName("rain")
        public VolumeBean rain;
        /**
         * Any positive amount makes the mapper report the whole probability as snow and none as
         * rain.
         */
        @SerializedName("snow")
        public VolumeBean snow;
    }

    /**
     * {"day": ..., "min": ..., "max": ..., "night": ..., "eve": ..., "morn": ...}; feels_like has
     * no min and max.
     */
    public static class TempBean {
        @SerializedName("day")
        public double day;
        /**
         * Only the temp object carries min and max; for feels_like these stay 0, and dailyBean
         * takes the extremes of the four parts instead.
         */
        @SerializedName("min")
        public double min;
        @SerializedName("max")
        public double max;
        @SerializedName("night")
        public double night;
        @SerializedName("eve")
        public double eve;
        @SerializedName("morn")
        public double morn;
    }

    /**
     * A day of One Call's "daily", also the entry shape of the daily forecast ("speed", "deg",
     * "gust" there; "rain" and "snow" are day totals in mm).
     */
    public static class DailyBean {
        @SerializedName("dt")
        public long dt;
        @SerializedName("sunrise")
        public long sunrise;
        @SerializedName("sunset")
        public long sunset;
        @SerializedName("moonrise")
        public long moonrise;
        @SerializedName("moonset")
        public long moonset;
        /**
         * Fraction of the lunar cycle from 0 to 1; moonPhase names it and dailyBean turns it into
         * an age in days.
         */
        @SerializedName("moon_phase")
        public double moonPhase;
        @SerializedName("summary")
        public String summary;
        @SerializedName("temp")
        public TempBean temp;
        @SerializedName("feels_like")
        public TempBean feelsLike;
        /**
         * alternate lets the same class read the daily forecast's speed, deg and gust keys.
         */
        @SerializedName(value = "wind_speed", alternate = {"speed"})
        public double windSpeed;
        @SerializedName(value = "wind_deg", alternate = {"deg"})
        public int windDeg;
        @SerializedName(value = "wind_gust", alternate = {"gust"})
        public double windGust;
        @SerializedName("weather")
        public List<WeatherBean> weather;
        @SerializedName("clouds")
        public int clouds;
        @SerializedName("pop")
        public double pop;
        /**
         * Day total in mm as a plain number, unlike the hourly VolumeBean object; 0 when absent.
         */
        @SerializedName("rain")
        public double rain;
        @SerializedName("snow")
        public double snow;
        @SerializedName("uvi")
        public double uvi;
    }

    /**
     * {"sender_name": "...", "event": "Flood Warning", "start": ..., "end": ..., "description":
     * "...", "tags": ["Flood"]}.
     */
    public static class AlertBean {
        @SerializedName("sender_name")
        public String senderName;
        @SerializedName("event")
        public String event;
        /**
         * Epoch seconds; together with the event it seeds the alert's generated id.
         */
        @SerializedName("start")
        public long start;
        @SerializedName("end")
        public long end;
        @SerializedName("description")
        public String description;
        /**
         * Only the first tag is kept, as the alert category.
         */
        @SerializedName("tags")
        public List<String> tags;
    }
}
