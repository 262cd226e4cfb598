/*
 * Adapts AppModule.provideOpenWeatherApi to Dagger's Factory interface, building the WeatherApi
 * from an OkHttpClient. get() runs through provideOpenWeatherService, which pulls a client from
 * the provider, and then through proxyProvideOpenWeatherService, which hands that client to the
 * module and rejects a null result with NullPointerException.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.openweather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OpenWeatherServiceFactory implements Factory<WeatherApi> {

    private final AppModule appModule;

    private final Provider<OkHttpClient> clientProvider;

    public OpenWeatherServiceFactory(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        this.appModule = appModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public WeatherApi get() {
        return provideOpenWeatherService(appModule, clientProvider);
    }

    public static OpenWeatherServiceFactory create(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        return new OpenWeatherServiceFactory(appModule, clientProvider);
    }

    /**
     * The client provider is asked on every call, so whether requests share one client depends on
     * how that provider is scoped.
     */
    public static WeatherApi provideOpenWeatherService(AppModule instance, Provider<OkHttpClient> clientProvider) {
        return proxyProvideOpenWeatherService(instance, clientProvider.get());
    }

    public static WeatherApi proxyProvideOpenWeatherService(AppModule instance, OkHttpClient client) {
        return Preconditions.checkNotNull(instance.provideOpenWeatherApi(client), StringLookup.decode("",""));
    }
}
