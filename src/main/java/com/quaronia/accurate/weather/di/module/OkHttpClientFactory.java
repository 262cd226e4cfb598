package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule appModule;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<com.quaronia.accurate.weather.api.LocationRequestInterceptor> interceptorProvider;

    public OkHttpClientFactory(AppModule appModule, Provider<OkHttpClient> clientProvider, Provider<com.quaronia.accurate.weather.api.LocationRequestInterceptor> interceptorProvider) {
        this.appModule = appModule;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(appModule, clientProvider, interceptorProvider);
    }

    public static OkHttpClientFactory create(AppModule appModule, Provider<OkHttpClient> clientProvider, Provider<com.quaronia.accurate.weather.api.LocationRequestInterceptor> interceptorProvider) {
        return new OkHttpClientFactory(appModule, clientProvider, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(AppModule instance, Provider<OkHttpClient> clientProvider, Provider<com.quaronia.accurate.weather.api.LocationRequestInterceptor> interceptorProvider) {
        return proxyProvideOkHttpClient(instance, clientProvider.get(), interceptorProvider.get());
    }

    public static OkHttpClient proxyProvideOkHttpClient(AppModule instance, OkHttpClient client, com.quaronia.accurate.weather.api.LocationRequestInterceptor requestInterceptor) {
        return Preconditions.checkNotNull(instance.provideOpenOkHttpClient(client, requestInterceptor), StringLookup.decode("",""));
    }
}
