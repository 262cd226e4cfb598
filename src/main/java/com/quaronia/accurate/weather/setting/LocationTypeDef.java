/*
 * Declares two int toggle codes: 0 for off and 1 for on.
 */
package com.quaronia.accurate.weather.setting;

public @interface LocationTypeDef {
    int TOGGLE_OFF = 0;
    int TOGGLE_ON = 1;
}
