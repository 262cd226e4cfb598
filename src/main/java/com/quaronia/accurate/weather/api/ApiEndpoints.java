/*
 * Annotation type used as a holder of URL string constants, each computed through
 * StringLookup.decode when its fields are first initialized.
 */
package com.quaronia.accurate.weather.api;

import com.quaronia.accurate.weather.StringLookup;

public @interface ApiEndpoints {
    String URL_WEATHER = StringLookup.decode("", "");
    String URL_FORECAST = StringLookup.decode("", "");
    String URL_AQI = StringLookup.decode("", "");
    String URL_GEOCODE = StringLookup.decode("", "");
    String URL_IP = StringLookup.decode("", "");
    String URL_TILE = StringLookup.decode("", "");
    String URL_ALERTS = StringLookup.decode("", "");
    String URL_SEARCH = StringLookup.decode("", "");
}
