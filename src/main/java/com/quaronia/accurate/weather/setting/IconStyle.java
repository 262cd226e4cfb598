/*
 * Int constants 0 to 3 for an icon-style setting.
 */
package com.quaronia.accurate.weather.setting;

public @interface IconStyle {
    int SORT_MODE_ZERO = 0;
    int SORT_MODE_ONE = 1;
    int SORT_MODE_TWO = 2;
    int SORT_MODE_THREE = 3;
}
