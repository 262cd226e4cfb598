/*
 * Dagger factory for CitySearchViewModel, which needs app settings, the weather repository, the
 * location repository and the shared weather data store. get() pulls one instance from each
 * provider and builds a new view model every time. The factory caches nothing. The static create
 * and newInstance methods serve callers that hold providers or ready instances.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import com.quaronia.accurate.weather.global.WeatherDataStore;
import com.quaronia.accurate.weather.repository.LocationRepository;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchViewModel_Factory implements Factory<CitySearchViewModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeatherRepository> repositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<WeatherDataStore> globalDataSourceProvider;

  /**
   * Keeps the providers only; none is resolved until get().
   */
  public CitySearchViewModel_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherDataStore> globalDataSourceProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.globalDataSourceProvider = globalDataSourceProvider;
  }

  public static CitySearchViewModel_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherDataStore> globalDataSourceProvider) {
    return new CitySearchViewModel_Factory(appSettingsProvider, repositoryProvider, locationRepositoryProvider, globalDataSourceProvider);
  }

  /**
   * For callers that already hold all four dependencies.
   */
  public static CitySearchViewModel newInstance(AppSettings appSettings,
      WeatherRepository repository, LocationRepository locationRepository,
      WeatherDataStore globalDataSource) {
    return new CitySearchViewModel(appSettings, repository, locationRepository, globalDataSource);
  }

  public static CitySearchViewModel provideInstance(Provider<AppSettings> appSettingsProvider,
      Provider<WeatherRepository> repositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherDataStore> globalDataSourceProvider) {
    // Each call resolves all four providers anew, in constructor parameter order.
    return new CitySearchViewModel(appSettingsProvider.get(), repositoryProvider.get(), locationRepositoryProvider.get(), globalDataSourceProvider.get());
  }

  @Override
  public CitySearchViewModel get() {
    // Delegates with the stored providers, so every get() builds a separate view model.
    return provideInstance(appSettingsProvider, repositoryProvider, locationRepositoryProvider, globalDataSourceProvider);
  }
}
