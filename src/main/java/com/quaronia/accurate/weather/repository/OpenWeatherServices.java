/*
 * Holds three WeatherApi clients injected under distinct @Named qualifiers and returns each from a
 * getter; as a singleton it hands every caller the same three.
 */
package com.quaronia.accurate.weather.repository;

import com.wm.weather.openweather.WeatherApi;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class OpenWeatherServices {

    WeatherApi openWeatherService;
    WeatherApi proOpenWeatherService;
    WeatherApi advOpenWeatherService;

    @Inject
    public OpenWeatherServices(@Named("open_weather") WeatherApi openWeatherService,
                               @Named("pro_open_weather") WeatherApi proOpenWeatherService,
                               @Named("adv_open_weather") WeatherApi advOpenWeatherService) {
        this.openWeatherService = openWeatherService;
        this.proOpenWeatherService = proOpenWeatherService;
        this.advOpenWeatherService = advOpenWeatherService;
    }

    public WeatherApi getAdvService() {
        return advOpenWeatherService;
    }

    public WeatherApi getOpenWeatherService() {
        return openWeatherService;
    }

    public WeatherApi getProService() {
        return proOpenWeatherService;
    }
}
