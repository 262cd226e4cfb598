package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;
import com.wm.weather.accuapi.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepository2Factory implements Factory<WeatherRepository2> {
  private final Provider<WeatherDao> weatherDaoProvider;

  private final Provider<WeatherApi> acWeatherApiProvider;

  private final Provider<OpenWeatherServices> openWeatherServiceProvider;

  public WeatherRepository2Factory(Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherApi> acWeatherApiProvider,
      Provider<OpenWeatherServices> openWeatherServiceProvider) {
    this.weatherDaoProvider = weatherDaoProvider;
    this.acWeatherApiProvider = acWeatherApiProvider;
    this.openWeatherServiceProvider = openWeatherServiceProvider;
  }

  @Override
  public WeatherRepository2 get() {
    return provideInstance(weatherDaoProvider, acWeatherApiProvider, openWeatherServiceProvider);
  }

  public static WeatherRepository2Factory create(Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherApi> acWeatherApiProvider,
      Provider<OpenWeatherServices> openWeatherServiceProvider) {
    return new WeatherRepository2Factory(weatherDaoProvider, acWeatherApiProvider, openWeatherServiceProvider);
  }

  public static WeatherRepository2 newInstance(WeatherDao weatherDao, WeatherApi acWeatherApi,
      OpenWeatherServices openWeatherService) {
    return new WeatherRepository2(weatherDao, acWeatherApi, openWeatherService);
  }

  public static WeatherRepository2 provideInstance(Provider<WeatherDao> weatherDaoProvider,
      Provider<WeatherApi> acWeatherApiProvider,
      Provider<OpenWeatherServices> openWeatherServiceProvider) {
    return new WeatherRepository2(weatherDaoProvider.get(), acWeatherApiProvider.get(), openWeatherServiceProvider.get());
  }
}
