/*
 * Supplies a WeatherDb by passing an App from its provider to AppModule.provideWeatherDb and
 * rejecting a null result. get, provideInstance and proxyProvideWeatherDb form the call chain, and
 * no instance is kept between calls.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.db.WeatherDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeatherDbProvider implements Factory<WeatherDb> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public WeatherDbProvider(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static WeatherDbProvider create(AppModule module, Provider<App> appProvider) {
    return new WeatherDbProvider(module, appProvider);
  }

  /**
   * Reads the App provider on every call, so the database is always built from the current App
   * instance.
   */
  public static WeatherDb provideInstance(AppModule module, Provider<App> appProvider) {
    return proxyProvideWeatherDb(module, appProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException when the module returns null.
   */
  public static WeatherDb proxyProvideWeatherDb(AppModule instance, App app) {
    // The module must not return null; the message is decoded at runtime
    return Preconditions.checkNotNull(instance.provideWeatherDb(app),
        StringLookup.decode("", ""));
  }

  @Override
  public WeatherDb get() {
    return provideInstance(module, appProvider);
  }
}
