/*
 * Adapts AppModule.provideWorkScheduler to Dagger's Factory interface for RemoteUpdateManager,
 * with get() delegating through provideWork to proxyProvideWork.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.work.RemoteUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkProviderFactory implements Factory<RemoteUpdateManager> {
    private final AppModule appModule;

    public WorkProviderFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public RemoteUpdateManager get() {
        return provideWork(appModule);
    }

    public static WorkProviderFactory create(AppModule appModule) {
        return new WorkProviderFactory(appModule);
    }

    public static RemoteUpdateManager provideWork(AppModule instance) {
        return proxyProvideWork(instance);
    }

    /**
     * Each call asks the module anew and throws NullPointerException on a null result; being
     * static, it can be called without a factory instance.
     */
    public static RemoteUpdateManager proxyProvideWork(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideWorkScheduler(), StringLookup.decode("",""));
    }
}
