/*
 * Retrofit client for air-quality data: fetchAqi forwards latitude and longitude to
 * AqiService.getAqi and returns an RxJava Observable of AqiNewModel. The service lives in
 * ServiceHolder, so the Retrofit instance and its own OkHttpClient are built on the first fetchAqi
 * call and reused afterward.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.calladapter.CallAdapterFactories;
import com.wm.weather.accuapi.AqiNewModel;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class AqiApi {
    private static final String baseUrl = StringLookup.decode("", "");

    // 定义API接口
    public interface AqiService {
        @GET("")
        Observable<AqiNewModel> getAqi(@Path("lat") double lat,
                                 @Path("lon") double lon);
    }

    /**
     * Holder idiom: the JVM initializes this nested class only when service is first read, and
     * class initialization runs once even under concurrent access.
     */
    private static class ServiceHolder {
        private static final AqiService service = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().build())
                .baseUrl(StringLookup.decode("", ""))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterFactories.create())
                .build()
                .create(AqiService.class);
    }

    public static Observable<AqiNewModel> fetchAqi(double lat, double lon) {
        return ServiceHolder.service.getAqi(lat, lon);
    }
}
