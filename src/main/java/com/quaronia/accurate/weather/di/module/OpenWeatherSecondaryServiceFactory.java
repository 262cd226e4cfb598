package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.wm.weather.openweather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OpenWeatherSecondaryServiceFactory implements Factory<WeatherApi> {

    private final AppModule appModule;

    private final Provider<OkHttpClient> clientProvider;

    public OpenWeatherSecondaryServiceFactory(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        this.appModule = appModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public WeatherApi get() {
        return provideOpenWeatherSecondaryService(appModule, clientProvider);
    }

    public static OpenWeatherSecondaryServiceFactory create(AppModule appModule, Provider<OkHttpClient> clientProvider) {
        return new OpenWeatherSecondaryServiceFactory(appModule, clientProvider);
    }

    public static WeatherApi provideOpenWeatherSecondaryService(AppModule instance, Provider<OkHttpClient> clientProvider) {
        return proxyProvideOpenWeatherSecondaryService(instance, clientProvider.get());
    }

    public static WeatherApi proxyProvideOpenWeatherSecondaryService(AppModule instance, OkHttpClient client) {
        return Preconditions.checkNotNull(instance.provideProOpenWeatherApi(client), StringLookup.decode("",""));
    }
}
