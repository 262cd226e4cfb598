/*
 * Requests a generated injector subcomponent for DailyForecastFragment, which Dagger adds to the
 * factory map keyed by that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.daily.DailyForecastFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DailyForecastFragmentModule {
  @ContributesAndroidInjector
  abstract DailyForecastFragment contributeDailyForecastFragment();
}
