/*
 * Dagger factory that produces the Accu weather OkHttpClient by delegating to
 * AppModule.provideAccuOkHttpClient. get() runs injectAccuOkHttpClient, which resolves the base
 * client and the ApiRequestInterceptor from their providers at call time, then
 * proxyAccuOkHttpClient, which calls the module and passes the result through
 * Preconditions.checkNotNull. Nothing in this class caches the client, so each get() call reaches
 * the module method again.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.api.ApiRequestInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * @Description: 实现接口
 */
public final class AccuOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Supplies the client that the module extends; it is read on every get(), not at construction.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ApiRequestInterceptor> interceptorProvider;

  public AccuOkHttpClientFactory(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<ApiRequestInterceptor> interceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  public static AccuOkHttpClientFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ApiRequestInterceptor> interceptorProvider) {
    return new AccuOkHttpClientFactory(module, clientProvider, interceptorProvider);
  }

  public static OkHttpClient injectAccuOkHttpClient(AppModule instance,
      Provider<OkHttpClient> clientProvider,
      Provider<ApiRequestInterceptor> interceptorProvider) {
    // Both providers are resolved here, client first, before the module method runs.
    return proxyAccuOkHttpClient(instance, clientProvider.get(), interceptorProvider.get());
  }

  public static OkHttpClient proxyAccuOkHttpClient(AppModule instance, OkHttpClient okClient,
      ApiRequestInterceptor requestInterceptor) {
    // checkNotNull throws NullPointerException carrying the looked-up message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAccuOkHttpClient(okClient, requestInterceptor), StringLookup.decode("",""));
  }

  @Override
  public OkHttpClient get() {
    return injectAccuOkHttpClient(module, clientProvider, interceptorProvider);
  }
}
