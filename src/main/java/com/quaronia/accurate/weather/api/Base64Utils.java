/*
 * Static helpers: decodeBase64 turns standard Base64 text into a String using the platform default
 * charset, and getApiKey returns a StringLookup.decode result.
 */
package com.quaronia.accurate.weather.api;

import android.util.Base64;

import com.quaronia.accurate.weather.StringLookup;

public final class Base64Utils {

    private Base64Utils() {
    }

    public static String decodeBase64(String encoded) {
        byte[] decodedBytes = Base64.decode(encoded, Base64.DEFAULT);
        return new String(decodedBytes);
    }

    public static String getApiKey() {
        return StringLookup.decode("", "");
    }
}
