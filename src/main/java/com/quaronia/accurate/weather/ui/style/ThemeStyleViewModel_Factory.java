/*
 * Creates ThemeStyleViewModel instances for dagger from an App provider and an AppSettings
 * provider. get delegates to provideInstance, which reads both providers at construction time, so
 * each get returns a new view model. newInstance bypasses the providers and takes values that are
 * already resolved.
 */
package com.quaronia.accurate.weather.ui.style;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeStyleViewModel_Factory implements Factory<ThemeStyleViewModel> {
    private final Provider<App> applicationProvider;

    private final Provider<AppSettings> appSettingsProvider;

    public ThemeStyleViewModel_Factory(Provider<App> applicationProvider, Provider<AppSettings> appSettingsProvider) {
        this.applicationProvider = applicationProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public ThemeStyleViewModel get() {
        return provideInstance(applicationProvider, appSettingsProvider);
    }

    public static ThemeStyleViewModel_Factory create(Provider<App> applicationProvider, Provider<AppSettings> appSettingsProvider) {
        return new ThemeStyleViewModel_Factory(applicationProvider, appSettingsProvider);
    }

    public static ThemeStyleViewModel newInstance(App application, AppSettings appSettings) {
        return new ThemeStyleViewModel(application, appSettings);
    }

    /**
     * The providers are read in argument order, application first, and neither result is checked
     * for null before it is passed to the constructor.
     */
    public static ThemeStyleViewModel provideInstance(Provider<App> applicationProvider, Provider<AppSettings> appSettingsProvider) {
        return new ThemeStyleViewModel(applicationProvider.get(), appSettingsProvider.get());
    }
}
