/*
 * Dagger members injector for WeatherFragment. It keeps a Provider for the
 * ViewModelProvider.Factory, and on each injectMembers call it takes a factory from that provider
 * and writes it into the fragment's viewModelFactory field. The static injectViewModelFactory does
 * the field write on its own, for callers that already hold a factory.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragmentMembersInjector implements MembersInjector<WeatherFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeatherFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeatherFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeatherFragmentMembersInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private and visible from this
   * package.
   */
  public static void injectViewModelFactory(
      WeatherFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    // The provider is queried on every injection; whether each fragment receives the same factory
    // depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
