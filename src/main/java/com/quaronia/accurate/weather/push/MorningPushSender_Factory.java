/*
 * Dagger factory for MorningPushSender that holds one provider per constructor dependency. Each
 * get() resolves every provider and builds a new instance, so this class does no caching itself.
 * The static helpers let generated code build an instance either from providers or from
 * dependencies that are already resolved.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.db.WeatherDb;
import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.wm.weather.accuapi.WeatherApi;

import javax.inject.Provider;

public final class MorningPushSender_Factory implements dagger.internal.Factory<MorningPushSender> {
    private final Provider<App> appProvider;
    private final Provider<LocationResolver> citiesProvider;
    private final Provider<WeatherApi> apiProvider;
    private final Provider<WeatherRepository> repositoryProvider;
    private final Provider<RemoteConfigManager> configProvider;
    private final Provider<WeatherDb> dbProvider;
    private final Provider<PushNotificationManager> deliveryProvider;

    /**
     * Stores the providers only. No dependency is resolved until get() is called.
     */
    public MorningPushSender_Factory(Provider<App> appProvider, Provider<LocationResolver> citiesProvider, Provider<WeatherApi> apiProvider, Provider<WeatherRepository> repositoryProvider, Provider<RemoteConfigManager> configProvider, Provider<WeatherDb> dbProvider, Provider<PushNotificationManager> deliveryProvider) {
        this.appProvider = appProvider;
        this.citiesProvider = citiesProvider;
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.dbProvider = dbProvider;
        this.deliveryProvider = deliveryProvider;
    }

    @Override
    public MorningPushSender get() {
        // Resolves the providers anew on every call, so each call yields a separate
        // MorningPushSender.
        return provideInstance(appProvider, citiesProvider, apiProvider, repositoryProvider, configProvider, dbProvider, deliveryProvider);
    }

    /**
     * Calls each provider's get() once, in constructor-parameter order, and passes the results
     * straight to the constructor.
     */
    public static MorningPushSender provideInstance(Provider<App> appProvider, Provider<LocationResolver> citiesProvider, Provider<WeatherApi> apiProvider, Provider<WeatherRepository> repositoryProvider, Provider<RemoteConfigManager> configProvider, Provider<WeatherDb> dbProvider, Provider<PushNotificationManager> deliveryProvider) {
        return new MorningPushSender(appProvider.get(), citiesProvider.get(), apiProvider.get(), repositoryProvider.get(), configProvider.get(), dbProvider.get(), deliveryProvider.get());
    }

    /**
     * Wraps the same seven providers in a new factory without resolving any of them.
     */
    public static MorningPushSender_Factory create(Provider<App> appProvider, Provider<LocationResolver> citiesProvider, Provider<WeatherApi> apiProvider, Provider<WeatherRepository> repositoryProvider, Provider<RemoteConfigManager> configProvider, Provider<WeatherDb> dbProvider, Provider<PushNotificationManager> deliveryProvider){
        return new MorningPushSender_Factory(appProvider, citiesProvider, apiProvider, repositoryProvider, configProvider, dbProvider, deliveryProvider);
    }

    /**
     * Skips the providers entirely. The database is passed whole, and the constructor extracts the
     * push DAO from it.
     */
    public static MorningPushSender newInstance(App app, LocationResolver cities, WeatherApi api, WeatherRepository repository, RemoteConfigManager config, WeatherDb db, PushNotificationManager delivery) {
        return new MorningPushSender(app,cities,api,repository, config, db, delivery);
    }
}
