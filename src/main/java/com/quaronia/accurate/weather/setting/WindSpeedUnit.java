package com.quaronia.accurate.weather.setting;

/** Wind speed unit: 0 km/h, 1 mph, 2 m/s. */
public @interface WindSpeedUnit {
}
