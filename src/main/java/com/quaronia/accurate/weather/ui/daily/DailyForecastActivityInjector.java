/*
 * Dagger members injector that fills DailyForecastActivity's dispatchingAndroidInjector field with
 * the Fragment DispatchingAndroidInjector, so fragments hosted by that activity can be injected.
 * create wraps a provider, and injectMembers asks that provider for a value on every call and
 * hands it to the static setter.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyForecastActivityInjector implements MembersInjector<DailyForecastActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;

    public DailyForecastActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    }

    public static MembersInjector<DailyForecastActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider) {
        return new DailyForecastActivityInjector(dispatchingInjectorProvider);
    }

    @Override
    public void injectMembers(DailyForecastActivity instance) {
        DailyForecastActivityInjector.injectDispatchingInjector(instance, this.dispatchingInjectorProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay non-private and in this package for this
     * to compile.
     */
    public static void injectDispatchingInjector(DailyForecastActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
        instance.dispatchingAndroidInjector = dispatchingInjector;
    }
}
