/*
 * Fills DailyWeatherService's package-visible repository and appSettings fields from Dagger
 * Providers. create builds the injector. injectMembers takes one value from each provider and
 * assigns it through the static helpers. The service triggers this with AndroidInjection.inject in
 * onCreate.
 */
package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyWeatherService_MembersInjector implements MembersInjector<DailyWeatherService> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  public DailyWeatherService_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DailyWeatherService> create(
      Provider<AppSettings> appSettingsProvider, Provider<WeatherRepository> repositoryProvider) {
    return new DailyWeatherService_MembersInjector(appSettingsProvider, repositoryProvider);
  }

  /**
   * Calls get() on each provider at every service creation. Whether a fresh repository or settings
   * object arrives depends on how each is scoped.
   */
  @Override
  public void injectMembers(DailyWeatherService instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Direct field assignment works only because the field is package-visible in the same package.
   */
  public static void injectAppSettings(DailyWeatherService instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRepository(DailyWeatherService instance, WeatherRepository repository) {
    instance.repository = repository;
  }
}
