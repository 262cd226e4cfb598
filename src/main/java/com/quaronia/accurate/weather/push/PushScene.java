package com.quaronia.accurate.weather.push;

/**
 * Kinds of weather push. The first four are the scheduled scenes whose windows and daily maxima
 * PushRules keeps in arrays indexed by ordinal; sub scenes take their limit from PushConfig; alert
 * scenes are not limited and ignore the push switch.
 */
public enum PushScene {
    MORNING,
    TODAY,
    TOMORROW,
    PRECIPITATION,
    AFTERNOON,
    RAIN,
    TEMPERATURE,
    UV,
    SUNRISE,
    SUNSET,
    MOONRISE,
    NIGHT,
    STORM,
    ALERT,
    OFFICIAL_ALERT,
    STORM_ALERT,
    WEATHER;

    public boolean isAlert() {
        return this == ALERT || this == STORM || this == OFFICIAL_ALERT || this == STORM_ALERT;
    }

    public boolean isUnlimited() {
        return isAlert();
    }

    public boolean isSubScene() {
        return this == SUNRISE || this == SUNSET || this == MOONRISE || this == RAIN;
    }

    public boolean isDaily() {
        return this == MORNING || this == TODAY || this == TOMORROW || this == AFTERNOON;
    }

    public boolean isPersistent() {
        return isAlert();
    }
}
