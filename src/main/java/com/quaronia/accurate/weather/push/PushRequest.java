package com.quaronia.accurate.weather.push;

/**
 * Sub pushes the debug preview can request, in the order of R.array.sub_push_preview_names.
 */
enum PushRequest {
    CURRENT,
    HOURLY,
    SUNRISE,
    SUNSET,
    MOONRISE,
    STORMS
}
