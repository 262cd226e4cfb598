/*
 * Gives StormDetailActivity its fragment injector. On each call, injectMembers asks the stored
 * Provider for a DispatchingAndroidInjector and writes it into the activity's package-private
 * androidInjector field through injectAndroidInjector. create() builds the same object as the
 * constructor.
 */
package com.quaronia.accurate.weather.ui.storm;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StormDetailActivityMembersInjector implements MembersInjector<StormDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public StormDetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<StormDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new StormDetailActivityMembersInjector(androidInjectorProvider);
  }

  public static void injectAndroidInjector(StormDetailActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(StormDetailActivity instance) {
    // Provider.get() is called on every injection; whether calls share one instance depends on how
    // the provider is bound.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
