/*
 * Puts the view model factory into IconSetFragment. create wraps a provider, and each
 * injectMembers call takes a factory from that provider and writes it straight into the fragment's
 * package-visible field, which is why this class sits in the fragment's package.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconSetFragmentMembersInjector implements MembersInjector<IconSetFragment> {
    private final Provider<ViewModelProvider.Factory> provider;

    public IconSetFragmentMembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    public static MembersInjector<IconSetFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new IconSetFragmentMembersInjector(provider);
    }

    public static void injectViewModelFactory(IconSetFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(IconSetFragment instance) {
        injectViewModelFactory(instance, provider.get());
    }
}
