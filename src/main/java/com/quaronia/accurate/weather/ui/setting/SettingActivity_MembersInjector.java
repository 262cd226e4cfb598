package com.quaronia.accurate.weather.ui.setting;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> provider;

    public SettingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SettingActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new SettingActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        injectDispatchingInjector(instance, provider.get());
    }


    public static void injectDispatchingInjector(SettingActivity instance,
                                                 DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
