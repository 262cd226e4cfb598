/*
 * Dagger factory that builds a PushNotificationManager from providers of App, WeatherDb and
 * LocationResolver. Each get() call reads all three providers and constructs a new manager, and
 * the static helpers let generated code build one from providers or from already resolved
 * instances.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.db.WeatherDb;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushNotificationManagerFactory implements Factory<PushNotificationManager> {

    private final Provider<App> app;

    private final Provider<WeatherDb> db;

    private final Provider<LocationResolver> cities;

    public PushNotificationManagerFactory(Provider<App> appProvider, Provider<WeatherDb> dbProvider, Provider<LocationResolver> citiesProvider) {
        this.app = appProvider;
        this.db = dbProvider;
        this.cities = citiesProvider;
    }

    public static PushNotificationManagerFactory create(Provider<App> appProvider, Provider<WeatherDb> dbProvider, Provider<LocationResolver> citiesProvider) {
        return new PushNotificationManagerFactory(appProvider, dbProvider, citiesProvider);
    }

    /**
     * Takes the dependencies already resolved, so no provider is consulted here.
     */
    public static PushNotificationManager newInstance(App app, WeatherDb weatherDb, LocationResolver locationResolver) {
        return new PushNotificationManager(app, weatherDb, locationResolver);
    }

    /**
     * Calls get() on each provider once, in the order app, database, location resolver, before
     * constructing the manager.
     */
    public static PushNotificationManager provide(Provider<App> appProvider, Provider<WeatherDb> dbProvider, Provider<LocationResolver> citiesProvider) {
        return new PushNotificationManager(appProvider.get(), dbProvider.get(), citiesProvider.get());
    }

    @Override
    public PushNotificationManager get() {
        return provide(this.app, this.db, this.cities);
    }
}
