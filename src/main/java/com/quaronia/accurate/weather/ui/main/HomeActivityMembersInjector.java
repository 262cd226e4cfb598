package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import m5.c_2;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final c_2<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final c_2<RemoteConfigManager> firebaseRepositoryProvider;

  public HomeActivityMembersInjector(
      c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      c_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      c_2<RemoteConfigManager> firebaseRepositoryProvider) {
    this.androidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      c_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      c_2<RemoteConfigManager> firebaseRepositoryProvider) {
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

  public static void injectFirebaseRepository(HomeActivity instance,
      RemoteConfigManager firebaseRepository) {
    instance.startupTasks = firebaseRepository;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
  }
}
