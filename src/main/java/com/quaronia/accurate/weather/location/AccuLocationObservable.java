/*
 * Turns the device's public IP address into a Location through WeatherApi. On subscription the
 * observer gets a main-thread disposable, and the network chain is then scheduled from the main
 * thread. That chain calls an IP endpoint and cuts a payload out of the response body between two
 * markers. It passes that payload to getLocationByIpAddress, drops results without a valid geo
 * position, converts the rest to Location, and relays every signal to the observer.
 */
package com.quaronia.accurate.weather.location;

import android.location.Location;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.IpApi;
import com.quaronia.accurate.weather.api.calladapter.CallAdapterFactories;
import com.quaronia.accurate.weather.util.AppUtils;
import com.wm.weather.accuapi.AccuUtils;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observer;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * Location-aware, Accu service location fetching observable
 *
 * @see LocationSources#fromAccuService(WeatherApi)
 */
public class AccuLocationObservable extends io.reactivex.Observable<Location> {

    private static final String lookupKey = StringLookup.decode("", "");

    /**
     * Accu service used for network requests.
     */
    private WeatherApi service;

    /**
     * Creates location-aware, Accu location fetching observable that
     * uses the provided Accu service for network requests.
     */
    AccuLocationObservable(WeatherApi service) {
        this.service = service;
    }

    /**
     * Reads the whole body as one string and returns the text from the end of the prefix marker up
     * to the start of the suffix marker. For example, a three-character prefix found at 5 and a
     * suffix found at 20 give characters 8 through 19. If either marker is not found, the result
     * is an empty string, which lookupByQuery turns into an error.
     */
    private static String extractPayload(ResponseBody responseBody) throws Exception {
        final String response = responseBody.string();
        final int prefixIndex = response.indexOf(StringLookup.decode("", ""));
        final int suffixIndex = response.indexOf(StringLookup.decode("", ""));
        if (prefixIndex >= 0 && suffixIndex > 0)
            return response.substring(prefixIndex + StringLookup.decode("", "").length(), suffixIndex);
        return "";
    }

    /**
     * Indicates whether the coordinates of the specified LocationModel
     * are valid or not.
     */
    private static boolean hasValidPosition(LocationModel model) throws Exception {
        // A missing geo position counts as invalid; otherwise isValidCoordinate decides, and it
        // also rejects out-of-range values and exactly (0, 0).
        GeoPositionBean geoPosition = model.getGeoPosition();
        return geoPosition != null && LocationPermissions.isValidCoordinate
                (geoPosition.getLatitude(), geoPosition.getLongitude());
    }

    /**
     * Called only after the hasValidPosition filter, so getGeoPosition is non-null here; only
     * latitude and longitude are copied.
     */
    private static Location toLocation(LocationModel model) throws Exception {
        GeoPositionBean geoPosition = model.getGeoPosition();
        Location location = new Location(StringLookup.decode("", ""));
        location.setLatitude(geoPosition.getLatitude());
        location.setLongitude(geoPosition.getLongitude());
        return location;
    }

    private io.reactivex.ObservableSource<Location> lookupByQuery(String query) throws Exception {
        // An empty payload fails the chain with a bare Throwable, which
        // LocationSources.fromAccuService logs and replaces with an empty completion.
        if (AccuUtils.isEmpty(query))
            return io.reactivex.Observable.error(new Throwable());
        return service.getLocationByIpAddress(query, AppUtils.getLanguageCode(), false).filter(AccuLocationObservable::hasValidPosition).map(AccuLocationObservable::toLocation);
    }

    /**
     * The IP call, the extraction and the lookup all run on the io scheduler, whatever thread
     * subscribes.
     */
    private void fetchLocation(Observer<? super Location> observer) {
        AccuApiHolder.api.getIp()
                .map(AccuLocationObservable::extractPayload)
                .flatMap(this::lookupByQuery)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        observer::onNext,
                        observer::onError,
                        observer::onComplete
                );
    }

    @Override
    protected void subscribeActual(final Observer<? super Location> observer) {
        final io.reactivex.android.MainThreadDisposable disposable = new io.reactivex.android.MainThreadDisposable() {
            @Override
            protected void onDispose() {
                // Clearing the service makes any later subscription to this same instance complete
                // at once at the null check below.
                service = null;
            }
        };

        observer.onSubscribe(disposable);

        // The observer may dispose inside onSubscribe; in that case no request is made.
        if (disposable.isDisposed()) return;

        if (service == null) {
            observer.onComplete();
            return;
        }
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(
                () -> fetchLocation(observer)
        );
    }

    /**
     * Lazy holder: by JVM class-initialization rules, the Retrofit IpApi client is built on the
     * first use of api and is then shared by every instance.
     */
    private static class AccuApiHolder {
        final static IpApi api = new Retrofit.Builder()
                .addCallAdapterFactory(CallAdapterFactories.create())
                .client(new okhttp3.OkHttpClient())
                .baseUrl(StringLookup.decode("", ""))
                .build()
                .create(IpApi.class);
    }

}
