/*
 * Dagger factory that supplies Context by taking the App from appProvider and passing it through
 * AppModule.provideContext. The App is resolved on each get(), and the module's result is
 * null-checked with Preconditions.checkNotNull before it is returned.
 */
package com.quaronia.accurate.weather.di.module;

import android.content.Context;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @Description: 实现provide的接口
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public ContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ContextFactory create(AppModule module, Provider<App> appProvider) {
    return new ContextFactory(module, appProvider);
  }

  public static Context injectContext(AppModule instance, Provider<App> appProvider) {
    // appProvider.get() runs before the module call; if it throws, the module is never reached.
    return proxyContext(instance, appProvider.get());
  }

  public static Context proxyContext(AppModule instance, App localContext) {
    return Preconditions.checkNotNull(instance.provideContext(localContext), StringLookup.decode("",""));
  }

  @Override
  public Context get() {
    return injectContext(module, appProvider);
  }
}
