/*
 * Gives the radar screen the saved location from the injected WeatherDataStore as LiveData.
 */
package com.quaronia.accurate.weather.ui.radar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.wm.weather.accuapi.location.LocationModel;

import javax.inject.Inject;

public class RadarViewModel extends ViewModel {
    private WeatherDataStore globalDataSource;

    @Inject
    RadarViewModel(WeatherDataStore globalDataSource) {
        this.globalDataSource = globalDataSource;
    }

    LiveData<LocationModel> getLocation() {
        // Returns the store's LiveData as is, without transforming it.
        return globalDataSource.getSavedLocation();
    }
}
