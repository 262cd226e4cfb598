/*
 * Dagger factory for the base OkHttpClient, which takes no dependencies: get() goes through
 * injectBaseOkHttpClient and proxyBaseOkHttpClient to AppModule.provideBaseOkHttpClient.
 * Preconditions.checkNotNull turns a null return into NullPointerException, and each get() call
 * reaches the module method again.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * @Description: 使用接口提供对象
 */
public final class BaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public BaseOkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  public static BaseOkHttpClientFactory create(AppModule module) {
    return new BaseOkHttpClientFactory(module);
  }

  public static OkHttpClient injectBaseOkHttpClient(AppModule instance) {
    return proxyBaseOkHttpClient(instance);
  }

  public static OkHttpClient proxyBaseOkHttpClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseOkHttpClient(), StringLookup.decode("",""));
  }

  @Override
  public OkHttpClient get() {
    return injectBaseOkHttpClient(module);
  }
}
