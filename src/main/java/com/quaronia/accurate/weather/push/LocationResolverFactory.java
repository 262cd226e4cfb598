/*
 * Creates LocationResolver instances for dependency injection. It holds one provider per
 * constructor argument and reads them only when an instance is built, so get() asks each provider
 * again on every call and constructs a new resolver each time.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.wm.weather.accuapi.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationResolverFactory implements Factory<LocationResolver> {
  private final Provider<WeatherRepository> weatherProvider;

  private final Provider<WeatherApi> apiProvider;

  private final Provider<AppSettings> settingsProvider;

  public LocationResolverFactory(Provider<WeatherRepository> weatherProvider,
      Provider<WeatherApi> apiProvider, Provider<AppSettings> settingsProvider) {
    this.weatherProvider = weatherProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Only stores the providers; none is asked for a value yet.
   */
  public static LocationResolverFactory create(Provider<WeatherRepository> weatherProvider,
      Provider<WeatherApi> apiProvider, Provider<AppSettings> settingsProvider) {
    return new LocationResolverFactory(weatherProvider, apiProvider, settingsProvider);
  }

  /**
   * Builds a resolver from dependencies the caller already holds, skipping the providers.
   */
  public static LocationResolver newInstance(WeatherRepository weatherRepository, WeatherApi api,
      AppSettings settings) {
    return new LocationResolver(weatherRepository, api, settings);
  }

  /**
   * Calls get() on each provider in argument order, then constructs the resolver.
   */
  public static LocationResolver provideInstance(Provider<WeatherRepository> weatherProvider,
      Provider<WeatherApi> apiProvider, Provider<AppSettings> settingsProvider) {
    return new LocationResolver(weatherProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  @Override
  public LocationResolver get() {
    // Delegates to provideInstance, so each call yields a new LocationResolver rather than a
    // cached one.
    return provideInstance(weatherProvider, apiProvider, settingsProvider);
  }
}
