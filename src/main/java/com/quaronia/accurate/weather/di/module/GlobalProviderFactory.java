/*
 * Adapts AppModule.provideGlobalConfig to Dagger's Factory interface for WeatherDataStore. get()
 * passes through provideGlobal to proxyProvideGlobal, which calls the module method and throws
 * NullPointerException if that method returns null.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.global.WeatherDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalProviderFactory implements Factory<WeatherDataStore> {
    private final AppModule appModule;

    public GlobalProviderFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    /**
     * Nothing is cached here: every get() calls the module method again, so any single-instance
     * behaviour must come from the module or from a scoping wrapper.
     */
    @Override
    public WeatherDataStore get() {
        return provideGlobal(appModule);
    }

    public static GlobalProviderFactory create(AppModule appModule) {
        return new GlobalProviderFactory(appModule);
    }

    public static WeatherDataStore provideGlobal(AppModule instance) {
        return proxyProvideGlobal(instance);
    }

    public static WeatherDataStore proxyProvideGlobal(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideGlobalConfig(), StringLookup.decode("",""));
    }
}
