/*
 * Dagger members injector for SelectCityActivity. Each injectMembers call fetches a
 * DispatchingAndroidInjector from the provider and writes it into the activity's package-visible
 * androidInjector field through injectAndroidInjector.
 */
package com.quaronia.accurate.weather.ui.cityselect;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectCityActivityMembersInjector implements MembersInjector<SelectCityActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

	public SelectCityActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
		this.injectorProvider = injectorProvider;
	}

	public static MembersInjector<SelectCityActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
		return new SelectCityActivityMembersInjector(injectorProvider);
	}

	public static void injectAndroidInjector(SelectCityActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
		instance.androidInjector = androidInjector;
	}

	@Override
	public void injectMembers(SelectCityActivity instance) {
		injectAndroidInjector(instance, injectorProvider.get());
	}
}
