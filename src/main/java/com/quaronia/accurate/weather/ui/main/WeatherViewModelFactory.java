/*
 * Dagger factory that builds WeatherMainViewModel from five providers: settings, the remote config
 * manager, the weather data store, the weather repository and the location repository. get()
 * resolves every provider on each call and passes the results to the view model constructor in
 * that fixed order. Each call therefore returns a new view model. The static create and
 * newInstance methods let callers build the factory, or the view model, without an existing
 * factory instance.
 */
package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeatherViewModelFactory implements Factory<WeatherMainViewModel> {
    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<RemoteConfigManager> firebaseRepositoryProvider;

    private final Provider<WeatherDataStore> globalDataSourceProvider;

    private final Provider<WeatherRepository> repositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    /**
     * Only stores the providers, so no dependency is resolved before the first get().
     */
    public WeatherViewModelFactory(Provider<AppSettings> appSettingsProvider, Provider<RemoteConfigManager> firebaseRepositoryProvider, Provider<WeatherDataStore> globalDataSourceProvider, Provider<WeatherRepository> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider) {

        this.appSettingsProvider = appSettingsProvider;
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    public static WeatherViewModelFactory create(
            Provider<AppSettings> appSettingsProvider,
            Provider<RemoteConfigManager> firebaseRepositoryProvider,
            Provider<WeatherDataStore> globalDataSourceProvider,
            Provider<WeatherRepository> repositoryProvider,
            Provider<LocationRepository> locationRepositoryProvider) {
        return new WeatherViewModelFactory(appSettingsProvider, firebaseRepositoryProvider, globalDataSourceProvider, repositoryProvider, locationRepositoryProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, bypassing the providers.
     */
    public static WeatherMainViewModel newInstance(AppSettings appSettings, RemoteConfigManager firebaseRepository, WeatherDataStore globalDataSource, WeatherRepository repository, LocationRepository locationRepository) {
        return new WeatherMainViewModel(appSettings, firebaseRepository, globalDataSource, repository, locationRepository);
    }

    public static WeatherMainViewModel newInstanceFromProviders(Provider<AppSettings> appSettingsProvider, Provider<RemoteConfigManager> firebaseRepositoryProvider, Provider<WeatherDataStore> globalDataSourceProvider, Provider<WeatherRepository> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider) {
        // Each provider's get() is called once per view model. Whether the same instance comes
        // back on later calls depends on how that binding is scoped.
        return new WeatherMainViewModel(appSettingsProvider.get(), firebaseRepositoryProvider.get(), globalDataSourceProvider.get(), repositoryProvider.get(), locationRepositoryProvider.get());
    }

    @Override
    public WeatherMainViewModel get() {
        // Nothing is cached here; every get() goes through newInstanceFromProviders and yields a
        // separate view model.
        return newInstanceFromProviders(appSettingsProvider, firebaseRepositoryProvider, globalDataSourceProvider, repositoryProvider, locationRepositoryProvider);
    }
}
