// Stand-in for the morphing button library (com.dd.morphingbutton), which Maven Central does not serve: the
// linear-progress morphing button the app's layouts name; the app calls only the Button members on it.
package com.dd.morphingbutton.impl;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class LinearProgressButton extends AppCompatButton {

    public LinearProgressButton(Context context) {
        super(context);
    }

    public LinearProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
