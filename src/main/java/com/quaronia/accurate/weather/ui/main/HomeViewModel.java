/*
 * Backs the home screen. It keeps the shared city list in step with the location repository and
 * passes city, selection and VIP reads and writes on to the repository, the app settings and the
 * shared data store. The constructor starts one subscription, and a CompositeDisposable disposed
 * in onCleared ties that subscription's life to the view model. Reads return LiveData owned by the
 * data store or the settings, so observers also see changes written there by other code.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.location.CityModel;

import com.quaronia.accurate.weather.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;


import javax.inject.Inject;

import com.quaronia.accurate.weather.setting.VipType;

public class HomeViewModel extends ViewModel {

    private LocationRepository locationRepository;
    private AppSettings appSettings;
    private WeatherDataStore globalDataSource;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    HomeViewModel(AppSettings appSettings, WeatherDataStore globalDataSource, LocationRepository locationRepository, RemoteConfigManager firebaseRepository) {
        this.appSettings = appSettings;
        this.globalDataSource = globalDataSource;
        this.locationRepository = locationRepository;
        // Each list the repository emits is pushed into the shared data store, which is where
        // getCities and getCityNames read from.
        disposables.add(locationRepository.getCities()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.mainThread())
                .subscribe(globalDataSource::setCities));

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the city subscription, so the repository no longer writes into the data store on
        // behalf of a view model that is gone.
        disposables.dispose();
    }

    public void addCity(CityModel city) {
        locationRepository.addCityAsync(city);
    }

    public void removeCity(CityModel city) {
        locationRepository.removeCityAsync(city);
    }

    public LiveData<List<CityModel>> getCities() {
        return globalDataSource.getCities();
    }

    public LiveData<List<String>> getCityNames() {
        return globalDataSource.getCityKeys();
    }

    LiveData<String> getSelectedCity() {
        return appSettings.getCurrentCityLive();
    }

    public LiveData<Integer> getVipType() {
        return appSettings.vipTypeLive();
    }

    void setPreference(String cityKey) {
        appSettings.saveCityKey(cityKey);
    }

    /**
     * The page of this city was chosen: it becomes the selected city.
     */
    void setSelectedLocationKey(String cityKey) {
        appSettings.setCity(cityKey);
    }

    void setVipType(@VipType int vipType) {
        appSettings.setVipType(vipType);
    }
}
