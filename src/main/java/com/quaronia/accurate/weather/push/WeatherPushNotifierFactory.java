/*
 * Dagger factory for WeatherPushNotifier, which is built from nine dependencies: the app, location
 * resolver, weather API, remote config, database, notification manager, morning sender and two
 * push builders. get() goes through provide, which pulls one instance from every provider and
 * calls the constructor, so each get() makes a new notifier. create and newInstance are the static
 * entry points for callers holding providers or ready instances.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.wm.weather.accuapi.WeatherApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeatherPushNotifierFactory implements Factory<WeatherPushNotifier> {

    private final Provider<App> app;

    private final Provider<LocationResolver> cities;

    private final Provider<WeatherApi> api;

    private final Provider<RemoteConfigManager> config;

    private final Provider<WeatherDb> db;

    private final Provider<PushNotificationManager> delivery;

    private final Provider<MorningPushSender> morning;

    private final Provider<AlertPushBuilder> risks;

    private final Provider<WeatherPushBuilder> subScenes;

    /**
     * Keeps the providers only; nothing is resolved until get().
     */
    public WeatherPushNotifierFactory(Provider<App> appProvider, Provider<LocationResolver> citiesProvider, Provider<WeatherApi> apiProvider, Provider<RemoteConfigManager> configProvider, Provider<WeatherDb> dbProvider, Provider<PushNotificationManager> deliveryProvider, Provider<MorningPushSender> morningProvider, Provider<AlertPushBuilder> risksProvider, Provider<WeatherPushBuilder> subScenesProvider) {
        this.app = appProvider;
        this.cities = citiesProvider;
        this.api = apiProvider;
        this.config = configProvider;
        this.db = dbProvider;
        this.delivery = deliveryProvider;
        this.morning = morningProvider;
        this.risks = risksProvider;
        this.subScenes = subScenesProvider;
    }

    public static WeatherPushNotifierFactory create(Provider<App> appProvider, Provider<LocationResolver> citiesProvider, Provider<WeatherApi> apiProvider, Provider<RemoteConfigManager> configProvider, Provider<WeatherDb> dbProvider, Provider<PushNotificationManager> deliveryProvider, Provider<MorningPushSender> morningProvider, Provider<AlertPushBuilder> risksProvider, Provider<WeatherPushBuilder> subScenesProvider) {
        return new WeatherPushNotifierFactory(appProvider, citiesProvider, apiProvider, configProvider, dbProvider, deliveryProvider, morningProvider, risksProvider, subScenesProvider);
    }

    /**
     * The two builders arrive as Object and are cast to AlertPushBuilder and WeatherPushBuilder;
     * passing any other type throws ClassCastException here.
     */
    public static WeatherPushNotifier newInstance(App app, LocationResolver locationResolver, WeatherApi weatherApi, RemoteConfigManager remoteConfigManager, WeatherDb weatherDb, PushNotificationManager pushNotificationManager, MorningPushSender morningPushSender, Object alertPushBuilder, Object weatherPushBuilder) {
        return new WeatherPushNotifier(app, locationResolver, weatherApi, remoteConfigManager, weatherDb, pushNotificationManager, morningPushSender, (AlertPushBuilder) alertPushBuilder, (WeatherPushBuilder) weatherPushBuilder);
    }

    public static WeatherPushNotifier provide(Provider<App> appProvider, Provider<LocationResolver> citiesProvider, Provider<WeatherApi> apiProvider, Provider<RemoteConfigManager> configProvider, Provider<WeatherDb> dbProvider, Provider<PushNotificationManager> deliveryProvider, Provider<MorningPushSender> morningProvider, Provider<AlertPushBuilder> risksProvider, Provider<WeatherPushBuilder> subScenesProvider) {
        // Providers are read in the constructor's parameter order, and each call resolves all nine
        // anew.
        return new WeatherPushNotifier(appProvider.get(), citiesProvider.get(), apiProvider.get(), configProvider.get(), dbProvider.get(), deliveryProvider.get(), morningProvider.get(), risksProvider.get(), subScenesProvider.get());
    }

    @Override
    public WeatherPushNotifier get() {
        // Delegates with the stored providers, so the result matches a direct provide call.
        return provide(this.app, this.cities, this.api, this.config, this.db, this.delivery, this.morning, this.risks, this.subScenes);
    }
}
