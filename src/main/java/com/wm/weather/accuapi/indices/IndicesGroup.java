package com.wm.weather.accuapi.indices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is an AccuWeather index group ID (the {groupID} of indices/v1/daily/.../groups).
 * Source retention only, like WeatherApi's other markers; it does not limit the values.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IndicesGroup {
}
