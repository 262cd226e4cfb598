package com.wm.weather.openweather;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The OpenWeather services (geocoding, daily and hourly forecasts, One Call), paths relative to
 * the base URL the Retrofit instance is built with. The API key is added by
 * LocationRequestInterceptor. The requests ask for metric units ("units"), which
 * OpenWeatherMapper expects: °C, m/s, hPa, metres, mm.
 */
public interface WeatherApi {
    /**
     * Places matching a name: [{"name": "London", "local_names": {...}, "lat": 51.5,
     * "lon": -0.12, "country": "GB", "state": "England"}].
     */
    @GET("geo/1.0/direct")
    Observable<List<OpenLocationModel>> directGeocode(@Query("q") String query,
                                                      @Query("device_id") String deviceId);

    /**
     * Places at coordinates, nearest first, in the same shape as directGeocode.
     */
    @GET("geo/1.0/reverse")
    Observable<List<OpenLocationModel>> reverseGeocode(@Query("lat") double latitude,
                                                       @Query("lon") double longitude,
                                                       @Query("device_id") String deviceId);

    /**
     * Daily forecast: {"city": {...}, "list": [{"dt": ..., "temp": {...}, ...}]}.
     */
    @GET("data/2.5/forecast/daily")
    Observable<OpenDailyForecast> getDailyForecast(@Query("lat") double latitude,
                                                   @Query("lon") double longitude,
                                                   @Query("units") String units);

    /**
     * Hourly forecast: {"city": {...}, "list": [{"dt": ..., "main": {...}, ...}]}.
     */
    @GET("data/2.5/forecast/hourly")
    Observable<OpenHourlyForecast> getHourlyForecast(@Query("lat") double latitude,
                                                     @Query("lon") double longitude,
                                                     @Query("units") String units);

    /**
     * Current, minutely, hourly and daily weather and alerts in one answer.
     *
     * @param exclude parts to leave out, comma separated (current, minutely, hourly, daily, alerts)
     */
    @GET("data/3.0/onecall")
    Observable<OneCallBean> getOneCall(@Query("lat") double latitude,
                                       @Query("lon") double longitude,
                                       @Query("exclude") String exclude,
                                       @Query("units") String units,
                                       @Query("lang") String language);
}
