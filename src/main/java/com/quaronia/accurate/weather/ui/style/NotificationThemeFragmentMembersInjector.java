/*
 * Puts the view model factory into NotificationThemeFragment. Each injectMembers call takes a
 * factory from the provider and assigns it directly to the fragment's package-visible field. This
 * has to happen before onActivityCreated, which passes that field to ViewModelProviders.
 */
package com.quaronia.accurate.weather.ui.style;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationThemeFragmentMembersInjector implements MembersInjector<NotificationThemeFragment> {
    private final Provider<ViewModelProvider.Factory> provider;

    public NotificationThemeFragmentMembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.provider = provider;
    }

    public static MembersInjector<NotificationThemeFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new NotificationThemeFragmentMembersInjector(provider);
    }

    public static void injectViewModelFactory(NotificationThemeFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(NotificationThemeFragment instance) {
        injectViewModelFactory(instance, provider.get());
    }
}
