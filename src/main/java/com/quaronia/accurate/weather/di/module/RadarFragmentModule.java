/*
 * Each abstract method makes Dagger generate an AndroidInjector subcomponent for its return type,
 * so RadarFragment2, RadarMapFragment and RadarFragment are injected through dagger.android
 * without hand-written subcomponents.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RadarFragmentModule {

    @ContributesAndroidInjector
    abstract RadarFragment2 contributeRadarFragment2Injector();

    @ContributesAndroidInjector
    abstract RadarMapFragment contributeRadarMapFragmentInjector();

    @ContributesAndroidInjector
    abstract RadarFragment contributeRadarFragmentInjector();
}
