/*
 * Dagger factory that supplies WeatherApi through AppModule.provideProOpenWeatherApi, with the
 * OkHttpClient taken from clientProvider. Nothing is cached: each get call resolves the client and
 * asks the module again.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.openweather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProOpenWeatherServiceFactory implements Factory<WeatherApi> {

    private final AppModule appModule;

    private final Provider<OkHttpClient> clientProvider;

    public ProOpenWeatherServiceFactory(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        this.appModule = appModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public WeatherApi get() {
        // Same work as the static provideProOpenWeatherService, which Dagger may call directly.
        return provideProOpenWeatherService(appModule, clientProvider);
    }

    public static ProOpenWeatherServiceFactory create(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        return new ProOpenWeatherServiceFactory(appModule, clientProvider);
    }

    public static WeatherApi provideProOpenWeatherService(AppModule instance, Provider<OkHttpClient> clientProvider) {
        return proxyProvideProOpenWeatherService(instance, clientProvider.get());
    }

    public static WeatherApi proxyProvideProOpenWeatherService(AppModule instance, OkHttpClient client) {
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(instance.provideProOpenWeatherApi(client), StringLookup.decode("",""));
    }
}
