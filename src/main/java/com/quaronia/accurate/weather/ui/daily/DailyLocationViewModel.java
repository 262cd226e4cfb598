/*
 * View model that exposes the saved location as LiveData taken from the injected WeatherDataStore.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class DailyLocationViewModel extends ViewModel {
    private WeatherDataStore globalDataSource;

    @Inject
    DailyLocationViewModel(WeatherDataStore globalDataSource) {
        this.globalDataSource = globalDataSource;
    }

    /**
     * Returns whatever LiveData the store gives, so observers see the store's own updates.
     */
    LiveData<LocationModel> getLocationLiveData() {
        return globalDataSource.getSavedLocation();
    }
}
