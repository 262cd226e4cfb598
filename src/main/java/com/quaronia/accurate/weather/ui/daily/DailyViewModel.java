/*
 * Exposes daily-forecast state to the daily screens as LiveData. loadLocation looks up a location
 * by key and posts it. fetchForecast then requests the daily forecast and posts the resulting
 * Resource into forecastLiveData. Which repository call is used depends on
 * AppSettings.isAdFreeDefault(), and the forecast length for the UI comes straight from
 * AppSettings.vipTypeLive().
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.ForecastAqiV2Model;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import com.quaronia.accurate.weather.rx.RxSchedulers;

import javax.inject.Inject;


public class DailyViewModel extends ViewModel {
    private AppSettings appSettings;
    private WeatherRepository repository;
    /**
     * Values reach these through postValue, which works from any thread and delivers to observers
     * on the main thread.
     */
    private MutableLiveData<Resource<DailyForecastModel>> forecastLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<ForecastAqiV2Model>> aqiLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<CurrentConditionModel>> currentConditionLiveData = new MutableLiveData<>();
    private MutableLiveData<LocationModel> locationLiveData = new MutableLiveData<>();

    @Inject
    DailyViewModel(AppSettings appSettings, WeatherRepository repository) {

        this.appSettings = appSettings;
        this.repository = repository;
    }

    /**
     * Missing condition data counts as daytime, so the UI defaults to day.
     */
    private static Boolean isDayTime(Resource<CurrentConditionModel> input) {

        return input.data == null || input.data.isDayTime();
    }

    private void onDailyForecastLoaded(Resource<DailyForecastModel> result) throws Exception {
        forecastLiveData.postValue(result);
    }

    private void onDailyForecastFetched(Resource<DailyForecastModel> result) throws Exception {
        forecastLiveData.postValue(result);
    }

    /**
     * The location is posted before the forecast request starts, so observers can show the place
     * while the forecast loads.
     */
    private void onLocationLoaded(LocationModel locationModel) throws Exception {
        locationLiveData.postValue(locationModel);
        fetchForecast(locationModel);
    }

    private void fetchForecast(LocationModel locationModel) {
        // The ad-free branch fetches by location; the other branch asks for 45 days by the
        // location's acc key.
        if (AppSettings.isAdFreeDefault()) {
            repository.getDailyForecastByLocation(locationModel, true, false, false)
                    .compose(RxSchedulers.ioThread())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onDailyForecastLoaded);
        } else {
            repository.getDailyForecast(45, locationModel.getAccKey(), true, false, false)
                    .compose(RxSchedulers.ioThread())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(this::onDailyForecastFetched);
        }
    }

    LiveData<Resource<CurrentConditionModel>> getCurrentCondition() {

        return currentConditionLiveData;
    }

    LiveData<Boolean> getDayTime() {

        // Each call builds a separate mapped LiveData over currentConditionLiveData.
        return Transformations.map(currentConditionLiveData, input -> isDayTime(input));
    }

    LiveData<Resource<ForecastAqiV2Model>> getAqi() {

        return aqiLiveData;
    }

    LiveData<Resource<DailyForecastModel>> getForecast() {

        return forecastLiveData;
    }

    LiveData<LocationModel> getLocation() {

        return locationLiveData;
    }

    LiveData<Integer> getForecastDays() {

        return appSettings.vipTypeLive();
    }

    /**
     * Starts the chain: the location result triggers the forecast fetch, so this one call fills
     * both the location and the forecast LiveData.
     */
    public void loadLocation(String locationKey) {

        repository.getLocationByKey(locationKey).compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onLocationLoaded);
    }
}
