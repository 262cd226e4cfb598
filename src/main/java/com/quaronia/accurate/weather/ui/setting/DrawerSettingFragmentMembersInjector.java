/*
 * Fills the two injected fields of a DrawerSettingFragment from Dagger providers. injectMembers
 * reads each provider once per call and hands the values to the static inject methods, which
 * assign them straight to the fragment. Those static methods can also be called on their own with
 * values obtained elsewhere, without a provider.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.push.PushPreviewNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerSettingFragmentMembersInjector implements MembersInjector<DrawerSettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PushPreviewNotifier> pushPreviewProvider;

  public DrawerSettingFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PushPreviewNotifier> pushPreviewProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pushPreviewProvider = pushPreviewProvider;
  }

  public static MembersInjector<DrawerSettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PushPreviewNotifier> pushPreviewProvider) {
    return new DrawerSettingFragmentMembersInjector(viewModelFactoryProvider, pushPreviewProvider);
  }

  @Override
  public void injectMembers(DrawerSettingFragment instance) {
    // The view-model factory is read and assigned first, then the notifier; each call asks the
    // providers again instead of reusing earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPushPreview(instance, pushPreviewProvider.get());
  }

  public static void injectViewModelFactory(
      DrawerSettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPushPreview(
      DrawerSettingFragment instance, PushPreviewNotifier pushPreview) {
    // The notifier is stored in the fragment field named pushManager, not one named after the
    // provider.
    instance.pushManager = pushPreview;
  }
}
