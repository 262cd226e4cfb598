package com.quaronia.accurate.weather;

import a4.b_2;

import com.github.megatronking.stringfog.Base64;

public final class StringLookup {
    private static final b_2 decoder = new b_2();

    public static String decode(String encoded, String key) {
        return decoder.c(Base64.decode(encoded, 0), Base64.decode(key, 0));
    }

}
