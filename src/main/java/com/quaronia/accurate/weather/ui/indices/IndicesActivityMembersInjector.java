/*
 * A Dagger members injector for IndicesActivity. It holds a provider of the fragment dispatcher,
 * and on injectMembers it takes one value from that provider and writes it into the activity's
 * package-visible fragmentInjector field.
 */
package com.quaronia.accurate.weather.ui.indices;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IndicesActivityMembersInjector implements MembersInjector<IndicesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public IndicesActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.injectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<IndicesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new IndicesActivityMembersInjector(dispatchingAndroidInjectorProvider);
  }

  public static void injectFragmentInjector(
      IndicesActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.fragmentInjector = dispatchingAndroidInjector;
  }

  @Override
  public void injectMembers(IndicesActivity instance) {
    // get() is called again on each injection, so each activity receives whatever the provider
    // yields at that moment, whether that is a shared instance or a new one.
    injectFragmentInjector(instance, injectorProvider.get());
  }
}
