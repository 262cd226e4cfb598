/*
 * Holds three app-wide ValidityChecker instances for String keys, with windows of ten days, one
 * day and ten minutes. Every class that reads one of these fields uses the same checker object.
 */
package com.quaronia.accurate.weather.setting;

import com.quaronia.accurate.weather.util.ValidityChecker;

import java.util.concurrent.TimeUnit;

public class SettingCache {
    public static final ValidityChecker<String> tenDayCache = new ValidityChecker<>(10, TimeUnit.DAYS);
    public static final ValidityChecker<String> oneDayCache = new ValidityChecker<>(1, TimeUnit.DAYS);
    public static final ValidityChecker<String> tenMinuteCache = new ValidityChecker<>(10, TimeUnit.MINUTES);
}
