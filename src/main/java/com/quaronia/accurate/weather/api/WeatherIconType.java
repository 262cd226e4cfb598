/*
 * Source-retained annotation listing integer icon codes as compile-time constants; ICON_NONE is
 * -1, and ICON_00 through ICON_18 take the values 0 to 18.
 */
package com.quaronia.accurate.weather.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WeatherIconType {
    int ICON_NONE = -1;
    int ICON_00 = 0;
    int ICON_01 = 1;
    int ICON_02 = 2;
    int ICON_03 = 3;
    int ICON_04 = 4;
    int ICON_05 = 5;
    int ICON_06 = 6;
    int ICON_07 = 7;
    int ICON_08 = 8;
    int ICON_09 = 9;
    int ICON_10 = 10;
    int ICON_11 = 11;
    int ICON_12 = 12;
    int ICON_13 = 13;
    int ICON_14 = 14;
    int ICON_15 = 15;
    int ICON_16 = 16;
    int ICON_17 = 17;
    int ICON_18 = 18;
}
