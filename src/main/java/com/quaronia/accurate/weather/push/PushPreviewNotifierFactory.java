/*
 * Dagger factory that builds PushPreviewNotifier from four providers of its constructor arguments.
 * get delegates to provideInstance, which resolves each provider once and passes the results to
 * the constructor; newInstance takes dependencies that are already resolved, and create only wraps
 * the providers. The factory caches nothing, so each call to get constructs a new notifier and
 * resolves the providers again.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.App;

import dagger.internal.Factory;

public final class PushPreviewNotifierFactory implements
    Factory<PushPreviewNotifier> {
  /**
   * Providers are held unresolved and are called only when an instance is built, not when the
   * factory is created.
   */
  private final javax.inject.Provider<App> appProvider;

  private final javax.inject.Provider<LocationResolver> citiesProvider;

  private final javax.inject.Provider<PreviewBuilder> realProvider;

  private final javax.inject.Provider<WeatherPushBuilder> subScenesProvider;

  public PushPreviewNotifierFactory(javax.inject.Provider<App> appProvider,
      javax.inject.Provider<LocationResolver> citiesProvider,
      javax.inject.Provider<PreviewBuilder> realProvider,
      javax.inject.Provider<WeatherPushBuilder> subScenesProvider) {
    this.appProvider = appProvider;
    this.citiesProvider = citiesProvider;
    this.realProvider = realProvider;
    this.subScenesProvider = subScenesProvider;
  }

  /**
   * Resolves all four dependencies on every call, because no instance is stored in this class.
   */
  @Override
  public PushPreviewNotifier get() {
    return provideInstance(appProvider, citiesProvider, realProvider, subScenesProvider);
  }

  public static PushPreviewNotifierFactory create(javax.inject.Provider<App> appProvider,
      javax.inject.Provider<LocationResolver> citiesProvider,
      javax.inject.Provider<PreviewBuilder> realProvider,
      javax.inject.Provider<WeatherPushBuilder> subScenesProvider) {
    return new PushPreviewNotifierFactory(
        appProvider, citiesProvider, realProvider, subScenesProvider);
  }

  /**
   * Lets the constructor be used with dependencies that were obtained elsewhere, without going
   * through providers.
   */
  public static PushPreviewNotifier newInstance(App app,
      LocationResolver cities, PreviewBuilder real, WeatherPushBuilder subScenes) {
    return new PushPreviewNotifier(app, cities, real,
        subScenes);
  }

  /**
   * Providers are resolved in the order of the constructor parameters: app, location resolver,
   * preview builder and then push builder.
   */
  public static PushPreviewNotifier provideInstance(javax.inject.Provider<App> appProvider,
      javax.inject.Provider<LocationResolver> citiesProvider,
      javax.inject.Provider<PreviewBuilder> realProvider,
      javax.inject.Provider<WeatherPushBuilder> subScenesProvider) {
    return new PushPreviewNotifier(appProvider.get(), citiesProvider.get(), realProvider.get(),
        subScenesProvider.get());
  }
}
