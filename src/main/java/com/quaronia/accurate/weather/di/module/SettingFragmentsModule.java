/*
 * Contributes injectors for the unit setting and settings fragments; SettingActivity and
 * LaunchUnitSettingActivity each install it in ActivityModule.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.setting.SettingsFragment;
import com.quaronia.accurate.weather.ui.setting.UnitSettingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SettingFragmentsModule {

    @ContributesAndroidInjector
    abstract UnitSettingFragment bindUnitSettingFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment bindSettingsFragment();

}
