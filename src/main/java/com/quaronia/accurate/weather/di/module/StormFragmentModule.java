/*
 * Has Dagger generate a StormMapFragment injector subcomponent and register it under that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.storm.StormMapFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class StormFragmentModule {
  @ContributesAndroidInjector
  abstract StormMapFragment contributeStormMapFragment();
}
