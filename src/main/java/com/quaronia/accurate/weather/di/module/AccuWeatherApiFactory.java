/*
 * Dagger factory that yields the Retrofit WeatherApi by passing the client from clientProvider to
 * AppModule.provideAccuWeatherApi. get() resolves the client on each call and then invokes the
 * module. A null result fails in Preconditions.checkNotNull instead of being returned.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.accuapi.WeatherApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AccuWeatherApiFactory implements Factory<WeatherApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  public AccuWeatherApiFactory(AppModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static AccuWeatherApiFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider) {
    return new AccuWeatherApiFactory(module, clientProvider);
  }

  public static WeatherApi injectAccuWeatherApi(AppModule instance,
      Provider<OkHttpClient> clientProvider) {
    return proxyAccuWeatherApi(instance, clientProvider.get());
  }

  public static WeatherApi proxyAccuWeatherApi(AppModule instance, OkHttpClient client) {
    // Nothing here caches the result; every call reaches the module method.
    return Preconditions.checkNotNull(instance.provideAccuWeatherApi(client), StringLookup.decode("",""));
  }

  @Override
  public WeatherApi get() {
    return injectAccuWeatherApi(module, clientProvider);
  }
}
