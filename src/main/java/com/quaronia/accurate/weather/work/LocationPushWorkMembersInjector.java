/*
 * Fills the three injectable fields of a LocationPushWork through Dagger's MembersInjector
 * contract. The constructor keeps one Provider per dependency, and injectMembers asks each
 * provider for a value and writes it straight into the worker's field. The static inject methods
 * each assign one field and need no injector instance. Values are pulled on every injectMembers
 * call, so whether a worker gets a shared or a new object is decided by each provider's binding,
 * not here.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.push.WeatherPushNotifier;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPushWorkMembersInjector implements MembersInjector<LocationPushWork> {
  private final Provider<WeatherPushNotifier> pushHelperProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public LocationPushWorkMembersInjector(Provider<WeatherPushNotifier> pushHelperProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.pushHelperProvider = pushHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<LocationPushWork> create(
      Provider<WeatherPushNotifier> pushHelperProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new LocationPushWorkMembersInjector(pushHelperProvider, repositoryProvider, appSettingsProvider);
  }

  public static void injectSettings(LocationPushWork instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectPushHelper(LocationPushWork instance, WeatherPushNotifier pushHelper) {
    instance.pushHelper = pushHelper;
  }

  public static void injectWeatherRepository(LocationPushWork instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  @Override
  public void injectMembers(LocationPushWork instance) {
    // The order is push helper, repository, then settings; each get() happens at injection time,
    // not when the injector is built.
    injectPushHelper(instance, pushHelperProvider.get());
    injectWeatherRepository(instance, repositoryProvider.get());
    injectSettings(instance, appSettingsProvider.get());
  }
}
