package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.openweather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OpenWeatherTertiaryServiceFactory implements Factory<WeatherApi> {

    private final AppModule appModule;

    private final Provider<OkHttpClient> clientProvider;

    public OpenWeatherTertiaryServiceFactory(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        this.appModule = appModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public WeatherApi get() {
        return provideOpenWeatherTertiaryService(appModule, clientProvider);
    }

    public static OpenWeatherTertiaryServiceFactory create(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        return new OpenWeatherTertiaryServiceFactory(appModule, clientProvider);
    }

    public static WeatherApi provideOpenWeatherTertiaryService(AppModule instance, Provider<OkHttpClient> clientProvider) {
        return proxyProvideOpenWeatherTertiaryService(instance, clientProvider.get());
    }

    public static WeatherApi proxyProvideOpenWeatherTertiaryService(AppModule instance, OkHttpClient client) {
        return Preconditions.checkNotNull(instance.provideOpenWeatherApi(client), StringLookup.decode("",""));
    }
}
