/*
 * Declares int error codes: -1 for unset, then 0, 1 and 2.
 */
package com.quaronia.accurate.weather.setting;

public @interface PressureUnit {
    int ERROR_UNSET = -1;
    int ERROR_ZERO = 0;
    int ERROR_ONE = 1;
    int ERROR_TWO = 2;
}
