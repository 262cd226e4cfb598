/*
 * Fills the fragmentInjector field of AlertActivity for Dagger. create wraps a Provider, and each
 * injectMembers call takes one value from it and assigns it through the static helper. That helper
 * can also be called directly with an injector that is already built.
 */
package com.quaronia.accurate.weather.ui.alert;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlertActivityMembersInjector implements MembersInjector<AlertActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public AlertActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    public static MembersInjector<AlertActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new AlertActivityMembersInjector(fragmentInjectorProvider);
    }

    @Override
    public void injectMembers(AlertActivity instance) {
        // The provider is queried on each injection and its value is not cached in this class.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(
            AlertActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
