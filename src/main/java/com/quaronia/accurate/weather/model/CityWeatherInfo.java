/*
 * Holds the Celsius and Fahrenheit temperatures and description read from one
 * CurrentConditionModel.
 */
package com.quaronia.accurate.weather.model;

import com.wm.weather.accuapi.current.CurrentConditionModel;

/**
 * The current weather of one city as the city list shows it.
 */
public class CityWeatherInfo {
    private final float tempMetric;
    private final float tempImperial;
    private final String weatherText;

    /**
     * condition must not be null; the values are read once here, so later changes to condition do
     * not show through.
     */
    public CityWeatherInfo(CurrentConditionModel condition) {
        this.tempMetric = condition.getTempC();
        this.tempImperial = condition.getTempF();
        this.weatherText = condition.getWeatherDesc();
    }

    public float getTempMetric() {
        return tempMetric;
    }

    public float getTempImperial() {
        return tempImperial;
    }

    public String getWeatherText() {
        return weatherText;
    }
}
