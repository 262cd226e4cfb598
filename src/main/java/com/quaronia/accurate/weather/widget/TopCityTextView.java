/*
 * Adds no behaviour to AppCompatTextView: all three constructors forward their arguments
 * unchanged, so the text and its styling come only from layout attributes, the style or callers.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view showing a city or location name.
 */
public class TopCityTextView extends AppCompatTextView {

    public TopCityTextView(@NonNull Context context) {
        super(context);
    }

    public TopCityTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopCityTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
