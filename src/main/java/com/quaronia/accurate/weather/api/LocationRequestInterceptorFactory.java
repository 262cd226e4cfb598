/*
 * Dagger factory for LocationRequestInterceptor. get asks the provider for a RemoteConfigManager
 * on each call and returns a new interceptor, holding no instance between calls. The static
 * create, newInstance and provideInstance methods build the same objects without an existing
 * factory.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.internal.Factory;

public final class LocationRequestInterceptorFactory implements Factory<LocationRequestInterceptor> {
  private final javax.inject.Provider<RemoteConfigManager> repositoryProvider;

  public LocationRequestInterceptorFactory(javax.inject.Provider<RemoteConfigManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationRequestInterceptor get() {
    return newInstance(repositoryProvider.get());
  }

  public static LocationRequestInterceptorFactory create(
      javax.inject.Provider<RemoteConfigManager> repositoryProvider) {
    return new LocationRequestInterceptorFactory(repositoryProvider);
  }

  public static LocationRequestInterceptor newInstance(RemoteConfigManager repository) {
    return new LocationRequestInterceptor(repository);
  }

  public static LocationRequestInterceptor provideInstance(
      javax.inject.Provider<RemoteConfigManager> repositoryProvider) {
    return new LocationRequestInterceptor(repositoryProvider.get());
  }
}
