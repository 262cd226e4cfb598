/*
 * Declares int view-type codes: -1 for unset, then 0 through 4 in order.
 */
package com.quaronia.accurate.weather.setting;

public @interface RainUnit {
    int VIEW_TYPE_UNSET = -1;
    int VIEW_TYPE_ZERO = 0;
    int VIEW_TYPE_ONE = 1;
    int VIEW_TYPE_TWO = 2;
    int VIEW_TYPE_THREE = 3;
    int VIEW_TYPE_FOUR = 4;
}
