/*
 * Sets WeatherHomeFragment's package-visible viewModelFactory field from a Provider, taking a
 * fresh value from it on each injectMembers call. Injection must run before onActivityCreated,
 * which reads the factory to obtain the view model.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeatherHomeFragmentMembersInjector implements MembersInjector<WeatherHomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeatherHomeFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeatherHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeatherHomeFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeatherHomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeatherHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, which is possible only because the field is non-private and in
    // the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
