/*
 * Dagger members injector for LaunchUnitSettingActivity that assigns its single dispatching
 * fragment injector field. The provider is kept from construction and queried on each
 * injectMembers call. The static injectDispatchingInjector lets a caller set that field directly
 * with an injector it already holds.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LaunchUnitSettingActivity_MembersInjector implements MembersInjector<LaunchUnitSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public LaunchUnitSettingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LaunchUnitSettingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new LaunchUnitSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LaunchUnitSettingActivity instance) {
    // One get() per call, so every activity passed in receives the provider's current value.
    injectDispatchingInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingInjector(LaunchUnitSettingActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.dispatchingAndroidInjector = dispatchingInjector;
  }
}
