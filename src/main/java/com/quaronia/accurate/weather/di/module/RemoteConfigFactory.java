/*
 * Adapts AppModule.provideRemoteConfig to Dagger's Factory interface for FirebaseRemoteConfig,
 * going from get() through provideRemoteConfig to proxyProvideRemoteConfig.
 */
package com.quaronia.accurate.weather.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quaronia.accurate.weather.StringLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule appModule;

  public RemoteConfigFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(appModule);
  }

  public static RemoteConfigFactory create(AppModule appModule) {
    return new RemoteConfigFactory(appModule);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance) {
    return proxyProvideRemoteConfig(instance);
  }

  /**
   * Calls the module each time and throws NullPointerException when it returns null, so a module
   * that returns null fails at injection rather than later.
   */
  public static FirebaseRemoteConfig proxyProvideRemoteConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), StringLookup.decode("",""));
  }
}
