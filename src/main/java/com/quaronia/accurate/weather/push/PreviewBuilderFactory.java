/*
 * Creates PreviewBuilder instances for dependency injection, reading the WeatherApi from its
 * provider on every get(), so each call constructs a new builder.
 */
package com.quaronia.accurate.weather.push;

import com.wm.weather.accuapi.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewBuilderFactory implements Factory<PreviewBuilder> {
  private final Provider<WeatherApi> apiProvider;

  public PreviewBuilderFactory(Provider<WeatherApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static PreviewBuilderFactory create(Provider<WeatherApi> apiProvider) {
    return new PreviewBuilderFactory(apiProvider);
  }

  /**
   * Builds a builder from an API already in hand, bypassing the provider.
   */
  public static PreviewBuilder newInstance(WeatherApi api) {
    return new PreviewBuilder(api);
  }

  public static PreviewBuilder provideInstance(Provider<WeatherApi> apiProvider) {
    return new PreviewBuilder(apiProvider.get());
  }

  @Override
  public PreviewBuilder get() {
    return provideInstance(apiProvider);
  }
}
