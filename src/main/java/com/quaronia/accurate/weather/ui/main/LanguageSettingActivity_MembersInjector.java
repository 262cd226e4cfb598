/*
 * Dagger members injector that sets LanguageSettingActivity's fragmentInjector field to a fragment
 * DispatchingAndroidInjector. The provider is stored at construction and queried again on every
 * injectMembers call. The static inject method lets a caller pass an injector it has already
 * resolved.
 */
package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class LanguageSettingActivity_MembersInjector implements MembersInjector<LanguageSettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public LanguageSettingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<LanguageSettingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new LanguageSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(LanguageSettingActivity instance) {
        // The provider is read at injection time, so whether activities share one injector depends
        // on how its binding is scoped.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());

    }

    public static void injectDispatchingAndroidInjector(LanguageSettingActivity instance,
                                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.fragmentInjector = dispatchingAndroidInjector;
    }
}
