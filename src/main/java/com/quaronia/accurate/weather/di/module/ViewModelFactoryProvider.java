/*
 * Supplies ViewModelProvider.Factory instances by calling AppModule.provideViewModelFactory with a
 * UiComponent.Builder taken from a provider. get calls provideInstance, which calls the proxy
 * method that checks the module's result for null. This class caches nothing, so each get call
 * asks the module again.
 */
package com.quaronia.accurate.weather.di.module;

import androidx.lifecycle.ViewModelProvider;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.di.component.UiComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<UiComponent.Builder> viewModelSubComponentProvider;

  public ViewModelFactoryProvider(AppModule module,
      Provider<UiComponent.Builder> viewModelSubComponentProvider) {
    this.module = module;
    this.viewModelSubComponentProvider = viewModelSubComponentProvider;
  }

  /**
   * Static factory matching the constructor, so callers can build the provider without using new.
   */
  public static ViewModelFactoryProvider create(AppModule module,
      Provider<UiComponent.Builder> viewModelSubComponentProvider) {
    return new ViewModelFactoryProvider(module, viewModelSubComponentProvider);
  }

  /**
   * Pulls a UiComponent.Builder from the provider on every call, so each invocation passes
   * whatever instance that provider supplies at that moment.
   */
  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<UiComponent.Builder> viewModelSubComponentProvider) {
    return proxyProvideViewModelFactory(module, viewModelSubComponentProvider.get());
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException;
   * otherwise it returns the factory unchanged.
   */
  public static ViewModelProvider.Factory proxyProvideViewModelFactory(AppModule instance,
      UiComponent.Builder viewModelSubComponent) {
    // The module must not return null; the message is decoded at runtime
    return Preconditions.checkNotNull(instance.provideViewModelFactory(viewModelSubComponent),
        StringLookup.decode("", ""));
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, viewModelSubComponentProvider);
  }
}
