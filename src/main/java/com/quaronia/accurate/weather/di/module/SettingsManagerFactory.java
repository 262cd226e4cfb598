/*
 * Dagger factory for AppSettings with no inputs. get() calls injectSettingsManager, which calls
 * proxySettingsManager, which asks AppModule.provideSettingsManager and null-checks the answer.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @Description: 实现提供对象的工厂接口
 */
public final class SettingsManagerFactory implements Factory<AppSettings> {
  private final AppModule module;

  public SettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  public static SettingsManagerFactory create(AppModule module) {
    return new SettingsManagerFactory(module);
  }

  public static AppSettings injectSettingsManager(AppModule instance) {
    return proxySettingsManager(instance);
  }

  public static AppSettings proxySettingsManager(AppModule instance) {
    // Throws NullPointerException with the looked-up message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSettingsManager(), StringLookup.decode("",""));
  }

  @Override
  public AppSettings get() {
    return injectSettingsManager(module);
  }
}
