package com.quaronia.accurate.weather.ui.main;

import androidx.fragment.app.Fragment;

import d5.g_2;

import dagger.android.DispatchingAndroidInjector;
import m5.c_2;

public final class LanguageSettingActivity_MembersInjector implements g_2<LanguageSettingActivity> {
    private final c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public LanguageSettingActivity_MembersInjector(c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static g_2<LanguageSettingActivity> create(c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new LanguageSettingActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(LanguageSettingActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());

    }

    public static void injectDispatchingAndroidInjector(LanguageSettingActivity instance,
                                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
