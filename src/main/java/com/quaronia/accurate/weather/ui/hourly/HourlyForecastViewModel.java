/*
 * Loads the hourly forecast for a location key in two chained steps. loadLocation asks
 * WeatherRepository for the LocationModel; onLocationLoaded publishes it and calls loadForecast.
 * loadForecast picks one of two repository queries from the ad-free setting and posts the result
 * into the forecast LiveData that the fragment observes. Each stream is composed with the
 * RxSchedulers ioThread and ioToMain transformers. An error at either step is only printed, so
 * forecast receives no value.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import com.quaronia.accurate.weather.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

public class HourlyForecastViewModel extends ViewModel {

    private MutableLiveData<Resource<List<HourlyForecastModel>>> forecast = new MutableLiveData<>();
    private MutableLiveData<LocationModel> location = new MutableLiveData<>();
    private WeatherRepository repository;
    private AppSettings appSettings;

    @Inject
    HourlyForecastViewModel(AppSettings appSettings, WeatherRepository repository) {
        this.appSettings = appSettings;
        this.repository = repository;
    }

    public void loadLocation(String locationKey) {
        repository
                .getLocationByKey(locationKey)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onLocationLoaded, Throwable::printStackTrace);
    }

    private void onLocationLoaded(LocationModel loc) throws Exception {
        // postValue works from any thread; if several posts arrive before the main thread
        // dispatches, observers see only the last one.
        location.postValue(loc);
        loadForecast(loc);
    }

    private void loadForecast(LocationModel loc) {
        // The ad-free branch queries by the whole LocationModel; the other branch queries by its
        // getAccKey() value with a fixed first argument of 120. Both branches post into the same
        // LiveData.
        if (AppSettings.isAdFree(App.context())) {
            repository.getHourlyForecastsByLocation(loc, true, false)
                    .compose(RxSchedulers.ioThread())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onForecastLoaded, Throwable::printStackTrace);
        } else {
            String lKey = loc.getAccKey();
            repository.getHourlyForecasts(120, lKey, true, false, false)
                    .compose(RxSchedulers.ioThread())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onCachedForecastLoaded, Throwable::printStackTrace);
        }

    }


    private void onForecastLoaded(Resource<List<HourlyForecastModel>> forecastRes) throws Exception {
        forecast.postValue(forecastRes);
    }

    private void onCachedForecastLoaded(Resource<List<HourlyForecastModel>> forecastRes) throws Exception {
        forecast.postValue(forecastRes);
    }

    LiveData<Resource<List<HourlyForecastModel>>> getForecast() {
        return forecast;
    }

    LiveData<LocationModel> getLocation() {
        return location;
    }

    /**
     * Exposes the injected settings' VIP-type LiveData; the fragment re-trims its list on each
     * emission.
     */
    LiveData<Integer> getUnitLiveData() {
        return appSettings.vipTypeLive();
    }

}
