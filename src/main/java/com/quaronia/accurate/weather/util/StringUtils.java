package com.quaronia.accurate.weather.util;

import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small string helpers: blank checks, the comma-joined key lists of the settings, counts. */
public final class StringUtils {

    private static final String SEPARATOR = ",";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Splits a comma-joined list; the result may be changed by the caller. */
    public static List<String> split(String joined) {
        if (isBlank(joined)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(joined.split(SEPARATOR)));
    }

    /** Joins with commas; null or an empty list gives null (nothing stored). */
    public static String join(List<String> items) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return TextUtils.join(SEPARATOR, items);
    }

    /** A count with the grouping separators of the current locale, e.g. 12,345. */
    public static String formatCount(int count) {
        return NumberFormat.getIntegerInstance().format(count);
    }

    /** Text of a weather alert for display: one line break style, no surrounding blanks. */
    public static String toDisplayText(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r\n", "\n").trim();
    }
}
