/*
 * Holds one static method that does nothing when called.
 */
package com.quaronia.accurate.weather.ui.daily;

public final class DailyTextHelper {

    public static void noOp() {
        // Empty
    }

}
