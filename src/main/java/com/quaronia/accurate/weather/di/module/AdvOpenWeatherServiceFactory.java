/*
 * Dagger factory that supplies WeatherApi by passing an OkHttpClient to
 * AppModule.provideAdvOpenWeatherApi. Every get call resolves the client provider again and asks
 * the module again; this class caches nothing.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.openweather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AdvOpenWeatherServiceFactory implements Factory<WeatherApi> {
    private final AppModule appModule;

    private final Provider<OkHttpClient> clientProvider;

    public AdvOpenWeatherServiceFactory(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        this.appModule = appModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public WeatherApi get() {
        // The instance method delegates to the static path, so Dagger can call either one.
        return provideAdvOpenWeatherService(appModule, clientProvider);
    }

    public static AdvOpenWeatherServiceFactory create(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        return new AdvOpenWeatherServiceFactory(appModule, clientProvider);
    }

    public static WeatherApi provideAdvOpenWeatherService(AppModule instance, Provider<OkHttpClient> clientProvider) {
        return proxyProvideAdvOpenWeatherService(instance, clientProvider.get());
    }

    public static WeatherApi proxyProvideAdvOpenWeatherService(AppModule instance, OkHttpClient client) {
        // checkNotNull throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNull(instance.provideAdvOpenWeatherApi(client), StringLookup.decode("",""));
    }
}
