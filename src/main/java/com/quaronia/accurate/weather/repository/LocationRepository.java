/*
 * Singleton access point for stored cities, saved locations and device location streams. Writes go
 * to WeatherDao on the RxJava io scheduler and return at once, so callers get no completion or
 * error signal and should read back through the Observable queries, which come straight from the
 * DAO. Location streams come from LocationSources, and only the application context is passed on,
 * never the caller's own context.
 */
package com.quaronia.accurate.weather.repository;

import android.content.Context;
import android.location.Location;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.location.LocationSources;
import com.quaronia.accurate.weather.util.AppUtils;
import com.wm.weather.accuapi.WeatherApi;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationRepository {

    private WeatherApi acWeatherApi;
    private WeatherDao weatherDao;


    /**
     * Only the DAO is injected.
     */
    @Inject
    public LocationRepository(WeatherDao weatherDao) {
        this.weatherDao = weatherDao;
    }

    private void saveCity(CityModel cityModel) {
        weatherDao.insertCities(cityModel);
    }

    private void saveLocation(LocationModel locationModel) {
        // Stamps the current app language code on the model before the insert, changing the
        // caller's object.
        locationModel.setLanguage(AppUtils.getLanguageCode());
        weatherDao.insertLocations(locationModel);
    }

    private void deleteCity(CityModel cityModel) {
        weatherDao.deleteCities(cityModel);
    }

    public void addCityAsync(CityModel cityModel) {
        // Fire-and-forget: the insert runs later on an io thread, so the model should not be
        // changed after this call.
        Schedulers
                .io()
                .scheduleDirect(() -> saveCity(cityModel));
    }

    public void addLocationAsync(LocationModel locationModel) {
        // A null location is dropped here, before any work is scheduled.
        if (locationModel == null)
            return;
        Schedulers
                .io()
                .scheduleDirect(() -> saveLocation(locationModel));
    }

    public void removeCityAsync(CityModel cityModel) {
        Schedulers
                .io()
                .scheduleDirect(() -> deleteCity(cityModel));
    }

    public Observable<CityModel> getCity(String key) {
        return weatherDao.cityByKey(key);
    }

    public Observable<Location> getCurrentLocation(Context context) {
        // With no context the stream completes at once without emitting.
        if (context == null)
            return Observable.empty();

        return LocationSources.getFallbackLocation(context.getApplicationContext());
    }

    public Observable<List<CityModel>> getCities() {
        return weatherDao.getCities();
    }


    public Observable<Location> getLastKnownLocation(Context context) {
        if (context == null)
            return Observable.empty();

        return LocationSources.getLocation(context.getApplicationContext());
    }

    public Observable<Location> getLocationUpdates(Context context) {
        if (context == null)
            return Observable.empty();

        return LocationSources.getRealTimeLocation(context.getApplicationContext());
    }

    private void saveCities(List<CityModel> cities) {
        // Hands the whole list to the DAO's updateCityList in one call.
        weatherDao.updateCityList(cities);
    }

    public void saveCitiesAsync(List<CityModel> cities) {
        // Runs later on an io thread; the list should not be changed after this call.
        Schedulers
                .io()
                .scheduleDirect(() -> saveCities(cities));
    }
}
