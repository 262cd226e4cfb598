/*
 * Sets the one injected field of an EditLocationFragment, its ViewModelProvider.Factory.
 * injectMembers reads the provider once per call and assigns the value through the static
 * injectViewModelFactory.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLocationFragmentMembersInjector implements MembersInjector<EditLocationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditLocationFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditLocationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditLocationFragmentMembersInjector(viewModelFactoryProvider);
  }

  /**
   * A plain field assignment, usable alone when a factory is already at hand and no provider is
   * involved.
   */
  public static void injectViewModelFactory(EditLocationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(EditLocationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
