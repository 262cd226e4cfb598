/*
 * Copies three Dagger-provided values into a HomeActivity: the fragment dispatching injector, the
 * ViewModel factory and a RemoteConfigManager. The constructor stores the three providers. Each
 * injectMembers call then asks every provider for a value and passes it to a static setter. The
 * setters can also be called on their own to set one field, and they assign the activity's fields
 * directly.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Although it is named for a Firebase repository, this provider supplies the RemoteConfigManager
   * that ends up in the activity's startupTasks field.
   */
  private final Provider<RemoteConfigManager> firebaseRepositoryProvider;

  public HomeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    this.androidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteConfigManager> firebaseRepositoryProvider) {
    return new HomeActivityMembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider, firebaseRepositoryProvider);
  }

  public static void injectAndroidInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.fragmentInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The value goes into startupTasks, not into a field named after this method.
   */
  public static void injectFirebaseRepository(HomeActivity instance,
      RemoteConfigManager firebaseRepository) {
    instance.startupTasks = firebaseRepository;
  }

  /**
   * Calls get() on each provider on every injection, so the providers' own scoping decides whether
   * activities share one instance. Fields are set in this order: fragment injector, then factory,
   * then config manager.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
  }
}
