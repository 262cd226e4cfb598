/*
 * Generates one injector subcomponent each for IconSetFragment, NotificationThemeFragment,
 * StyleFragment and WidgetStyleFragment.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.style.IconSetFragment;
import com.quaronia.accurate.weather.ui.style.NotificationThemeFragment;
import com.quaronia.accurate.weather.ui.style.StyleFragment;
import com.quaronia.accurate.weather.ui.style.WidgetStyleFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The ThemeStyleActivity subcomponent installs this module, so these four fragment injectors
 * become its children and can use the activity's bindings.
 */
@Module
public abstract class StyleFragmentsModule {
  @ContributesAndroidInjector
  abstract IconSetFragment contributeIconSetFragment();

  @ContributesAndroidInjector
  abstract NotificationThemeFragment contributeNotificationThemeFragment();

  @ContributesAndroidInjector
  abstract StyleFragment contributeStyleFragment();

  @ContributesAndroidInjector
  abstract WidgetStyleFragment contributeWidgetStyleFragment();
}
