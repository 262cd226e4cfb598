/*
 * Contributes injectors for the language dialog and the splash fragment; SplashActivity and
 * LanguageSettingActivity both install it in ActivityModule.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.main.LanguageDialog;
import com.quaronia.accurate.weather.ui.main.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainFragmentsModule {

    @ContributesAndroidInjector
    abstract LanguageDialog bindLanguageDialog();

    @ContributesAndroidInjector
    abstract SplashFragment bindSplashFragment();

}
