/*
 * Turns a Base64 payload and a Base64 key into a string by decoding both and passing the bytes to
 * one shared StringFog XOR decrypter.
 */
package com.quaronia.accurate.weather;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import com.github.megatronking.stringfog.Base64;

public final class StringLookup {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decode(String encoded, String key) {
        return decoder.decrypt(Base64.decode(encoded, 0), Base64.decode(key, 0));
    }

}
