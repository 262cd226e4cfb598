package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.App;

import dagger.internal.Factory;

public final class PushPreviewNotifierFactory implements
    Factory<PushPreviewNotifier> {
  private final m5.c_2<App> appProvider;

  private final m5.c_2<LocationResolver> citiesProvider;

  private final m5.c_2<PreviewBuilder> realProvider;

  private final m5.c_2<WeatherPushBuilder> subScenesProvider;

  public PushPreviewNotifierFactory(m5.c_2<App> appProvider,
      m5.c_2<LocationResolver> citiesProvider,
      m5.c_2<PreviewBuilder> realProvider,
      m5.c_2<WeatherPushBuilder> subScenesProvider) {
    this.appProvider = appProvider;
    this.citiesProvider = citiesProvider;
    this.realProvider = realProvider;
    this.subScenesProvider = subScenesProvider;
  }

  @Override
  public PushPreviewNotifier get() {
    return provideInstance(appProvider, citiesProvider, realProvider, subScenesProvider);
  }

  public static PushPreviewNotifierFactory create(m5.c_2<App> appProvider,
      m5.c_2<LocationResolver> citiesProvider,
      m5.c_2<PreviewBuilder> realProvider,
      m5.c_2<WeatherPushBuilder> subScenesProvider) {
    return new PushPreviewNotifierFactory(
        appProvider, citiesProvider, realProvider, subScenesProvider);
  }

  public static PushPreviewNotifier newInstance(App app,
      LocationResolver cities, Object real, Object subScenes) {
    return new PushPreviewNotifier(app, cities, (PreviewBuilder) real,
        (WeatherPushBuilder) subScenes);
  }

  public static PushPreviewNotifier provideInstance(m5.c_2<App> appProvider,
      m5.c_2<LocationResolver> citiesProvider,
      m5.c_2<PreviewBuilder> realProvider,
      m5.c_2<WeatherPushBuilder> subScenesProvider) {
    return new PushPreviewNotifier(appProvider.get(), citiesProvider.get(), realProvider.get(),
        subScenesProvider.get());
  }
}
