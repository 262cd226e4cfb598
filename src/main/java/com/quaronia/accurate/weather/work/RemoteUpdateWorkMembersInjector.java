/*
 * Dagger members injector that supplies a RemoteUpdateWork with its weather and location
 * repositories, its settings and its update manager. It keeps four Providers from construction.
 * injectMembers reads one value from each provider and passes it to the matching static inject
 * method, which writes the worker's package-visible field. These fields are null in a freshly
 * constructed worker, because its constructor sets none of them, so injection must run before the
 * worker uses them.
 */
package com.quaronia.accurate.weather.work;

import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteUpdateWorkMembersInjector implements MembersInjector<RemoteUpdateWork> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<RemoteUpdateManager> remoteUpdateManagerProvider;

  public RemoteUpdateWorkMembersInjector(Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.remoteUpdateManagerProvider = remoteUpdateManagerProvider;
  }

  public static MembersInjector<RemoteUpdateWork> create(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RemoteUpdateManager> remoteUpdateManagerProvider) {
    return new RemoteUpdateWorkMembersInjector(weatherRepositoryProvider, locationRepositoryProvider, appSettingsProvider, remoteUpdateManagerProvider);
  }

  /**
   * Each static setter writes one field and needs no injector instance, so a component can inject
   * a single dependency directly.
   */
  public static void injectAppSettings(RemoteUpdateWork instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectLocationRepository(RemoteUpdateWork instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectRemoteUpdateManager(RemoteUpdateWork instance,
      RemoteUpdateManager remoteUpdateManager) {
    instance.remoteUpdateManager = remoteUpdateManager;
  }

  public static void injectWeatherRepository(RemoteUpdateWork instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  @Override
  public void injectMembers(RemoteUpdateWork instance) {
    // Fields are set in this order: weather repository, location repository, settings, manager. If
    // a get() throws, the fields after it stay null.
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectRemoteUpdateManager(instance, remoteUpdateManagerProvider.get());
  }
}
