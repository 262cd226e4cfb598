/*
 * Wraps the LineHeightSpan.Standard constructor, which sets a fixed line height in pixels and
 * needs API 29.
 */
package com.quaronia.accurate.weather.ui.daily;

import android.text.style.LineHeightSpan;

public final class LineHeightSpans {

    public static LineHeightSpan.Standard create(int height) {
        return new LineHeightSpan.Standard(height);
    }
}
