package com.quaronia.accurate.weather.repository;

import com.quaronia.accurate.weather.db.WeatherDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final Provider<WeatherDao> daoProvider;

  public WeatherRepositoryFactory(Provider<WeatherDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideInstance(daoProvider);
  }

  public static WeatherRepositoryFactory create(Provider<WeatherDao> daoProvider) {
    return new WeatherRepositoryFactory(daoProvider);
  }

  public static WeatherRepository newInstance(WeatherDao dao) {
    return new WeatherRepository(dao);
  }

  public static WeatherRepository provideInstance(Provider<WeatherDao> daoProvider) {
    return new WeatherRepository(daoProvider.get());
  }
}
