/*
 * Dagger factory that makes a new LocationRepository from the WeatherDao provider on each get().
 * It caches nothing itself, so the class's singleton scope has to be applied where this factory is
 * wired.
 */
package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationRepository> {
  private final Provider<WeatherDao> daoProvider;

  public LocationRepositoryFactory(Provider<WeatherDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocationRepository get() {
    return provideInstance(daoProvider);
  }

  public static LocationRepositoryFactory create(Provider<WeatherDao> daoProvider) {
    return new LocationRepositoryFactory(daoProvider);
  }

  public static LocationRepository newInstance(WeatherDao dao) {
    return new LocationRepository(dao);
  }

  public static LocationRepository provideInstance(Provider<WeatherDao> daoProvider) {
    // Reads the DAO provider once per build.
    return new LocationRepository(daoProvider.get());
  }
}
