/*
 * Dagger factory for HomeViewModel with four dependencies: settings, weather data store, location
 * repository and remote config. The providers are stored at construction. Each get() pulls every
 * provider once and builds a new HomeViewModel, so no instance is cached here. The static
 * newInstance covers callers that already hold the dependencies.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<WeatherDataStore> globalDataSourceProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<RemoteConfigManager> firebaseRepositoryProvider;

    public HomeViewModelFactory(Provider<AppSettings> appSettingsProvider, Provider<WeatherDataStore> globalDataSourceProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<RemoteConfigManager> firebaseRepositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    }

    /**
     * Static entry point that wraps the four providers in a new factory; it builds no view model
     * yet.
     */
    public static HomeViewModelFactory create(Provider<AppSettings> appSettingsProvider, Provider<WeatherDataStore> globalDataSourceProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<RemoteConfigManager> firebaseRepositoryProvider) {
        return new HomeViewModelFactory(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
    }

    /**
     * Builds the view model from ready dependencies, passed in the same order as the constructor
     * takes them.
     */
    public static HomeViewModel newInstance(AppSettings appSettings, WeatherDataStore globalDataSource, LocationRepository locationRepository, RemoteConfigManager firebaseRepository) {
        return new HomeViewModel(appSettings, globalDataSource, locationRepository, firebaseRepository);
    }

    /**
     * Calls get() on each provider in argument order, so whether a dependency is shared or fresh
     * depends on each provider's own scope.
     */
    public static HomeViewModel provideInstance(Provider<AppSettings> appSettingsProvider, Provider<WeatherDataStore> globalDataSourceProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<RemoteConfigManager> firebaseRepositoryProvider) {
        return new HomeViewModel(appSettingsProvider.get(), globalDataSourceProvider.get(), locationRepositoryProvider.get(), firebaseRepositoryProvider.get());
    }

    /**
     * Returns a new HomeViewModel on every call.
     */
    @Override
    public HomeViewModel get() {
        return provideInstance(appSettingsProvider, globalDataSourceProvider, locationRepositoryProvider, firebaseRepositoryProvider);
    }
}
