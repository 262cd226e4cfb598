/*
 * Defines a wide weather widget on a transparent layout. bindExtraViews sets the date view from
 * the date-format setting and the single time view from the 12/24-hour setting by calling setters
 * by name. applyBackgroundAlpha tints the root black using an alpha looked up for each
 * appWidgetId. The other methods supply layout, preview drawable, base sizes, text sizes and
 * four-value paddings for the caller to apply, with no width caps and no daily list.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewWeatherWidget31 extends BasicWidget {
    /**
     * Decoded once at class load and returned by getRefreshAction.
     */
    private static final String widgetName = StringLookup.decode("",
            "");
    private static final int layoutId = R.layout.widget_layout_new_3x1_transparent;

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
        // Setting 0 picks the first pair of date values, and any other setting value takes the
        // else branch.
        if (AppSettings.getDateFormat(context) == 0) {
            remoteViews.setCharSequence(R.id.tc_date,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_date,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
        } else {
            remoteViews.setCharSequence(R.id.tc_date,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_date,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
        }

        // Time is one view in both modes, so each branch sets only two named properties on it and
        // no separate am/pm view is touched.
        if (DateTimeUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.tc_time,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_time,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
        } else {
            remoteViews.setCharSequence(R.id.tc_time,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_time,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
        }
    }

    @Override
    public boolean hasDailyList() {
        return false;
    }

    @Override
    public float[] getBaseSizes() {
        // Two base values, 360 and 140, built fresh on each call.
        return new float[]{360f, 140f};
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public String getRefreshAction() {
        return widgetName;
    }

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_140;
    }

    /**
     * Left empty, so no text here gets a maximum width.
     */
    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> maxWidthMap) {

    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> sizeMap) {
        // Time, temperature and unit share 44, while date, location and max/min text share 15.
        sizeMap.put(R.id.tc_time, 44f);
        sizeMap.put(R.id.tc_date, 15f);
        sizeMap.put(R.id.tv_location, 15f);
        sizeMap.put(R.id.tv_temp, 44f);
        sizeMap.put(R.id.tv_temp_unit, 44f);
        sizeMap.put(R.id.tv_max_min_temp, 15f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddingMap) {
        // The progress view's first value, 340, is far larger than any other padding in this
        // widget.
        paddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 120f));
        paddingMap.put(R.id.tv_location, Arrays.asList(0f, 0f, 0f, 10f));
        paddingMap.put(R.id.ly_divider, Arrays.asList(0f, 22f, 0f, 28f));
        paddingMap.put(R.id.img_icon, Arrays.asList(0f, 7f, 75f, 88f));
        paddingMap.put(R.id.tv_temp, Arrays.asList(0f, 0f, 0f, 40f));
        paddingMap.put(R.id.tv_max_min_temp, Arrays.asList(0f, 0f, 0f, 20f));
    }

    /**
     * The alpha is read by appWidgetId, so each placed copy of this widget can keep its own
     * background opacity.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // Stored alpha is 0..1; scale it to a 0..255 color alpha for a black background
        float alpha = AppWidgetConfig.getInstance().newWidget31.getAlpha(appWidgetId);
        // The cast truncates instead of rounding: alpha 0.5 gives 127.5, stored as 127, while 1.0
        // gives a fully opaque 255.
        int a = (int) (alpha * 255);
        // The setter named by the decoded string receives black with alpha a; a of 0 leaves the
        // root fully clear.
        remoteViews.setInt(R.id.widget_root, StringLookup.decode("", ""), Color.argb(a, 0, 0, 0));
    }

    @Override
    public void onWidgetEnabled() {
        // Logs one analytics event built from three decoded strings.
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""));
    }
}
