/*
 * Dagger factory for DailyLocationViewModel. get builds a new view model on each call from the
 * provider's current WeatherDataStore. newInstance takes a store directly, and createWithProvider
 * resolves the provider first.
 */
package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.global.WeatherDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyLocationViewModelFactory implements Factory<DailyLocationViewModel> {
    private final Provider<WeatherDataStore> globalDataSourceProvider;

    public DailyLocationViewModelFactory(Provider<WeatherDataStore> globalDataSourceProvider) {
        this.globalDataSourceProvider = globalDataSourceProvider;
    }

    public static DailyLocationViewModelFactory create(Provider<WeatherDataStore> globalDataSourceProvider) {
        return new DailyLocationViewModelFactory(globalDataSourceProvider);
    }

    public static DailyLocationViewModel newInstance(WeatherDataStore globalDataSource) {
        return new DailyLocationViewModel(globalDataSource);
    }

    @Override
    public DailyLocationViewModel get() {
        return DailyLocationViewModelFactory.createWithProvider(this.globalDataSourceProvider);
    }

    /**
     * Calls the provider on each call, so it gets any scoping the provider applies.
     */
    public static DailyLocationViewModel createWithProvider(Provider<WeatherDataStore> globalDataSourceProvider) {
        return new DailyLocationViewModel(globalDataSourceProvider.get());
    }
}
