/*
 * Dagger factory that builds OpenWeatherServices. get() pulls one client from each of the three
 * providers and calls the constructor, so each call makes a new instance and this class keeps
 * none. create wraps providers into a factory, and newInstance builds from clients already in
 * hand.
 */
package com.quaronia.accurate.weather.repository;

import com.wm.weather.openweather.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenWeatherServicesFactory implements Factory<OpenWeatherServices> {
  private final Provider<WeatherApi> openWeatherServiceProvider;

  private final Provider<WeatherApi> proWeatherServiceProvider;

  private final Provider<WeatherApi> advWeatherServiceProvider;

  public OpenWeatherServicesFactory(Provider<WeatherApi> openWeatherServiceProvider,
      Provider<WeatherApi> proWeatherServiceProvider,
      Provider<WeatherApi> advWeatherServiceProvider) {
    this.openWeatherServiceProvider = openWeatherServiceProvider;
    this.proWeatherServiceProvider = proWeatherServiceProvider;
    this.advWeatherServiceProvider = advWeatherServiceProvider;
  }

  @Override
  public OpenWeatherServices get() {
    return provideInstance(openWeatherServiceProvider, proWeatherServiceProvider, advWeatherServiceProvider);
  }

  public static OpenWeatherServicesFactory create(
      Provider<WeatherApi> openWeatherServiceProvider,
      Provider<WeatherApi> proWeatherServiceProvider,
      Provider<WeatherApi> advWeatherServiceProvider) {
    return new OpenWeatherServicesFactory(openWeatherServiceProvider, proWeatherServiceProvider, advWeatherServiceProvider);
  }

  /**
   * Argument positions are open, pro, adv, the same order the constructor takes; swapping two
   * would wire a client to the wrong getter.
   */
  public static OpenWeatherServices newInstance(WeatherApi openWeatherService,
      WeatherApi proWeatherService, WeatherApi advWeatherService) {
    return new OpenWeatherServices(openWeatherService, proWeatherService, advWeatherService);
  }

  /**
   * Each provider's get() runs once per call, in the order open, pro, adv.
   */
  public static OpenWeatherServices provideInstance(
      Provider<WeatherApi> openWeatherServiceProvider,
      Provider<WeatherApi> proWeatherServiceProvider,
      Provider<WeatherApi> advWeatherServiceProvider) {
    return new OpenWeatherServices(openWeatherServiceProvider.get(), proWeatherServiceProvider.get(), advWeatherServiceProvider.get());
  }
}
