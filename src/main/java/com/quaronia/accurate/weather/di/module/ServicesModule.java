/*
 * Generates one injector subcomponent for each of DailyWeatherService, LocNotificationService and
 * NotificationService, and registers each in the class-keyed factory map of the component that
 * installs this module.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.service.LocNotificationService;
import com.quaronia.accurate.weather.service.NotificationService;
import com.quaronia.accurate.weather.service.brief.DailyWeatherService;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServicesModule {

  @ContributesAndroidInjector
  abstract DailyWeatherService contributeDailyWeatherService();

  @ContributesAndroidInjector
  abstract LocNotificationService contributeLocNotificationService();

  @ContributesAndroidInjector
  abstract NotificationService contributeNotificationService();
}
