/*
 * Dagger MembersInjector for HourlyForecastActivity. injectMembers takes a
 * DispatchingAndroidInjector from the provider on every call and passes it to the static
 * injectAndroidInjector, which assigns the activity's package-private androidInjector field. That
 * assignment compiles only because the field is non-private and sits in this package.
 */
package com.quaronia.accurate.weather.ui.hourly;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link HourlyForecastActivity}
 */
public final class HourlyForecastActivity_MembersInjector implements MembersInjector<HourlyForecastActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public HourlyForecastActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<HourlyForecastActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new HourlyForecastActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HourlyForecastActivity instance) {
    // get() is called once per injection, so whether activities share an injector depends on how
    // the provider's binding is scoped.
    injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectAndroidInjector(HourlyForecastActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
