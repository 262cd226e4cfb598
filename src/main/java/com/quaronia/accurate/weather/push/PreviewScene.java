package com.quaronia.accurate.weather.push;

/**
 * Preview scenes of the debug push (the first {@link #PREVIEW_COUNT} constants, in the order of
 * their titles in PushPreviewNotifier) followed by the icon kinds a push can carry.
 */
public enum PreviewScene {
    DAILY_TODAY,
    AFTERNOON_RAIN,
    TEMPERATURE_RANGE,
    UV_INDEX,
    DAILY_TOMORROW,
    HOURLY_RAIN,
    MINUTE_RAIN,
    ALERT,
    STORM,
    ASTRONOMY,
    RAIN,
    RAIN_SOON,
    RAIN_LATER,
    RAIN_CHANCE,
    TEMPERATURE,
    MINUTE_CAST,
    PRECIPITATION,
    TOMORROW,
    NIGHT,
    WARM;

    static final int PREVIEW_COUNT = 9;

    static PreviewScene fromIndex(int index) {
        return values()[index];
    }
}
