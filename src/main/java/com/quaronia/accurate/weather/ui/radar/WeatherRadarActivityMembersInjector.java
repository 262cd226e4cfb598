package com.quaronia.accurate.weather.ui.radar;

import androidx.fragment.app.Fragment;

import com.quaronia.accurate.weather.repository.RemoteConfigManager;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import m5.c_2;

public final class WeatherRadarActivityMembersInjector implements MembersInjector<WeatherRadarActivity> {
    private final c_2<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;
    private final c_2<RemoteConfigManager> repositoryProvider;

    public WeatherRadarActivityMembersInjector(c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, c_2<RemoteConfigManager> repositoryProvider) {
        this.dispatchingInjectorProvider = dispatchingAndroidInjectorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<WeatherRadarActivity> create(c_2<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, c_2<RemoteConfigManager> repositoryProvider) {
        return new WeatherRadarActivityMembersInjector(dispatchingAndroidInjectorProvider, repositoryProvider);
    }

    public static void injectAndroidInjector(WeatherRadarActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectRepository(WeatherRadarActivity instance, RemoteConfigManager repository) {
        instance.repository = repository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WeatherRadarActivity instance) {
        injectAndroidInjector(instance, this.dispatchingInjectorProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
    }
}
