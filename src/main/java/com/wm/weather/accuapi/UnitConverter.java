/*
 * Stateless float conversions between unit systems for temperature, length, speed and pressure,
 * each a single multiply or divide by a fixed factor. The millibar helpers other than mbarToBar
 * reuse the hPa and pascal methods instead of carrying factors of their own.
 */
package com.wm.weather.accuapi;

/**
 * 单位换算
 */
public class UnitConverter {

    public static float celsiusToFahrenheit(float value) {
        // 20 °C gives 1.8 × 20 + 32 = 68 °F, and fahrenheitToCelsius undoes it: (68 − 32) / 1.8 =
        // 20.
        return 1.8f * value + 32;
    }

    public static float fahrenheitToCelsius(float value) {
        return (value - 32) / 1.8f;
    }

    public static float inchesToMillimeters(float inches) {
        return 25.4f * inches;
    }

    public static float kmhToMph(float kmh) {
        return kmh * 0.6213712f;
    }

    public static float mphToKmh(float mph) {
        return mph * 1.609344f;
    }

    public static float kmhToMps(float kmh) {
        // 36 km/h × 1000 / 3600 gives 10 m/s; mpsToKmh applies the same two factors the other way.
        return kmh * 1000f / 3600f;
    }

    public static float millimetersToInches(float mm) {
        return mm / 25.4f;
    }

    public static float mpsToKmh(float mps) {
        return mps * 3600f / 1000f;
    }

    public static float mpsToMph(float mps) {
        // Goes through km/h, so 10 m/s becomes 36 km/h and then about 22.37 mph.
        return mpsToKmh(mps) / 1.609344f;
    }

    public static float mmToMeters(float mm) {
        return mm * 0.001f;
    }

    public static float hpaToInchesMercury(float hpa) {
        return hpa * 0.02953f;
    }

    public static float hpaToMmMercury(float hpa) {
        return hpa * 0.7500617f;

    }

    public static float paToPsi(float pa) {
        return pa * 0.000145038f;

    }

    public static float kmToMiles(float km) {
        return km * 0.6213712f;
    }

    /**
     * Millibar and hectopascal are the same unit, so these use the hPa factors: 1013.25 mbar is
     * 1.01325 bar, about 29.92 inHg, 760 mmHg or 14.7 psi.
     */
    public static float mbarToBar(float mbar) {
        return mbar / 1000f;
    }

    public static float mbarToInHg(float mbar) {
        return hpaToInchesMercury(mbar);
    }

    public static float mbarToMmHg(float mbar) {
        return hpaToMmMercury(mbar);
    }

    public static float mbarToPsi(float mbar) {
        // A millibar is 100 Pa, so 1000 mbar becomes 100000 Pa, about 14.5 psi.
        return paToPsi(mbar * 100f);
    }
}
