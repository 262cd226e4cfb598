/*
 * Dagger members injector that sets the ViewModelProvider.Factory field on DailyForecastFragment.
 * injectMembers takes a factory from the provider on each call and passes it to the static setter,
 * which DailyForecastFragment later uses in onActivityCreated to get its view model.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyForecastFragmentInjector implements MembersInjector<DailyForecastFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DailyForecastFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DailyForecastFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DailyForecastFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DailyForecastFragment instance) {
        DailyForecastFragmentInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay package-visible.
     */
    public static void injectViewModelFactory(DailyForecastFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
