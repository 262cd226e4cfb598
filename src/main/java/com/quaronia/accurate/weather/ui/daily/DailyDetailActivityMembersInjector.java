/*
 * Assigns the three injected fields of DailyDetailActivity from providers. The constructor and
 * create only store the providers. injectMembers pulls one value from each provider per call and
 * writes it through the static inject methods, which can also be called on their own. Because the
 * fields are assigned directly, they must stay non-private in the activity.
 */
package com.quaronia.accurate.weather.ui.daily;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quaronia.accurate.weather.repository.WeatherRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyDetailActivityMembersInjector implements MembersInjector<DailyDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<WeatherRepository> repositoryProvider;

    public DailyDetailActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<WeatherRepository> repositoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<DailyDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<WeatherRepository> repositoryProvider) {
        return new DailyDetailActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(DailyDetailActivity instance) {
        // Each get() happens at injection time, not when the injector is built, so every injected
        // activity receives whatever its provider returns at that moment.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectWeatherRepository(instance, repositoryProvider.get());
    }

    public static void injectFragmentInjector(DailyDetailActivity instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(DailyDetailActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectWeatherRepository(DailyDetailActivity instance,
            WeatherRepository weatherRepository) {
        instance.weatherRepository = weatherRepository;
    }
}
