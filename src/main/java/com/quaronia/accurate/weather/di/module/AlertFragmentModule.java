/*
 * Has Dagger generate an injector subcomponent for AlertScreenB and register it in the factory map
 * under that class.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertScreenB;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AlertFragmentModule {
  @ContributesAndroidInjector
  abstract AlertScreenB contributeAlertFragment();
}
