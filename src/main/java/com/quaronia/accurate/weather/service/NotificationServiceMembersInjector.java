/*
 * Dagger members injector that fills NotificationService's globalDataSource and appSettings
 * fields. create wraps the two providers. injectMembers calls get() on each provider and assigns
 * the results through static helpers, which generated components can also call on their own. The
 * fields must be non-private and package-visible for these direct writes.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationServiceMembersInjector implements MembersInjector<NotificationService> {
  private final Provider<WeatherDataStore> globalDataSourceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public NotificationServiceMembersInjector(Provider<WeatherDataStore> globalDataSourceProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.globalDataSourceProvider = globalDataSourceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<WeatherDataStore> globalDataSourceProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new NotificationServiceMembersInjector(globalDataSourceProvider, appSettingsProvider);
  }

  public static void injectAppSettings(NotificationService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectGlobalDataSource(NotificationService instance,
      WeatherDataStore globalDataSource) {
    instance.globalDataSource = globalDataSource;
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // The data store is assigned before the settings. NotificationService.onCreate reads both
    // fields right after AndroidInjection.inject, so both must be set by then.
    injectGlobalDataSource(instance, globalDataSourceProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }
}
