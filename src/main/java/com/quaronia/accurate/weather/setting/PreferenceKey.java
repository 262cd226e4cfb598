/*
 * Declares int load codes: -1 for unset, plus 0 and 1.
 */
package com.quaronia.accurate.weather.setting;

public @interface PreferenceKey {
    int LOAD_UNSET = -1;
    int LOAD_ZERO = 0;
    int LOAD_ONE = 1;
}
