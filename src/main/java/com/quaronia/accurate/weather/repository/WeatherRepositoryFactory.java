/*
 * Dagger factory for WeatherRepository, in the same package so it can call the package-private
 * constructor. get() takes one WeatherDao, one WeatherApi and one OpenWeatherServices from the
 * providers and builds a new repository per call; create wraps providers into a factory and
 * newInstance builds from ready objects.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.wm.weather.accuapi.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<WeatherApi> acWeatherApiProvider;

  private final Provider<OpenWeatherServices> openWeatherServiceProvider;

  public WeatherRepositoryFactory(Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherApi> acWeatherApiProvider,
      Provider<OpenWeatherServices> openWeatherServiceProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
    this.acWeatherApiProvider = acWeatherApiProvider;
    this.openWeatherServiceProvider = openWeatherServiceProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideInstance(weatherDaoProvider, acWeatherApiProvider, openWeatherServiceProvider);
  }

  public static WeatherRepositoryFactory create(Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherApi> acWeatherApiProvider,
      Provider<OpenWeatherServices> openWeatherServiceProvider) {
    return new WeatherRepositoryFactory(weatherDaoProvider, acWeatherApiProvider, openWeatherServiceProvider);
  }

  /**
   * Argument order dao, api, services matches the constructor; the WeatherApi here is the accuapi
   * type, not the openweather one with the same simple name.
   */
  public static WeatherRepository newInstance(WeatherDao weatherDao, WeatherApi acWeatherApi,
      OpenWeatherServices openWeatherService) {
    return new WeatherRepository(weatherDao, acWeatherApi, openWeatherService);
  }

  public static WeatherRepository provideInstance(Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherApi> acWeatherApiProvider,
      Provider<OpenWeatherServices> openWeatherServiceProvider) {
    return new WeatherRepository(weatherDaoProvider.get(), acWeatherApiProvider.get(), openWeatherServiceProvider.get());
  }
}
