/*
 * Contributes injectors for the city select and city map fragments; both ActivityModule and
 * CitySearchModule install it in CitySearchActivity's subcomponent.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.cityselect.CityMapFragment;
import com.quaronia.accurate.weather.ui.cityselect.CitySelectFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CitySelectFragmentsModule {

    @ContributesAndroidInjector
    abstract CitySelectFragment bindCitySelectFragment();

    @ContributesAndroidInjector
    abstract CityMapFragment bindCityMapFragment();

}
