/*
 * Dagger factory for AlertPushBuilder. get resolves the WeatherApi and WeatherDb providers on
 * every call and builds a new builder each time.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.db.WeatherDb;
import com.wm.weather.accuapi.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertPushBuilderFactory implements Factory<AlertPushBuilder> {
  private final Provider<WeatherApi> apiProvider;

  private final Provider<WeatherDb> dbProvider;

  public AlertPushBuilderFactory(Provider<WeatherApi> apiProvider, Provider<WeatherDb> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  public static AlertPushBuilderFactory create(Provider<WeatherApi> apiProvider,
      Provider<WeatherDb> dbProvider) {
    return new AlertPushBuilderFactory(apiProvider, dbProvider);
  }

  /**
   * Used when both dependencies are already resolved; it makes no provider calls.
   */
  public static AlertPushBuilder newInstance(WeatherApi api, WeatherDb db) {
    return new AlertPushBuilder(api, db);
  }

  public static AlertPushBuilder provideInstance(Provider<WeatherApi> apiProvider,
      Provider<WeatherDb> dbProvider) {
    // The api is resolved before the db, in the order of the AlertPushBuilder constructor
    // arguments.
    return new AlertPushBuilder(apiProvider.get(), dbProvider.get());
  }

  @Override
  public AlertPushBuilder get() {
    return provideInstance(apiProvider, dbProvider);
  }
}
