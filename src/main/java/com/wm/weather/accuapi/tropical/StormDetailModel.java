/*
 * One point of a storm track, filled by Gson, that turns its speed pairs into whole km/h and mph,
 * or into m/s to one decimal, for display. Each speed getter picks a value in the unit system
 * asked for, converting from the other system when it is missing, and then rounds it. A missing
 * value gives 0 rather than null. The unit labels come from the first speed pair that carries one,
 * or else from a fixed default.
 */
package com.wm.weather.accuapi.tropical;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.ValueRounding;

/**
 * One position or forecast point of a tropical storm (tropical/v1/gov/storms/.../positions or
 * .../forecasts): {"ValidDateTime": "...", "ValidEpochDateTime": 1700000000, "Position":
 * {"Latitude": 25.1, "Longitude": -80.2}, "MaxWindGust": {...}, "SustainedWind": {...},
 * "MinimumPressure": {...}, "Movement": {"Direction": {...}, "Speed": {...}}, "Status": "Tropical
 * Storm", "LocalizedStatus": "..."}. Positions give the time as "EpochDateTime".
 */
public class StormDetailModel {
    /**
     * Gson reads either name into this field but writes JSON with "ValidEpochDateTime". A missing
     * time leaves 0.
     */
    @SerializedName(value = "ValidEpochDateTime", alternate = {"EpochDateTime"})
    private long validEpochDateTime;
    @SerializedName("Position")
    private PositionBean position;
    @SerializedName("MaxWindGust")
    private UnitBeans maxWindGust;
    @SerializedName("SustainedWind")
    private UnitBeans sustainedWind;
    @SerializedName("MinimumPressure")
    private UnitBeans minimumPressure;
    @SerializedName("Movement")
    private MovementBean movement;
    @SerializedName("Status")
    private String status;
    @SerializedName("LocalizedStatus")
    private String localizedStatus;

    public long getValidEpochDateTime() {
        return validEpochDateTime;
    }

    public PositionBean getPosition() {
        return position;
    }

    public UnitBeans getMaxWindGust() {
        return maxWindGust;
    }

    public UnitBeans getSustainedWind() {
        return sustainedWind;
    }

    public UnitBeans getMinimumPressure() {
        return minimumPressure;
    }

    public MovementBean getMovement() {
        return movement;
    }

    public String getStatus() {
        return status;
    }

    public String getLocalizedStatus() {
        return localizedStatus;
    }

    // km/h of a speed pair: the metric value, else the converted imperial one; 0 without either.
    private static float kmh(UnitBeans speed) {
        // A missing pair, or a pair with neither system, counts as 0 km/h.
        if (speed == null) {
            return 0f;
        }
        // The metric value is used as it is, without checking its unit text.
        if (speed.getMetric() != null) {
            return speed.getMetric().floatValue();
        }
        if (speed.getImperial() != null) {
            return UnitConverter.mphToKmh(speed.getImperial().floatValue());
        }
        return 0f;
    }

    /**
     * Works like kmh, but for mph: it takes the imperial value first, or else the metric one
     * converted.
     */
    private static float mph(UnitBeans speed) {
        if (speed == null) {
            return 0f;
        }
        if (speed.getImperial() != null) {
            return speed.getImperial().floatValue();
        }
        if (speed.getMetric() != null) {
            return UnitConverter.kmhToMph(speed.getMetric().floatValue());
        }
        return 0f;
    }

    // Whole km/h and mph round up; m/s keeps one decimal.
    private static int ceil(float value) {
        return (int) ValueRounding.ceilValueA(value);
    }

    private static float metersPerSecond(UnitBeans speed) {
        // kmh runs first, so an imperial-only speed is converted twice before being rounded to one
        // decimal. For example, if the conversion yields 6.944, ten times that is 69.44,
        // Math.round gives 69, and the result is 6.9.
        return Math.round(UnitConverter.kmhToMps(kmh(speed)) * 10f) / 10f;
    }

    public int getSustainedKmh() {
        return ceil(kmh(sustainedWind));
    }

    public int getSustainedMph() {
        return ceil(mph(sustainedWind));
    }

    public float getSustainedMS() {
        return metersPerSecond(sustainedWind);
    }

    public int getMaxWindGustKmh() {
        return ceil(kmh(maxWindGust));
    }

    public int getMaxWindGustMph() {
        return ceil(mph(maxWindGust));
    }

    public float getMaxWindGustMS() {
        return metersPerSecond(maxWindGust);
    }

    public int getMovementSpeedKmh() {
        // A missing movement block gives 0 before kmh is reached; kmh would also return 0 for a
        // null speed.
        return movement == null ? 0 : ceil(kmh(movement.getSpeed()));
    }

    public int getMovementSpeedMph() {
        return movement == null ? 0 : ceil(mph(movement.getSpeed()));
    }

    public float getMovementSpeedMS() {
        return movement == null ? 0f : metersPerSecond(movement.getSpeed());
    }

    // The unit text the response gives for one system, from the first speed that has it.
    private String speedUnit(boolean metric, String fallback) {
        // Checks the sustained wind first, then the gust, then the movement speed, so a unit on an
        // earlier pair wins. A missing movement adds a null entry, which the loop skips.
        UnitBeans[] speeds = {sustainedWind, maxWindGust, movement == null ? null : movement.getSpeed()};
        for (UnitBeans speed : speeds) {
            if (speed != null) {
                UnitValueBean value = metric ? speed.getMetric() : speed.getImperial();
                // A value without unit text does not end the search, because a later pair may
                // still supply one.
                if (value != null && value.getUnit() != null) {
                    return value.getUnit();
                }
            }
        }
        return fallback;
    }

    public String getSpeedUnitKmh() {
        // The default label applies only when no speed pair gives metric unit text.
        return speedUnit(true, "km/h");
    }

    public String getSpeedUnitMph() {
        return speedUnit(false, "mi/h");
    }

    public static class PositionBean {
        /**
         * These are primitive doubles, so a missing coordinate reads as 0.0 rather than null.
         */
        @SerializedName("Latitude")
        private double latitude;
        @SerializedName("Longitude")
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /**
     * Where the storm heads: {"Direction": {"Degrees": 300.0, "Localized": "WNW", "English":
     * "WNW"}, "Speed": {"Metric": ..., "Imperial": ...}}.
     */
    public static class MovementBean {
        @SerializedName("Direction")
        private DirectionBean direction;
        @SerializedName("Speed")
        private UnitBeans speed;

        public DirectionBean getDirection() {
            return direction;
        }

        public UnitBeans getSpeed() {
            return speed;
        }

        public static class DirectionBean {
            /**
             * This is boxed, so a missing "Degrees" stays null and callers can tell it apart from
             * 0.
             */
            @SerializedName("Degrees")
            private Double degrees;
            @SerializedName("Localized")
            private String localized;

            public Double getDegrees() {
                return degrees;
            }

            public String getLocalized() {
                return localized;
            }
        }
    }
}
