package com.quaronia.accurate.weather.model;

/**
 * The state a {@link Resource} is in.
 */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
