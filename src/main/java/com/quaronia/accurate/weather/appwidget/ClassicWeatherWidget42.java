/*
 * Fills a widget's RemoteViews for a two-row transparent layout. It sets a black background at the
 * per-widget alpha and date and time patterns chosen from the settings, and hands its base class
 * the layout, icon, base sizes, text sizes and paddings as data. It overrides neither location nor
 * daily-summary binding, so those come from BasicWidget unchanged, and it adds no text width caps.
 * Its only state is two constants fixed at class load.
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

public class ClassicWeatherWidget42 extends BasicWidget {

    private static final int layoutId = R.layout.widget_layout_4x2_transparent;

    /**
     * Decoded once at class load and returned by getRefreshAction.
     */
    private final static String widgetKey = StringLookup.decode("", "");


    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // Reads classicWidget42's alpha rather than the one-row widget's, so each size keeps its
        // own transparency. A value of 0.25 scales to 63.75 and the cast truncates it to 63.
        int alpha = (int) (AppWidgetConfig.getInstance().classicWidget42.getAlpha(appWidgetId) * 255.0F);
        remoteViews.setInt(R.id.widget_root, StringLookup.decode("", ""), Color.argb(alpha, 0, 0, 0));
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews views) {

        // Date pattern follows the date format setting
        int dateFormat = AppSettings.getDateFormat(context);
        // Date format 0 picks one decoded pair for tc_date; any other value picks the other pair.
        if (dateFormat == 0) {
            views.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            views.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        }

        // Time pattern and AM/PM marker follow the 12/24-hour mode
        if (DateTimeUtils.is12HourFormat()) {
            // 12-hour mode writes decoded values to tc_time and tc_time_ap; the 24-hour branch
            // below gives the marker empty values instead.
            views.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            views.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
            views.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
        }
    }

    @Override
    public float[] getBaseSizes() {
        // Base dimensions 360 by 190, the same pair that appears in the icon resource name.
        return new float[]{360, 190};
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public boolean hasDailyList() {
        return false;
    }

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_190;
    }

    @Override
    public void onWidgetEnabled() {
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
    }

    /**
     * Adds nothing, so the caller's map stays as passed and no text in this layout is
     * width-limited.
     */
    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> maxWidthMap) {
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> sizeMap) {
        // The clock at 70 is the largest text; the temperature and its unit share 41, and the
        // secondary texts use 12 or 15.
        sizeMap.put(R.id.tc_time, 70f);
        sizeMap.put(R.id.tc_time_ap, 12f);
        sizeMap.put(R.id.tc_date, 12f);
        sizeMap.put(R.id.tv_location, 15f);
        sizeMap.put(R.id.tv_weather_desc, 12f);
        sizeMap.put(R.id.tv_temp, 41f);
        sizeMap.put(R.id.tv_temp_unit, 41f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddingMap) {
        // Only two views get paddings: img_icon gets 10 in all four slots, and ly_progress gets
        // 340 first and 170 last.
        paddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 170f));
        paddingMap.put(R.id.img_icon, Arrays.asList(10f, 10f, 10f, 10f));
    }
}
