package com.core.decode;

import androidx.annotation.Keep;

@Keep
public class Decoder {

    static {
        // Runs once at class load; if the library is missing, Decoder is unusable.
        System.loadLibrary("encore");
    }

    // Implemented in the native "encore" library.
    public static native byte[] decodeBytes(byte[] data, byte[] key);
}
