package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * The clock text of the app's layouts (time, date, am/pm of a city in its time zone).
 */
public class CustomTextClock extends TextClock {

    public CustomTextClock(Context context) {
        super(context);
    }

    public CustomTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
