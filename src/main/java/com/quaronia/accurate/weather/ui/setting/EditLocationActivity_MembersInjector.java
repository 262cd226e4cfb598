/*
 * Dagger members injector that fills two fields of an EditLocationActivity: the fragment
 * dispatching injector and the ViewModel factory. Both providers are stored at construction and
 * queried only when injectMembers runs, so each injection takes whatever value each provider
 * yields at that moment. The static inject methods write the fields directly, so code that already
 * holds the values can set one field without building an injector. They assign the fields from
 * another class, so those fields cannot be private.
 */
package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditLocationActivity_MembersInjector implements MembersInjector<EditLocationActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditLocationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider){
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditLocationActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
                                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditLocationActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditLocationActivity instance) {
        // The dispatching injector is set before the factory, but neither assignment reads the
        // other, so swapping the two calls would not change the result.
        injectDispatchingInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory (EditLocationActivity instance,
                                               ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectDispatchingInjector(EditLocationActivity instance,
                                                 DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
