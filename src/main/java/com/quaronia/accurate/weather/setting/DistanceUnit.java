/*
 * Declares int option codes: -1 for unset, plus 0 and 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface DistanceUnit {
    int ALIGN_UNSET = -1;
    int ALIGN_START = 0;
    int ALIGN_END = 1;
}
