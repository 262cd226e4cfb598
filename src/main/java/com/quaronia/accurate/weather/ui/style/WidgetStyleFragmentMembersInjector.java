/*
 * Gives WidgetStyleFragment its ViewModelProvider.Factory. On each call, injectMembers fetches one
 * from the stored Provider and assigns it through injectViewModelFactory to the fragment's
 * package-private viewModelFactory field. This must happen before the fragment's
 * onActivityCreated, which uses the factory.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetStyleFragmentMembersInjector implements MembersInjector<WidgetStyleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WidgetStyleFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WidgetStyleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WidgetStyleFragmentMembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(WidgetStyleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(WidgetStyleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
