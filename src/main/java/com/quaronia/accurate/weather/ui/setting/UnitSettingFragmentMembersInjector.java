/*
 * Sets the ViewModelProvider.Factory field of a UnitSettingFragment. injectMembers reads the
 * provider once per call and passes the value to the static injectViewModelFactory, which assigns
 * it.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitSettingFragmentMembersInjector implements MembersInjector<UnitSettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnitSettingFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnitSettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UnitSettingFragmentMembersInjector(viewModelFactoryProvider);
  }

  /**
   * Callable without a provider when the factory is already at hand; it only assigns the field and
   * checks nothing.
   */
  public static void injectViewModelFactory(
      UnitSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(UnitSettingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
