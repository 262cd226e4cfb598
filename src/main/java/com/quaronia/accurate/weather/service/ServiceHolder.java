/*
 * Final class in the service package that holds no fields and declares no methods.
 */
package com.quaronia.accurate.weather.service;

public final class ServiceHolder {
}
