package com.wm.weather.accuapi.forecast;

/**
 * One quarter of a day (forecasts/v1/daily/{n}day/quarters): {"Date": "...", "EpochDate": ...,
 * "Quarter": 0, "Icon": 3, "IconPhrase": "...", "Temperature": {"Minimum": ..., "Maximum": ...}}.
 */
public class DailyQuarterModel {
}
