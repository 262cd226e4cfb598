/*
 * Dagger members injector for WeatherRadarActivity: it keeps providers for the
 * fragment-dispatching Android injector and for RemoteConfigManager. injectMembers takes one value
 * from each provider and writes it straight into the activity's fields. The static inject methods
 * do the same field writes without needing an injector instance.
 */
package com.quaronia.accurate.weather.ui.radar;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeatherRadarActivityMembersInjector implements MembersInjector<WeatherRadarActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;
    private final Provider<RemoteConfigManager> repositoryProvider;

    public WeatherRadarActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<RemoteConfigManager> repositoryProvider) {
        this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<WeatherRadarActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<RemoteConfigManager> repositoryProvider) {
        return new WeatherRadarActivityMembersInjector(dispatchingAndroidInjectorProvider, repositoryProvider);
    }

    public static void injectAndroidInjector(WeatherRadarActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectRepository(WeatherRadarActivity instance, RemoteConfigManager repository) {
        instance.repository = repository;
    }

    /**
     * get is called on each provider at every injection, so whether an instance is shared or new
     * is decided by the provider, and androidInjector is always set before repository.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(WeatherRadarActivity instance) {
        injectAndroidInjector(instance, this.dispatchingInjectorProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
    }
}
