/*
 * Dagger factory that builds the OkHttpClient for the weather API. It passes a base OkHttpClient
 * and a LocationRequestInterceptor, both taken from providers, to
 * AppModule.provideOpenOkHttpClient. Each get call resolves both providers and calls the module
 * again, so no client is kept here. The two Provider<OkHttpClient> values are distinct:
 * clientProvider is the input, and this factory is the output.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OpenOkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule appModule;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<com.quaronia.accurate.weather.api.LocationRequestInterceptor> interceptorProvider;

    public OpenOkHttpClientFactory(AppModule appModule, Provider<OkHttpClient> clientProvider, Provider<com.quaronia.accurate.weather.api.LocationRequestInterceptor> interceptorProvider) {
        this.appModule = appModule;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Delegates to the static path, which Dagger may also call directly.
        return provideOkHttpClient(appModule, clientProvider, interceptorProvider);
    }

    public static OpenOkHttpClientFactory create(AppModule appModule, Provider<OkHttpClient> clientProvider, Provider<com.quaronia.accurate.weather.api.LocationRequestInterceptor> interceptorProvider) {
        return new OpenOkHttpClientFactory(appModule, clientProvider, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(AppModule instance, Provider<OkHttpClient> clientProvider, Provider<com.quaronia.accurate.weather.api.LocationRequestInterceptor> interceptorProvider) {
        // The client is resolved before the interceptor, which is the argument order of
        // provideOpenOkHttpClient.
        return proxyProvideOkHttpClient(instance, clientProvider.get(), interceptorProvider.get());
    }

    public static OkHttpClient proxyProvideOkHttpClient(AppModule instance, OkHttpClient client, com.quaronia.accurate.weather.api.LocationRequestInterceptor requestInterceptor) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(instance.provideOpenOkHttpClient(client, requestInterceptor), StringLookup.decode("",""));
    }
}
