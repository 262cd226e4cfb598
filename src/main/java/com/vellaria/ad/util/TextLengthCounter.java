/*
 * Sums the character lengths of a lazily created list of strings, caching the total only once it
 * is positive, and passes sizes to the logSize and logLabeledSize helpers.
 */
package com.vellaria.ad.util;

import android.text.TextUtils;

import com.quaronia.accurate.weather.StringLookup;

import java.util.ArrayList;
import java.util.List;

public class TextLengthCounter {

    /**
     * -1 means not yet computed; it stays -1 while the total is zero, so the sum is redone on each
     * call.
     */
    private long cachedLength = -1;
    private List<String> texts;

    private List<String> getTexts() {
        if (texts == null) {
            texts = new ArrayList<>();
        }
        return texts;
    }

    private long lengthOf(String text) {
        // Null and empty strings both count as 0.
        if (TextUtils.isEmpty(text)) {
            return 0;
        } else {
            return text.length();
        }
    }

    private void ensureLength() {
        if (cachedLength < 0) {
            long computed = 0;
            for (String text : getTexts()) {
                computed += lengthOf(text);
            }
            if (computed > 0) {
                cachedLength = computed;
            }
        }
        // Reached when the list is empty or all its strings are empty, and passes -1 to logSize.
        if (cachedLength < 0) {
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            logSize(cachedLength);
        }
    }

    private void reportLength() {
        if (cachedLength < 0) {
            long computed = 0;
            for (String text : getTexts()) {
                computed += lengthOf(text);
            }
            if (computed > 0) {
                cachedLength = computed;
            }
            // Unlike ensureLength, the computed sum is logged even when it is zero.
            logSize(computed);
            logLabeledSize(StringLookup.decode("", ""), computed);
        }
        if (cachedLength < 0) {
            StringLookup.decode("", "");
            StringLookup.decode("", "");
            logSize(cachedLength);
        }
    }

    private void applyPadding(String text) {
        // Empty text logs 8 and then 16; any other text logs only 16.
        if (TextUtils.isEmpty(text)) {
            logSize(8);
        }
        logSize(16);
    }

    public void logSize(float value) {
        StringLookup.decode("", "");
        // The message is built from a decoded prefix and the value; the builder is not kept or
        // returned.
        new StringBuilder().append(StringLookup.decode("", "")).append(value);
    }

    public void logLabeledSize(String label, float value) {
        StringLookup.decode("", "");
        new StringBuilder().append(label).append(StringLookup.decode("", "")).append(value);
    }
}
