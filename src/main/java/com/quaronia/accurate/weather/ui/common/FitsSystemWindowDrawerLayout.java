package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout that hands the whole window insets to every child (a child does not take them from its siblings),
 * and again to each child added later, so every page can fit the system windows by itself.
 */
public class FitsSystemWindowDrawerLayout extends DrawerLayout {

    public FitsSystemWindowDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public FitsSystemWindowDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FitsSystemWindowDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
        }
        return insets.consumeSystemWindowInsets();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        requestApplyInsets();
    }
}
