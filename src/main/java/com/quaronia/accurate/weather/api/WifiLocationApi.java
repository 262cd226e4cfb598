/*
 * Retrofit interface that requests geolocation/wifi with bssid, v and data query parameters and
 * emits an ApiResponse wrapping a GeoCoordinate through an RxJava Observable.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.model.ApiResponse;
import com.quaronia.accurate.weather.model.GeoCoordinate;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WifiLocationApi {
    @GET("geolocation/wifi")
    Observable<ApiResponse<GeoCoordinate>> getLocationByWifi(
            @Query("bssid") String bssid,
            @Query("v") String version,
            @Query("data") String data
    );
}
