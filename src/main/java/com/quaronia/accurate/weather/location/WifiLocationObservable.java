/*
 * Finds the device's location from the BSSID of the connected Wi-Fi access point through a remote
 * WifiLocationApi endpoint. On subscription the observer first gets a disposable that clears the
 * context. The stream then completes at once if the context is gone, no WifiManager is available,
 * Wi-Fi is off, or the BSSID is unusable. Otherwise the request starts from the main thread and
 * runs on the io scheduler. Only successful responses with data are kept and converted to
 * Location, and every signal is relayed to the observer.
 */
package com.quaronia.accurate.weather.location;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.WifiLocationApi;
import com.quaronia.accurate.weather.api.calladapter.CallAdapterFactories;
import com.quaronia.accurate.weather.model.ApiResponse;
import com.quaronia.accurate.weather.model.GeoCoordinate;

import io.reactivex.Observer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Location-aware, Wi-Fi location fetching observable
 *
 * @see LocationSources#wifiLocation(Context)
 */
public class WifiLocationObservable extends io.reactivex.Observable<Location> {
    /**
     * Passed as the second argument of every getLocationByWifi call.
     */
    private static final String wifiLookupKey = StringLookup.decode("", "");
    private static final String wifiChannelKey = StringLookup.decode("", "");

    /**
     * Application context used to access system services.
     */
    private Context context;

    /**
     * Creates Wi-Fi location-aware, location fetching observable using the given context.
     */
    WifiLocationObservable(Context context) {
        // Keeps only the application context; a null context throws NullPointerException here.
        this.context = context.getApplicationContext();
    }

    /**
     * Failed responses and responses without data are filtered out, so such a reply completes the
     * stream empty instead of failing it.
     */
    private static boolean isValidResponse(ApiResponse apiResponse) throws Exception {
        return apiResponse.isSuccess() && apiResponse.getData() != null;
    }

    private static Location toLocation(ApiResponse apiResponse) throws Exception {
        // The cast assumes the data is a GeoCoordinate; isValidResponse has already made sure it
        // is non-null.
        GeoCoordinate geoCoordinate = (GeoCoordinate) apiResponse.getData();

        Location location = new Location(StringLookup.decode("", ""));
        location.setLatitude(geoCoordinate.getLatitude());
        location.setLongitude(geoCoordinate.getLongitude());
        return location;
    }

    /**
     * Network errors reach observer.onError, and LocationSources.wifiLocation logs them and turns
     * them into an empty completion.
     */
    private static void fetchWifiLocation(String macAddress, Observer<? super Location> observer) {
        WifiApiHolder.api.getLocationByWifi(macAddress, wifiLookupKey, StringLookup.decode("", ""))
                .filter(WifiLocationObservable::isValidResponse)
                .map(WifiLocationObservable::toLocation)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        observer::onNext,
                        observer::onError,
                        observer::onComplete
                );
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> observer) {
        // The disposable is handed out before any check, so onSubscribe always comes first;
        // disposing only nulls the context field.
        observer.onSubscribe(new io.reactivex.android.MainThreadDisposable() {
            @Override
            protected void onDispose() {
                context = null;
            }
        });
        // A context cleared by an earlier disposal of this same instance makes every later
        // subscription complete immediately.
        if (context == null) {
            observer.onComplete();
            return;
        }

        WifiManager manager = (WifiManager) context.getApplicationContext()
                .getSystemService(StringLookup.decode("", ""));
        if (manager != null && manager.isWifiEnabled()) {
            String macAddress = manager.getConnectionInfo().getBSSID();
            // An empty BSSID or one of nine characters completes with no network call, while a
            // 17-character one goes on to the request.
            if (!TextUtils.isEmpty(macAddress) && macAddress.length() >= 10)
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(
                        () -> fetchWifiLocation(macAddress, observer)
                );
            else observer.onComplete();
        } else observer.onComplete();
    }

    /**
     * Lazy holder: the Gson-based Retrofit client is built on the first use of api and is shared
     * by all instances.
     */
    private static class WifiApiHolder {

        final static WifiLocationApi api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterFactories.create())
                .client(new okhttp3.OkHttpClient())
                .baseUrl(StringLookup.decode("", ""))
                .build()
                .create(WifiLocationApi.class);
    }
}
