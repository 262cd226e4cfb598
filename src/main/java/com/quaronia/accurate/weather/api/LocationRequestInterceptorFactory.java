package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.internal.Factory;

public final class LocationRequestInterceptorFactory implements Factory<LocationRequestInterceptor> {
  private final m5.c_2<RemoteConfigManager> repositoryProvider;

  public LocationRequestInterceptorFactory(m5.c_2<RemoteConfigManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationRequestInterceptor get() {
    return newInstance(repositoryProvider.get());
  }

  public static LocationRequestInterceptorFactory create(
      m5.c_2<RemoteConfigManager> repositoryProvider) {
    return new LocationRequestInterceptorFactory(repositoryProvider);
  }

  public static LocationRequestInterceptor newInstance(RemoteConfigManager repository) {
    return new LocationRequestInterceptor(repository);
  }

  public static LocationRequestInterceptor provideInstance(
      m5.c_2<RemoteConfigManager> repositoryProvider) {
    return new LocationRequestInterceptor(repositoryProvider.get());
  }
}
