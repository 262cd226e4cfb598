package com.quaronia.accurate.weather.api;

import io.reactivex.b0_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface IpApi {
    @GET("getip.aspx")
    b0_2<ResponseBody> getIp();
}
