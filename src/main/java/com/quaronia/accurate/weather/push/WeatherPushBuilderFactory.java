/*
 * Dagger factory that builds a new WeatherPushBuilder from the weather API, database and
 * notification-manager providers on every get(). It caches nothing, so any sharing of the builder
 * has to come from how this factory is wired.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.db.WeatherDb;
import com.wm.weather.accuapi.WeatherApi;
import dagger.internal.Factory;

public final class WeatherPushBuilderFactory implements Factory < WeatherPushBuilder > {
    private final javax.inject.Provider < WeatherApi > apiProvider;
    private final javax.inject.Provider < WeatherDb > dbProvider;
    private final javax.inject.Provider < PushNotificationManager > deliveryProvider;
    /**
     * Stores the providers only; none is resolved until a builder is made.
     */
    public WeatherPushBuilderFactory(javax.inject.Provider < WeatherApi > apiProvider, javax.inject.Provider < WeatherDb > dbProvider, javax.inject.Provider < PushNotificationManager > deliveryProvider) {
        this.apiProvider = apiProvider;
        this.dbProvider = dbProvider;
        this.deliveryProvider = deliveryProvider;
    }
    public static WeatherPushBuilderFactory create(javax.inject.Provider < WeatherApi > apiProvider, javax.inject.Provider < WeatherDb > dbProvider, javax.inject.Provider < PushNotificationManager > deliveryProvider) {
        return new WeatherPushBuilderFactory(apiProvider, dbProvider, deliveryProvider);
    }
    /**
     * For callers that already hold the three dependencies.
     */
    public static WeatherPushBuilder newInstance(WeatherApi api, WeatherDb db, PushNotificationManager delivery) {
        return new WeatherPushBuilder(api, db, delivery);
    }
    public static WeatherPushBuilder provideInstance(javax.inject.Provider < WeatherApi > apiProvider, javax.inject.Provider < WeatherDb > dbProvider, javax.inject.Provider < PushNotificationManager > deliveryProvider) {
        // Each provider is read once per build, in constructor parameter order.
        return new WeatherPushBuilder(apiProvider.get(), dbProvider.get(), deliveryProvider.get());
    }
    @Override
    public WeatherPushBuilder get() {
        // Every call yields a fresh builder.
        return provideInstance(apiProvider, dbProvider, deliveryProvider);
    }
}
