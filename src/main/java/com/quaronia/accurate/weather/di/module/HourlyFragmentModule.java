/*
 * Has Dagger generate the HourlyForecastFragment injector subcomponent and its class-keyed map
 * entry.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.hourly.HourlyForecastFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HourlyFragmentModule {
  @ContributesAndroidInjector
  abstract HourlyForecastFragment contributeHourlyForecastFragment();
}
