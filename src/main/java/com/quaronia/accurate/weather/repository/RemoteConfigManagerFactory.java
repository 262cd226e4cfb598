/*
 * Dagger factory for RemoteConfigManager, in the same package so it can call the package-private
 * constructor. get() and provideInstance take one FirebaseRemoteConfig from the provider and build
 * a new manager per call.
 */
package com.quaronia.accurate.weather.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigManagerFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigManager get() {
    return provideInstance(remoteConfigProvider);
  }

  public static RemoteConfigManagerFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigManagerFactory(remoteConfigProvider);
  }

  /**
   * No provider involved; the caller supplies the config directly.
   */
  public static RemoteConfigManager newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigManager(firebaseRemoteConfig);
  }

  public static RemoteConfigManager provideInstance(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigManager(remoteConfigProvider.get());
  }
}
