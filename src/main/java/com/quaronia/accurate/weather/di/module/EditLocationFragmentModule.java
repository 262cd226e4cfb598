/*
 * Asks Dagger to generate and register an injector subcomponent for EditLocationFragment, keyed by
 * its class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.EditLocationFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class EditLocationFragmentModule {
  @ContributesAndroidInjector
  abstract EditLocationFragment contributeEditLocationFragment();
}
