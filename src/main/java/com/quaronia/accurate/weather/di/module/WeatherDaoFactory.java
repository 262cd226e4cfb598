/*
 * Dagger factory that obtains WeatherDao by resolving WeatherDb from its provider and passing it
 * to AppModule.provideWeatherDao. Because the database is fetched before the module call, the
 * database binding must be resolvable first. A null DAO is rejected by Preconditions.checkNotNull.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.db.WeatherDao;
import com.quaronia.accurate.weather.db.WeatherDb;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @Description: 实现接口
 */
public final class WeatherDaoFactory implements Factory<WeatherDao> {
  private final AppModule module;

  private final Provider<WeatherDb> weatherDbProvider;

  public WeatherDaoFactory(AppModule module, Provider<WeatherDb> weatherDbProvider) {
    this.module = module;
    this.weatherDbProvider = weatherDbProvider;
  }

  public static WeatherDaoFactory create(AppModule module,
      Provider<WeatherDb> weatherDbProvider) {
    return new WeatherDaoFactory(module, weatherDbProvider);
  }

  public static WeatherDao injectWeatherDao(AppModule instance,
      Provider<WeatherDb> weatherDbProvider) {
    // weatherDbProvider.get() is called on every get(), so whether the same database is reused
    // depends on that provider's scope.
    return proxyWeatherDao(instance, weatherDbProvider.get());
  }

  public static WeatherDao proxyWeatherDao(AppModule instance, WeatherDb weatherDb) {
    return Preconditions.checkNotNull(instance.provideWeatherDao(weatherDb), StringLookup.decode("",""));
  }

  @Override
  public WeatherDao get() {
    return injectWeatherDao(module, weatherDbProvider);
  }
}
