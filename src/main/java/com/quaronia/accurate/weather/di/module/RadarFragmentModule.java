package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.radar.RadarFragment;
import com.quaronia.accurate.weather.ui.radar.RadarFragment2;
import com.quaronia.accurate.weather.ui.radar.RadarMapFragment2;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RadarFragmentModule {

    @ContributesAndroidInjector
    abstract RadarFragment2 contributeRadarFragment2Injector();

    @ContributesAndroidInjector
    abstract RadarMapFragment2 contributeRadarMapFragment2Injector();

    @ContributesAndroidInjector
    abstract RadarFragment contributeRadarFragmentInjector();
}
