/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.quaronia.accurate.weather.ui.main;

public final class EmptyHolder {
}
