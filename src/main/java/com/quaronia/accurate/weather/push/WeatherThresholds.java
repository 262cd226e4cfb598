/*
 * Pure predicates that decide whether forecast data is current and whether a reading crosses a
 * push threshold: rain probability, storm distance, temperature swing, cooldown, heat and a rising
 * peak index. Missing, NaN or infinite values make the checks that take them return false rather
 * than throw.
 */
package com.quaronia.accurate.weather.push;

public final class WeatherThresholds {

    private WeatherThresholds() {
    }

    public static boolean isFresh(long timestampMillis, long sourceMillis, long nowMillis, long maxAgeMillis) {
        // Both times must be positive, not in the future and at most maxAgeMillis old; with now
        // 10_000 and a maximum age of 3_000, 7_000 passes but 6_999 fails.
        return maxAgeMillis >= 0L && timestampMillis > 0L && sourceMillis > 0L && timestampMillis <= nowMillis && sourceMillis <= nowMillis && nowMillis - timestampMillis <= maxAgeMillis && nowMillis - sourceMillis <= maxAgeMillis;
    }

    public static boolean isRainLikely(Integer probability, boolean hasPrecipitation, boolean imminentByMinuteForecast) {
        if (probability == null || probability > 100 || !hasPrecipitation) {
            return false;
        }
        // Minute-level imminence raises the bar, so 65 passes without it but fails with it.
        int threshold = imminentByMinuteForecast ? 70 : 60;
        return probability >= threshold;
    }

    public static boolean isNearStorm(Double minimumDistanceKm, Double forecastMinimumDistanceKm, long stormReportTimestamp, long nowMillis) {
        boolean hasFutureReport = stormReportTimestamp > 0L && stormReportTimestamp <= nowMillis;
        boolean distanceMatches = (minimumDistanceKm != null && isWithin(minimumDistanceKm, 300.0))
                || (forecastMinimumDistanceKm != null && isWithin(forecastMinimumDistanceKm, 300.0));
        // 43_200_000 ms is twelve hours, and either the observed or the forecast distance may
        // satisfy the 300 km limit.
        boolean isRecentReport = nowMillis - stormReportTimestamp <= 43_200_000L;
        return hasFutureReport && isRecentReport && distanceMatches;
    }

    public static boolean hasWideTempSwing(Double maxTempCelsius, Double minTempCelsius) {
        // Example: 30 and 19 differ by 11, a wide swing; a difference of exactly 10 is not.
        return isValidRange(maxTempCelsius, minTempCelsius) && maxTempCelsius - minTempCelsius > 10.0;
    }

    public static boolean isSharpCooldown(Double todayLowCelsius, Double tomorrowLowCelsius) {
        return isFinite(todayLowCelsius) && isFinite(tomorrowLowCelsius) && todayLowCelsius - tomorrowLowCelsius > 10.0;
    }

    public static boolean isHeatWave(Double maxTempCelsius) {
        return isFinite(maxTempCelsius) && maxTempCelsius >= 35.0;
    }

    public static boolean isPeakRising(Integer futureMelPeak, Integer baselineMelPeak) {
        if (futureMelPeak == null || futureMelPeak < 0) {
            return false;
        }
        if (baselineMelPeak == null || baselineMelPeak < 0) {
            // Without a usable baseline, a peak of 8 is required. With one, the peak needs 6 and a
            // rise of at least 2, so 7 over 5 passes and 7 over 6 fails.
            return futureMelPeak >= 8;
        }
        return futureMelPeak >= 6 && futureMelPeak - baselineMelPeak >= 2;
    }

    public static boolean isValidRange(Double max, Double min) {
        return isFinite(max) && isFinite(min) && max >= min;
    }

    private static boolean isFinite(Double value) {
        return value != null && !value.isNaN() && !value.isInfinite();
    }

    private static boolean isWithin(Double value, double maximum) {
        return isFinite(value) && value >= 0.0 && value <= maximum;
    }
}
