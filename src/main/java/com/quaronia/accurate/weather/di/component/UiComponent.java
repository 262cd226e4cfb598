/*
 * Declares a subcomponent that has no modules of its own and whose builder takes no arguments.
 * Every view model it returns is built from @Inject constructors and from bindings reachable
 * through its parent component.
 */
package com.quaronia.accurate.weather.di.component;

import com.quaronia.accurate.weather.ui.cityselect.CitySearchViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyViewModel;
import com.quaronia.accurate.weather.ui.daily.DailyLocationViewModel;
import com.quaronia.accurate.weather.ui.hourly.HourlyForecastViewModel;
import com.quaronia.accurate.weather.ui.main.HomeViewModel;
import com.quaronia.accurate.weather.ui.main.WeatherMainViewModel;
import com.quaronia.accurate.weather.ui.radar.RadarViewModel;
import com.quaronia.accurate.weather.ui.setting.LocationViewModel;
import com.quaronia.accurate.weather.ui.setting.SettingsViewModel;
import com.quaronia.accurate.weather.ui.style.ThemeStyleViewModel;

import dagger.Subcomponent;

/**
 * 子组件注入
 */
@Subcomponent
public interface UiComponent {

    @Subcomponent.Builder
    interface Builder {
        UiComponent build();
    }

    //======================================= vm注入

    HourlyForecastViewModel hourlyForecastViewModel();

    /**
     * The subcomponent carries no scope annotation, so each of these calls builds a fresh view
     * model unless the view model's own class is scoped to the parent.
     */
    HomeViewModel homeViewModel();

    WeatherMainViewModel weatherMainViewModel();

    DailyLocationViewModel dailyLocationViewModel();

    DailyViewModel dailyViewModel();

    SettingsViewModel settingsViewModel();

    LocationViewModel locationViewModel();

    ThemeStyleViewModel themeStyleViewModel();

    CitySearchViewModel citySearchViewModel();

    // radar
    RadarViewModel radarViewModel();
}
