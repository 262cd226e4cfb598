/*
 * Scales a byte count into a short readable size. While the value exceeds 900 it is divided by
 * 1024, up to five times, and each division switches to the next decoded unit label. A decimal
 * pattern is then picked by the size of the scaled value. formatSizeParts returns the number and
 * unit separately, and formatSize joins them with a decoded format, so threshold changes must be
 * made in both methods.
 */
package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.StringLookup;

public class FileSizeUtil {
    public static String[] formatSizeParts(final long bytes) {
        // Negative counts use their absolute value, so no sign appears in the result.
        // Long.MIN_VALUE is the exception: its negation overflows and stays negative, so no
        // scaling happens.
        float bytes1 = bytes < 0 ? -bytes : bytes;
        String ext = StringLookup.decode("", "");
        // The threshold is 900, not 1024, so 1000 bytes becomes 1000/1024 ≈ 0.977 of the next
        // unit. After five divisions, any value still above 900 stays in the last unit.
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        String mag;
        // Patterns are chosen for values of at least 100, below 1, below 10, and 10 up to 100. For
        // example, 0.977 takes the below-1 pattern.
        if (bytes1 >= 100) {
            mag = StringLookup.decode("", "");
        } else if (bytes1 < 1) {
            mag = StringLookup.decode("", "");
        } else if (bytes1 < 10) {
            mag = StringLookup.decode("", "");
        } else {
            mag = StringLookup.decode("", "");
        }
        // String.format uses the default locale, so the decimal separator follows the device's
        // settings.
        return new String[]{String.format(mag, bytes1), ext};
    }

    public static String formatSize(final long bytes) {
        float bytes1 = bytes < 0 ? -bytes : bytes;
        String ext = StringLookup.decode("", "");
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        if (bytes1 > 900) {
            ext = StringLookup.decode("", "");
            bytes1 = bytes1 / 1024.0f;
        }
        String mag;
        if (bytes1 >= 100) {
            mag = StringLookup.decode("", "");
        } else if (bytes1 < 1) {
            mag = StringLookup.decode("", "");
        } else if (bytes1 < 10) {
            mag = StringLookup.decode("", "");
        } else {
            mag = StringLookup.decode("", "");
        }
        String formattedSize = String.format(mag, bytes1);
        return String.format(StringLookup.decode("", ""), formattedSize, ext);
    }
}
