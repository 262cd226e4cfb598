/*
 * Declares int unit codes 0 and 1, with -1 meaning unset.
 */
package com.quaronia.accurate.weather.setting;

public @interface UnitType {
    int UNIT_ZERO = 0;
    int UNIT_ONE = 1;
    int UNIT_UNSET = -1;
}
