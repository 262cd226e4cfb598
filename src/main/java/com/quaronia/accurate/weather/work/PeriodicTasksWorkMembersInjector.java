/*
 * Dagger members injector that assigns the repository and settings fields of a PeriodicTasksWork.
 * The constructor keeps the two Providers, and injectMembers reads one value from each on every
 * call. It hands each value to the matching static inject method, which writes the field directly;
 * those static methods can also be called alone to set a single field.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicTasksWorkMembersInjector implements MembersInjector<PeriodicTasksWork> {
  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public PeriodicTasksWorkMembersInjector(Provider<WeatherRepository> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<PeriodicTasksWork> create(
      Provider<WeatherRepository> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new PeriodicTasksWorkMembersInjector(repositoryProvider, appSettingsProvider);
  }

  public static void injectSettings(PeriodicTasksWork instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectWeatherRepository(PeriodicTasksWork instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  @Override
  public void injectMembers(PeriodicTasksWork instance) {
    // The repository is set before settings; if a provider throws in get(), the fields after it
    // stay unset.
    injectWeatherRepository(instance, repositoryProvider.get());
    injectSettings(instance, appSettingsProvider.get());
  }
}
