/*
 * Declares int display codes: -1 for unset, plus 0 and 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface TemperatureUnit {
    int DISPLAY_UNSET = -1;
    int DISPLAY_ZERO = 0;
    int DISPLAY_ONE = 1;
}
