/*
 * Blocking helpers for the push requests. awaitResult waits up to 12 seconds for a stream's first
 * item and turns any runtime failure into null. parseServerDate takes a server timestamp from a
 * successful response's headers, or 0 when it can't be trusted.
 */
package com.quaronia.accurate.weather.push;

import com.quaronia.accurate.weather.StringLookup;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

final class RequestHelper {
    private RequestHelper() {
    }

    static <T> T awaitResult(Observable<T> source) {
        try {
            return source.timeout(12, TimeUnit.SECONDS).firstOrError().blockingGet();
        } catch (RuntimeException error) {
            StringLookup.decode("", "");
            new StringBuilder()
                    .append(StringLookup.decode("", ""))
                    .append(error.getClass().getSimpleName());
            return null;
        }
    }

    // Returns the server time from the response headers if it is recent enough, else 0.
    static long parseServerDate(Response<?> response, long now) {
        // A failed response or one without a body is treated as having no usable time.
        if (response == null || !response.isSuccessful() || response.body() == null) return 0L;
        try {
            String date = response.headers().get(
                    StringLookup.decode("", ""));
            String cache = response.headers().get(
                    StringLookup.decode("", ""));
            // A missing date header, or a second header whose value exceeds 900, gives 0. A
            // non-numeric value throws and is caught below, also giving 0.
            if (date == null || (cache != null && Long.parseLong(cache) > 900L)) return 0L;
            SimpleDateFormat format = new SimpleDateFormat(StringLookup.decode("",
                    ""), Locale.US);
            // Strict parsing makes a malformed date throw and yield 0 instead of rolling over into
            // a different time.
            format.setLenient(false);
            long serverTime = format.parse(date).getTime();
            // Passes 900,000 ms (15 minutes) to WeatherThresholds.isFresh, which decides whether
            // the server time is kept.
            return WeatherThresholds.isFresh(serverTime, now, now, 900000L) ? serverTime : 0L;
        } catch (Exception ignored) {
            return 0L;
        }
    }
}
