/*
 * Reports failures to analytics through AnalyticsHelper.logEventQuietly under the caller's tag.
 * logException first sends a fixed event, then reduces the exception message to one category and
 * logs it with a decoded prefix. logResponse logs one event for every response, and for failures
 * it logs a second event with the HTTP code and message.
 */
package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.StringLookup;

import okhttp3.Response;

public class ErrorLogger {
    public static void logException(String tag, Exception e) {
        AnalyticsHelper.logEventQuietly(tag, StringLookup.decode("", ""), StringLookup.decode("", ""));
        // A null message becomes an empty string, so the lowercase matching below cannot throw.
        String exception = e.getMessage();
        if (exception == null) {
            exception = "";
        }
        String eventValue = exception.toLowerCase();
        // Branches are tested in order and the first match wins, so a message that fits several
        // keyword tests gets the earliest category. The paired tests need both substrings to be
        // present.
        if (eventValue.contains(StringLookup.decode("", "")) && eventValue.contains(StringLookup.decode("", ""))) {
            eventValue = StringLookup.decode("", "");
        } else if (eventValue.contains(StringLookup.decode("", ""))
                && eventValue.contains(StringLookup.decode("", ""))) {
            eventValue = StringLookup.decode("", "");
        } else if (eventValue.contains(StringLookup.decode("", ""))
                && eventValue.contains(StringLookup.decode("", ""))) {
            eventValue = StringLookup.decode("", "");
        } else if (eventValue.contains(StringLookup.decode("", ""))) {
            eventValue = StringLookup.decode("", "");
        } else if (eventValue.contains(StringLookup.decode("", ""))) {
            eventValue = StringLookup.decode("", "");
        } else if (eventValue.contains(StringLookup.decode("", ""))) {
            eventValue = StringLookup.decode("", "");
        } else {
            eventValue = StringLookup.decode("", "");
        }
        // Every category, including the final fallback, gets the same decoded prefix before
        // logging.
        eventValue = StringLookup.decode("", "") + eventValue;
        AnalyticsHelper.logEventQuietly(tag, StringLookup.decode("", ""), eventValue);
    }

    public static void logResponse(String tag, Response response) {
        String eventName = StringLookup.decode("", "");
        // The logged value is decoded from different parts for successful and failed responses
        String valuePart;
        String keyPart;
        // OkHttp treats status codes 200 to 299 as successful.
        if (response.isSuccessful()) {
            valuePart = "";
            keyPart = "";
        } else {
            valuePart = "";
            keyPart = "";
        }
        AnalyticsHelper.logEventQuietly(tag, eventName, StringLookup.decode(valuePart, keyPart));
        if (!response.isSuccessful()) {
            // The code and message follow the prefix with no separator, so 404 with "Not Found"
            // gives the prefix followed by "404Not Found".
            AnalyticsHelper.logEventQuietly(tag, StringLookup.decode("", ""), StringLookup.decode("", "") + response.code() + response.message());
        }
    }
}
