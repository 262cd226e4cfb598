package com.wm.weather.accuapi.forecast;

/**
 * The plain minute forecast (forecasts/v1/minute.json): a summary and the intervals, in the same
 * shape as MinuteCastPrem's.
 */
public class MinuteCast {
}
