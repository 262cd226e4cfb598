/*
 * Defines a small weather widget that binds nothing beyond what the base class does, with no extra
 * views, no width caps and no background alpha. It supplies its layout, preview drawable and base
 * sizes. It also sets text sizes and four-value paddings for the caller to apply, then logs an
 * analytics event when enabled.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.util.AnalyticsHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewWeatherWidget11 extends BasicWidget {
    /**
     * Decoded once at class load and returned unchanged by getRefreshAction.
     */
    private static final String widgetName = StringLookup.decode("",
            "");
    private static final int layoutId = R.layout.widget_layout_new_1x1;

    /**
     * Empty, since this layout has no views to bind beyond the base class's own.
     */
    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
    }

    @Override
    public boolean hasDailyList() {
        return false;
    }

    @Override
    public float[] getBaseSizes() {
        // Two base values, 120 and 140, in a fresh array on each call.
        return new float[]{120f, 140f};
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
        return R.drawable.widget_size_120_140;
    }

    /**
     * Left empty, so no text view in this widget gets a maximum width.
     */
    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> maxWidthMap) {

    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> sizeMap) {
        sizeMap.put(R.id.tv_location, 12f);
        // Temperature is the largest text at 33, while its unit, the location and max/min text all
        // use 12.
        sizeMap.put(R.id.tv_temp, 33f);
        sizeMap.put(R.id.tv_temp_unit, 12f);
        sizeMap.put(R.id.tv_max_min_temp, 12f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddingMap) {
        paddingMap.put(R.id.ly_progress, Arrays.asList(100f, 20f, 0f, 100f));
        paddingMap.put(R.id.img_icon, Arrays.asList(30f, 0f, 30f, 0f));
        // Only the fourth value is set for the temperature row, max/min text and location, at 44,
        // 28 and 10; the icon instead gets 30 in its first and third positions.
        paddingMap.put(R.id.ly_temp, Arrays.asList(0f, 0f, 0f, 44f));
        paddingMap.put(R.id.tv_max_min_temp, Arrays.asList(0f, 0f, 0f, 28f));
        paddingMap.put(R.id.tv_location, Arrays.asList(0f, 0f, 0f, 10f));
    }

    /**
     * Empty override: no per-widget background alpha here.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) { }

    @Override
    public void onWidgetEnabled() {
        // Logs one analytics event built from three decoded strings.
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""));
    }
}
