/*
 * Fills in the base opacity screen's hooks for the 4x2 classic widget. The preview gets a fixed
 * 140dp height, and a dimension ratio sets its width. It uses the 4x2 transparent preview image
 * and style code 2, and reads and saves through the classicWidget42 config store.
 */
package com.quaronia.accurate.weather.ui.appwidget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.appwidget.AppWidgetConfig;
import com.quaronia.accurate.weather.util.AppUtils;

public class ClassicWidget42ConfigActivity extends AbsClassicWidgetConfigActivity {


    /**
     * Starts the screen in a new task and clears any existing one. The intent carries no action or
     * extras, and a failure to start is printed and ignored.
     */
    public static void launch(Context context) {
        try {
            Intent intent = new Intent(context, ClassicWidget42ConfigActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setupPreview() {
        // Only the height is fixed here; the ratio set next gives the width.
        constraintSet.constrainHeight(R.id.img_preview,
                AppUtils.dpToPx(this, 140f));
        constraintSet.setDimensionRatio(R.id.img_preview,
                StringLookup.decode("", ""));
    }

    @Override
    protected int getLayoutResId() {
        return R.drawable.widget_config_4x2_transparent;
    }

    @Override
    protected int getWidgetStyle() {
        // Not 7, so the slider runs linearly from 0 to 1 and the preview background is flat black.
        return 2;
    }

    @NonNull
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig getWidgetConfig() {
        return AppWidgetConfig.getInstance().classicWidget42;
    }
}
