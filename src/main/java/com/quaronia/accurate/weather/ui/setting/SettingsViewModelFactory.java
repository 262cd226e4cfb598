/*
 * Builds SettingsViewModel instances for Dagger from six providers: the app, its settings, the
 * weather data store, the weather repository, the location repository and the remote update
 * manager. get() passes the stored providers to the static provide, which reads each provider once
 * and calls the view-model constructor; newInstance calls the same constructor with ready values.
 * Every method keeps the constructor's argument order, so a change to that constructor must be
 * mirrored in create, newInstance and provide alike.
 */
package com.quaronia.accurate.weather.ui.setting;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields hold providers, not values, so each get() call builds a new SettingsViewModel from
 * whatever the providers return at that moment.
 */
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    private final Provider<App> appProvider;

    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<WeatherDataStore> globalDataSourceProvider;

    private final Provider<WeatherRepository> repositoryProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<RemoteUpdateManager> remoteUpdateManagerProvider;

    public SettingsViewModelFactory(Provider<App> appProvider, Provider<AppSettings> appSettingsProvider, Provider<WeatherDataStore> globalDataSourceProvider, Provider<WeatherRepository> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
        this.appProvider = appProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.remoteUpdateManagerProvider = remoteUpdateManagerProvider;
    }

    public static SettingsViewModelFactory create(Provider<App> appProvider, Provider<AppSettings> appSettingsProvider, Provider<WeatherDataStore> globalDataSourceProvider, Provider<WeatherRepository> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
        return new SettingsViewModelFactory(appProvider, appSettingsProvider, globalDataSourceProvider, repositoryProvider, locationRepositoryProvider, remoteUpdateManagerProvider);
    }

    /**
     * For callers that already hold all six dependencies; no provider is consulted.
     */
    public static SettingsViewModel newInstance(App app, AppSettings appSettings, WeatherDataStore globalDataSource, WeatherRepository repository, LocationRepository locationRepository, RemoteUpdateManager remoteUpdateManager) {
        return new SettingsViewModel(app, appSettings, globalDataSource, repository, locationRepository, remoteUpdateManager);
    }

    /**
     * Providers are read left to right in argument order, each exactly once per call, before the
     * constructor runs.
     */
    public static SettingsViewModel provide(Provider<App> appProvider, Provider<AppSettings> appSettingsProvider, Provider<WeatherDataStore> globalDataSourceProvider, Provider<WeatherRepository> repositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
        return new SettingsViewModel(appProvider.get(), appSettingsProvider.get(), globalDataSourceProvider.get(), repositoryProvider.get(), locationRepositoryProvider.get(), remoteUpdateManagerProvider.get());
    }

    @Override
    public SettingsViewModel get() {
        // Uses the providers given at construction; nothing is cached between calls, so two calls
        // give two separate view models.
        return provide(this.appProvider, this.appSettingsProvider, this.globalDataSourceProvider, this.repositoryProvider, this.locationRepositoryProvider, this.remoteUpdateManagerProvider);
    }
}
