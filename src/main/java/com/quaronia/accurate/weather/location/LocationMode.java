/*
 * Plain int constants for a location request mode, where -1 means unspecified.
 */
package com.quaronia.accurate.weather.location;

/**
 * Location mode constants.
 *
 */
public @interface LocationMode {
    int UNSPECIFIED = -1;

    int SINGLE = 0;

    int CONTINUOUS = 1;
}
