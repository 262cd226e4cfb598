/*
 * Declares an empty final class with no members.
 */
package com.quaronia.accurate.weather.push;

public final class PushPlaceholder {
}
