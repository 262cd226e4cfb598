/*
 * Fetches a location with one HTTP GET to the "json" path of a fixed base address and turns the
 * reply into an android Location. The Retrofit service is built once, on first use, inside a
 * holder class. getLocation runs the call on the io scheduler and maps the parsed body to a
 * Location carrying only latitude, longitude and a fixed provider name.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.calladapter.CallAdapterFactories;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class RxIPLocationnNewObservable {
    private static class ApiHolder {
        private static final IpLocationService service;

        static {
            service = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(StringLookup.decode("", ""))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterFactories.create())
                .build()
                .create(IpLocationService.class);
        }
    }

    public interface IpLocationService {
        @GET("json")
        Observable<LocationBean> fetchLocation();
    }

    private static final String tag = StringLookup.decode("", "");

    public static Observable<Location> getLocation() {
        final Observable<Location> observable = ApiHolder.service.fetchLocation()
            .subscribeOn(Schedulers.io())
            .map(RxIPLocationnNewObservable::toLocation);
        return observable;
    }


    private static Location toLocation(LocationBean locationBean) throws Exception {
        String provider = StringLookup.decode("", "");
        Location location = new Location(provider);
        location.setLatitude(locationBean.lat);
        location.setLongitude(locationBean.lon);
        return location;
    }

    /**
     * Gson fills these fields by name from the reply body. A field missing from the reply stays at
     * 0.0, which then passes into the Location as a coordinate.
     */
    public static final class LocationBean {
        private double lat;
        private double lon;
    }
}
