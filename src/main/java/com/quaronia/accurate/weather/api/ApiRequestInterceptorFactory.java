package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.internal.Factory;

public final class ApiRequestInterceptorFactory implements Factory<ApiRequestInterceptor> {
  private final m5.c_2<RemoteConfigManager> repositoryProvider;

  public ApiRequestInterceptorFactory(m5.c_2<RemoteConfigManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiRequestInterceptor get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApiRequestInterceptorFactory create(
      m5.c_2<RemoteConfigManager> repositoryProvider) {
    return new ApiRequestInterceptorFactory(repositoryProvider);
  }

  public static ApiRequestInterceptor newInstance(RemoteConfigManager repository) {
    return new ApiRequestInterceptor(repository);
  }

  public static ApiRequestInterceptor provideInstance(
      m5.c_2<RemoteConfigManager> repositoryProvider) {
    return new ApiRequestInterceptor(repositoryProvider.get());
  }
}
