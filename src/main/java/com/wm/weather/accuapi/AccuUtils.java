package com.wm.weather.accuapi;

/**
 * Small text checks shared by the AccuWeather models.
 */
public final class AccuUtils {
    private AccuUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
