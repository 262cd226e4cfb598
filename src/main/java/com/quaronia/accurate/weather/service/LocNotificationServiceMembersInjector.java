/*
 * Dagger members injector that fills LocNotificationService's settings and repository fields from
 * two providers. create only wraps the providers. injectMembers calls get() on each provider at
 * injection time and assigns the result through the static helpers, which other generated code can
 * also call directly. Because of these direct assignments, both fields must be visible within the
 * package.
 */
package com.quaronia.accurate.weather.service;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocNotificationServiceMembersInjector implements MembersInjector<LocNotificationService> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  public LocNotificationServiceMembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocNotificationService> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider) {
    return new LocNotificationServiceMembersInjector(appSettingsProvider, repositoryProvider);
  }

  public static void injectSettings(LocNotificationService instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectRepository(LocNotificationService instance,
      WeatherRepository repository) {
    instance.repository = repository;
  }

  @Override
  public void injectMembers(LocNotificationService instance) {
    // Settings are assigned before the repository. Whether each get() returns a shared or a fresh
    // instance depends on how the provider is scoped.
    injectSettings(instance, appSettingsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }
}
