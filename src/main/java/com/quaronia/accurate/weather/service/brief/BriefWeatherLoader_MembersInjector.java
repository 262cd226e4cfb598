/*
 * Fills BriefWeatherLoader's package-visible repository and appSettings fields from Dagger
 * Providers. create builds the injector. injectMembers takes one value from each provider and
 * assigns it through the static helpers, which can also be called on their own.
 */
package com.quaronia.accurate.weather.service.brief;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BriefWeatherLoader_MembersInjector implements MembersInjector<BriefWeatherLoader> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  public BriefWeatherLoader_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BriefWeatherLoader> create(
      Provider<AppSettings> appSettingsProvider, Provider<WeatherRepository> repositoryProvider) {
    return new BriefWeatherLoader_MembersInjector(appSettingsProvider, repositoryProvider);
  }

  /**
   * Calls get() on each provider at every injection. Whether instances are shared therefore
   * depends on how AppSettings and WeatherRepository are scoped.
   */
  @Override
  public void injectMembers(BriefWeatherLoader instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-visible in the same
   * package.
   */
  public static void injectAppSettings(BriefWeatherLoader instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectRepository(BriefWeatherLoader instance, WeatherRepository repository) {
    instance.repository = repository;
  }
}
