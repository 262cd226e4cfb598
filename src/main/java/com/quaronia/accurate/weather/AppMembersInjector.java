/*
 * Dagger members injector for App: it holds three providers, and injectMembers takes one value
 * from each and writes it directly into App's package-private fields for the activity injector,
 * the service injector and the remote config repository. Each static inject method sets a single
 * field, and these are the methods injectMembers calls. create is a factory that only passes its
 * arguments to the constructor.
 */
package com.quaronia.accurate.weather;

import android.app.Activity;
import android.app.Service;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    private final Provider<RemoteConfigManager> repositoryProvider;

    public AppMembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
            Provider<RemoteConfigManager> firebaseRepositoryProvider) {
        this.activityInjectorProvider = dispatchingActivityInjectorProvider;
        this.serviceInjectorProvider = dispatchingServiceInjectorProvider;
        this.repositoryProvider = firebaseRepositoryProvider;
    }

    public static MembersInjector<App> create(
            Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
            Provider<RemoteConfigManager> firebaseRepositoryProvider) {
        return new AppMembersInjector(dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider,
                firebaseRepositoryProvider);
    }

    public static void injectActivityInjector(App instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
        instance.dispatchingActivityInjector = dispatchingActivityInjector;
    }

    public static void injectServiceInjector(App instance, DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
        instance.dispatchingServiceInjector = dispatchingServiceInjector;
    }

    public static void injectRepository(App instance, RemoteConfigManager firebaseRepository) {
        instance.firebaseRepository = firebaseRepository;
    }

    @Override
    public void injectMembers(App instance) {
        // Each provider's get() is called once per injectMembers call in a fixed order (activity
        // injector, service injector, then repository); if a provider throws, the fields after it
        // stay unset.
        injectActivityInjector(instance, activityInjectorProvider.get());
        injectServiceInjector(instance, serviceInjectorProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }
}
