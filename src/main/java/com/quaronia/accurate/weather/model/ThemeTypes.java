/*
 * Names the two theme type values, with primary as 1 and secondary as 2.
 */
package com.quaronia.accurate.weather.model;

public @interface ThemeTypes {
    int TYPE_PRIMARY = 1;
    int TYPE_SECONDARY = 2;
}
