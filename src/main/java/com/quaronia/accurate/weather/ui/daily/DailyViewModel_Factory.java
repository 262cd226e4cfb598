/*
 * Builds DailyViewModel for dependency injection. get() and provideInstance take a value from each
 * provider on every call, so every get() constructs a new view model. newInstance builds one from
 * values already in hand, and create only wraps the two providers.
 */
package com.quaronia.accurate.weather.ui.daily;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyViewModel_Factory implements Factory<DailyViewModel> {
    private final Provider<AppSettings> appSettingsProvider;

    private final Provider<WeatherRepository> repositoryProvider;

    public DailyViewModel_Factory(Provider<AppSettings> appSettingsProvider,
            Provider<WeatherRepository> repositoryProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DailyViewModel get() {
        return provideInstance(appSettingsProvider, repositoryProvider);
    }

    public static DailyViewModel_Factory create(Provider<AppSettings> appSettingsProvider,
            Provider<WeatherRepository> repositoryProvider) {
        return new DailyViewModel_Factory(appSettingsProvider, repositoryProvider);
    }

    public static DailyViewModel newInstance(AppSettings appSettings, WeatherRepository repository) {
        return new DailyViewModel(appSettings, repository);
    }

    public static DailyViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
            Provider<WeatherRepository> repositoryProvider) {
        return new DailyViewModel(appSettingsProvider.get(), repositoryProvider.get());
    }
}
