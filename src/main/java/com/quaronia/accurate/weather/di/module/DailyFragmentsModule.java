/*
 * Generates one injector subcomponent each for DailyDetailFragment and DailyForecastPagerFragment,
 * and adds both to the factory map of whichever component installs this module.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyDetailFragment;
import com.quaronia.accurate.weather.ui.daily.DailyForecastPagerFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DailyFragmentsModule {
  @ContributesAndroidInjector
  abstract DailyDetailFragment contributeDailyDetailFragment();

  @ContributesAndroidInjector
  abstract DailyForecastPagerFragment contributeDailyForecastPagerFragment();
}
