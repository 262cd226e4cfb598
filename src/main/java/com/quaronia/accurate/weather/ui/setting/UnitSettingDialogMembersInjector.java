/*
 * Fills a UnitSettingDialog's injected members from two providers. One supplies the child fragment
 * injector used by its Dagger base class, the other the ViewModelProvider.Factory the dialog uses
 * to get SettingsViewModel. Each injectMembers call asks both providers for a fresh value.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UnitSettingDialogMembersInjector implements MembersInjector<UnitSettingDialog> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public UnitSettingDialogMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UnitSettingDialog> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UnitSettingDialogMembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UnitSettingDialog instance) {
        // The base class's child injector is set first, then the dialog's own factory field.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(UnitSettingDialog instance, ViewModelProvider.Factory viewModelFactory) {
        // Writes the package-private field directly, so this class must stay in the dialog's
        // package.
        instance.viewModelFactory = viewModelFactory;
    }
}
