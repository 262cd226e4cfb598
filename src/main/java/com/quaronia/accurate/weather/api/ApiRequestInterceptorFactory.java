/*
 * Dagger factory for ApiRequestInterceptor. get asks the provider for a RemoteConfigManager on
 * every call and builds a new interceptor, caching nothing itself. The static create, newInstance
 * and provideInstance methods offer the same construction without an existing factory instance.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.internal.Factory;

public final class ApiRequestInterceptorFactory implements Factory<ApiRequestInterceptor> {
  private final javax.inject.Provider<RemoteConfigManager> repositoryProvider;

  public ApiRequestInterceptorFactory(javax.inject.Provider<RemoteConfigManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiRequestInterceptor get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApiRequestInterceptorFactory create(
      javax.inject.Provider<RemoteConfigManager> repositoryProvider) {
    return new ApiRequestInterceptorFactory(repositoryProvider);
  }

  public static ApiRequestInterceptor newInstance(RemoteConfigManager repository) {
    return new ApiRequestInterceptor(repository);
  }

  public static ApiRequestInterceptor provideInstance(
      javax.inject.Provider<RemoteConfigManager> repositoryProvider) {
    return new ApiRequestInterceptor(repositoryProvider.get());
  }
}
