// Stand-in for the page indicator of the gallery library (com.lib.CircleIndicator), which Maven Central does not
// serve: the dots under a pager that the app's layouts name; the app calls only the View members on it.
package com.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CircleIndicator extends LinearLayout {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
