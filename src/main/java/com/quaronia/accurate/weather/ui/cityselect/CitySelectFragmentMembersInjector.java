/*
 * Dagger members injector that fills CitySelectFragment.viewModelFactory from a factory provider.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelectFragmentMembersInjector implements MembersInjector<CitySelectFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CitySelectFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.factoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CitySelectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CitySelectFragmentMembersInjector(viewModelFactoryProvider);
  }

  /**
   * Writes the package-private field directly, so it can run without going through a provider.
   */
  public static void injectViewModelFactory(CitySelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(CitySelectFragment instance) {
    // Asks the provider for a factory on each call, so every injected fragment receives whatever
    // instance the provider returns then.
    injectViewModelFactory(instance, factoryProvider.get());
  }
}
