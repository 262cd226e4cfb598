/*
 * For each of the five abstract methods, @ContributesAndroidInjector makes Dagger generate a
 * subcomponent for the returned type. Dagger also enters that subcomponent's injector factory into
 * the map that dagger-android uses for lookup.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LocationConfirmDialog;
import com.quaronia.accurate.weather.ui.main.SplashFragment;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;
import com.quaronia.accurate.weather.ui.main.WeatherHomeFragment;
import com.quaronia.accurate.weather.ui.setting.DrawerSettingFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeFragmentsModule {

  /**
   * To add another injectable fragment or dialog, add one more method of this form.
   */
  @ContributesAndroidInjector
  abstract LocationConfirmDialog contributeLocationConfirmDialog();

  @ContributesAndroidInjector
  abstract WeatherHomeFragment contributeWeatherHomeFragment();

  @ContributesAndroidInjector
  abstract DrawerSettingFragment contributeDrawerSettingFragment();

  @ContributesAndroidInjector
  abstract SplashFragment contributeSplashFragment();

  @ContributesAndroidInjector
  abstract WeatherFragment contributeWeatherFragment();
}
