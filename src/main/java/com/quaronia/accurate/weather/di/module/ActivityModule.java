/*
 * Lists the activities, and one dialog, that dagger-android can inject. For each method Dagger
 * generates a subcomponent and puts its factory into the injector map under the returned class.
 * The modules named in the annotation are installed only in that subcomponent, so the fragments
 * they contribute are looked up through that activity's injector. AppInjector.inject reaches these
 * injectors through AndroidInjection.inject.
 */
package com.quaronia.accurate.weather.di.module;

import com.quaronia.accurate.weather.ui.alert.AlertActivity;
import com.quaronia.accurate.weather.ui.cityselect.CityMapActivity;
import com.quaronia.accurate.weather.ui.cityselect.CitySearchActivity;
import com.quaronia.accurate.weather.ui.cityselect.SelectCityActivity;
import com.quaronia.accurate.weather.ui.daily.DailyDetailActivity;
import com.quaronia.accurate.weather.ui.daily.DailyForecastActivity;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastActivity;
import com.quaronia.accurate.weather.ui.indices.IndicesActivity;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.quaronia.accurate.weather.ui.main.LanguageSettingActivity;
import com.quaronia.accurate.weather.ui.main.SplashActivity;
import com.quaronia.accurate.weather.ui.radar.WeatherRadarActivity;
import com.quaronia.accurate.weather.ui.setting.EditLocationActivity;
import com.quaronia.accurate.weather.ui.setting.LaunchUnitSettingActivity;
import com.quaronia.accurate.weather.ui.setting.SettingActivity;
import com.quaronia.accurate.weather.ui.setting.UnitSettingDialog;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.ui.style.ThemeStyleActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    /**
     * SplashActivity and LanguageSettingActivity both install MainFragmentsModule, so each gets
     * its own injectors for LanguageDialog and SplashFragment.
     */
    @ContributesAndroidInjector(modules = {MainFragmentsModule.class})
    abstract SplashActivity bindSplashActivity();

    /**
     * An entry without modules gives the activity an injector for its own members only, and its
     * fragments get no injectors from this entry.
     */
    @ContributesAndroidInjector
    abstract CityMapActivity bindCityMapActivity();

    @ContributesAndroidInjector(modules = {CitySelectFragmentsModule.class})
    abstract CitySearchActivity bindCitySearchActivity();

    @ContributesAndroidInjector(modules = {EditLocationFragmentModule.class})
    abstract EditLocationActivity bindEditLocationActivity();

    @ContributesAndroidInjector(modules = {DailyForecastFragmentModule.class})
    abstract DailyForecastActivity bindDailyForecastActivity();

    @ContributesAndroidInjector(modules = {StormFragmentModule.class})
    abstract StormDetailActivity bindStormDetailActivity();

    @ContributesAndroidInjector(modules = {DailyFragmentsModule.class})
    abstract DailyDetailActivity bindDailyDetailActivity();

    @ContributesAndroidInjector(modules = {HourlyFragmentModule.class
            }
    )
    abstract HourlyForecastActivity bindHourlyForecastActivity();


    @ContributesAndroidInjector(modules = {StyleFragmentsModule.class})
    abstract ThemeStyleActivity bindThemeStyleActivity();

    /**
     * UnitSettingDialog is listed beside the activities, so its injector goes into the same map as
     * theirs rather than into an activity's subcomponent.
     */
    @ContributesAndroidInjector
    abstract UnitSettingDialog bindUnitSettingDialog();

    /**
     * SettingActivity and LaunchUnitSettingActivity share SettingFragmentsModule, so both can host
     * the injected unit and settings fragments.
     */
    @ContributesAndroidInjector(modules = {SettingFragmentsModule.class})
    abstract SettingActivity bindSettingActivity();

    @ContributesAndroidInjector(modules = {SettingFragmentsModule.class})
    abstract LaunchUnitSettingActivity bindLaunchUnitSettingActivity();

    @ContributesAndroidInjector(modules = {MainFragmentsModule.class})
    abstract LanguageSettingActivity bindLanguageSettingActivity();

    /**
     * AlertActivityModule also binds an injector under AlertActivity, and Dagger rejects duplicate
     * map keys at compile time, so a component can install only one of the two. The same holds for
     * CityMapActivity, CitySearchActivity, EditLocationActivity, DailyForecastActivity and
     * DailyDetailActivity and their modules.
     */
    @ContributesAndroidInjector(modules = {AlertFragmentModule.class})
    abstract AlertActivity bindAlertActivity();

    @ContributesAndroidInjector(modules = {HomeFragmentsModule.class})
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector(modules = {RadarFragmentModule.class})
    abstract WeatherRadarActivity bindRadarActivity();

    @ContributesAndroidInjector
    abstract IndicesActivity bindIndicesActivity();

    @ContributesAndroidInjector
    abstract SelectCityActivity bindSelectCityActivity();

}
