/*
 * Retrofit interface whose single call fetches getip.aspx and returns the raw response body.
 */
package com.quaronia.accurate.weather.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface IpApi {
    @GET("getip.aspx")
    Observable<ResponseBody> getIp();
}
