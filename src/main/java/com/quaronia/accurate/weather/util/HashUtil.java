/*
 * Hashes a string with a MessageDigest algorithm named by a decoded string and writes the digest
 * as uppercase hexadecimal. hashString gets a fresh digest instance on each call, and any
 * exception there, including a null input, gives an empty string.
 */
package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.StringLookup;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {

    /**
     * Set once by the static block below, and left null if the algorithm is unavailable.
     */
    protected static MessageDigest digest = null;

    static {
        try {
            digest = MessageDigest.getInstance(StringLookup.decode("", ""));
        } catch (NoSuchAlgorithmException nsae) {
            System.err.println(HashUtil.class.getName() + StringLookup.decode("", ""));
        }
    }

    private HashUtil() {

    }

    public static String hashString(String input) {
        String result = "";

        try {
            MessageDigest digest = MessageDigest.getInstance(StringLookup.decode("", ""));
            // getBytes() uses the platform default charset, so the same non-ASCII text can hash
            // differently where the defaults differ.
            digest.update(input.getBytes());
            byte[] hash = digest.digest();
            result = toHexString(hash);
        } catch (Exception e) {

        }

        return result;
    }


    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
            'E', 'F'};

    private static String toHexString(byte[] hash) {
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (int i = 0; i < hash.length; i++) {
            // Each byte produces two characters, high nibble first. Masking before the unsigned
            // shift keeps sign extension out, so byte -1 (0xFF) gives "FF".
            int h = ((hash[i] & 0xF0) >>> 4);
            sb.append(HEX_DIGITS[h]);
            h = ((hash[i] & 0x0F));
            sb.append(HEX_DIGITS[h]);
        }
        return sb.toString();
    }

}
