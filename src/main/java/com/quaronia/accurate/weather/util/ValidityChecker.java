package com.quaronia.accurate.weather.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Rate limiter for cached data: a key should be fetched again when it was not fetched within the
 * timeout. Asking records the fetch.
 */
public class ValidityChecker<T> {

    private final Map<T, Long> fetchTimes = new HashMap<>();
    private final long timeoutMillis;

    public ValidityChecker(int timeout, TimeUnit timeUnit) {
        this.timeoutMillis = timeUnit.toMillis(timeout);
    }

    public synchronized boolean shouldFetch(T key) {
        Long lastFetched = fetchTimes.get(key);
        long now = SystemClock.uptimeMillis();
        if (lastFetched == null || now - lastFetched > timeoutMillis) {
            fetchTimes.put(key, now);
            return true;
        }
        return false;
    }
}
