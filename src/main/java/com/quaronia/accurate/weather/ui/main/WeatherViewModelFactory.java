package com.quaronia.accurate.weather.ui.main;

import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository2;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;
import m5.c_2;

public final class WeatherViewModelFactory implements Factory<WeatherMainViewModel> {
    private final c_2<AppSettings> appSettingsProvider;

    private final c_2<RemoteConfigManager> firebaseRepositoryProvider;

    private final c_2<WeatherDataStore> globalDataSourceProvider;

    private final c_2<WeatherRepository2> repositoryProvider;

    private final c_2<WeatherRepository> locationRepositoryProvider;

    public WeatherViewModelFactory(c_2<AppSettings> appSettingsProvider, c_2<RemoteConfigManager> firebaseRepositoryProvider, c_2<WeatherDataStore> globalDataSourceProvider, c_2<WeatherRepository2> repositoryProvider, c_2<WeatherRepository> locationRepositoryProvider) {

        this.appSettingsProvider = appSettingsProvider;
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
        this.globalDataSourceProvider = globalDataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    public static WeatherViewModelFactory create(
            c_2<AppSettings> appSettingsProvider,
            c_2<RemoteConfigManager> firebaseRepositoryProvider,
            c_2<WeatherDataStore> globalDataSourceProvider,
            c_2<WeatherRepository2> repositoryProvider,
            c_2<WeatherRepository> locationRepositoryProvider) {
        return new WeatherViewModelFactory(appSettingsProvider, firebaseRepositoryProvider, globalDataSourceProvider, repositoryProvider, locationRepositoryProvider);
    }

    public static WeatherMainViewModel newInstance(AppSettings appSettings, RemoteConfigManager firebaseRepository, WeatherDataStore globalDataSource, WeatherRepository2 repository, WeatherRepository locationRepository) {
        return new WeatherMainViewModel(appSettings, firebaseRepository, globalDataSource, repository, locationRepository);
    }

    public static WeatherMainViewModel newInstanceFromProviders(c_2<AppSettings> appSettingsProvider, c_2<RemoteConfigManager> firebaseRepositoryProvider, c_2<WeatherDataStore> globalDataSourceProvider, c_2<WeatherRepository2> repositoryProvider, c_2<WeatherRepository> locationRepositoryProvider) {
        return new WeatherMainViewModel(appSettingsProvider.get(), firebaseRepositoryProvider.get(), globalDataSourceProvider.get(), repositoryProvider.get(), locationRepositoryProvider.get());
    }

    @Override
    public WeatherMainViewModel get() {
        return newInstanceFromProviders(appSettingsProvider, firebaseRepositoryProvider, globalDataSourceProvider, repositoryProvider, locationRepositoryProvider);
    }
}
