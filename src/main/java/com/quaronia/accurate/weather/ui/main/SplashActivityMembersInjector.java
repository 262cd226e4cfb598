/*
 * A Dagger members injector for SplashActivity. It keeps three providers, and in injectMembers it
 * fetches one value from each and assigns it to a package-visible field of the activity. Each
 * static inject method writes one field and can also be called on its own: the fragment dispatcher
 * goes to androidInjector, the RemoteConfigManager to startupTask and the LocationRepository to
 * cityRepository.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;
import com.quaronia.accurate.weather.repository.LocationRepository;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<RemoteConfigManager> firebaseRepositoryProvider;

  public SplashActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    this.injectorProvider = dispatchingAndroidInjectorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    return new SplashActivityMembersInjector(
        dispatchingAndroidInjectorProvider, locationRepositoryProvider, firebaseRepositoryProvider);
  }

  public static void injectFragmentInjector(
      SplashActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.androidInjector = dispatchingAndroidInjector;
  }

  public static void injectFirebaseRepository(
      SplashActivity instance, RemoteConfigManager firebaseRepository) {
    instance.startupTask = firebaseRepository;
  }

  public static void injectLocationRepository(
      SplashActivity instance, LocationRepository locationRepository) {
    instance.cityRepository = locationRepository;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order is dispatcher, location repository, then remote config. Each provider's get() runs
    // once per call, so any provider that creates objects builds them in this order.
    injectFragmentInjector(instance, injectorProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
  }
}
