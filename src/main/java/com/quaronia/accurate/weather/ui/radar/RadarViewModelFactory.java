/*
 * Dagger factory whose get() builds a new RadarViewModel on every call, taking a WeatherDataStore
 * from the injected provider at that moment. The static helpers let generated code build the model
 * from a provider or from a store it already has.
 */
package com.quaronia.accurate.weather.ui.radar;

import javax.inject.Provider;

import com.quaronia.accurate.weather.global.WeatherDataStore;

import dagger.internal.Factory;

public final class RadarViewModelFactory implements Factory<RadarViewModel> {
  private final Provider<WeatherDataStore> globalDataSourceProvider;

  public RadarViewModelFactory(Provider<WeatherDataStore> globalDataSourceProvider) {
    this.globalDataSourceProvider = globalDataSourceProvider;
  }

  public static RadarViewModelFactory create(
      Provider<WeatherDataStore> globalDataSourceProvider) {
    return new RadarViewModelFactory(globalDataSourceProvider);
  }

  public static RadarViewModel createViewModel(WeatherDataStore globalDataSource) {
    return new RadarViewModel(globalDataSource);
  }

  public static RadarViewModel provideViewModel(
      Provider<WeatherDataStore> globalDataSourceProvider) {
    return new RadarViewModel(globalDataSourceProvider.get());
  }

  @Override
  public RadarViewModel get() {
    return provideViewModel(globalDataSourceProvider);
  }
}
