/*
 * Sets up a 4x2 weather widget with a 360 by 180 base size. It gives the layout, refresh action
 * and icon, fills the caller's maps with text sizes and four-number paddings, and adds no maximum
 * widths. bindExtraViews sets the date view from the date-format setting and the time and AM/PM
 * views from the 12-hour setting. applyBackgroundAlpha does nothing, so no stored alpha is read
 * for this widget. Current conditions use the inherited binding unchanged.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 4*2
 */
public class NormalWeatherWidget42 extends BasicWidget {
    /**
     * Decoded once at class load; getRefreshAction returns this same string for every instance.
     */
    private static final String key = StringLookup.decode("", "");

    private static final int layoutRes = R.layout.widget_layout_4x2_normal;

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public String getRefreshAction() {
        return key;
    }

    @Override
    public void onWidgetEnabled() {
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
    }

    @Override
    public boolean hasDailyList() {
        return false;
    }

    /**
     * The empty body means the layout's own background is kept whatever alpha the configuration
     * holds.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews rv, int appWidgetId) {
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews rv) {
        // Setting 0 selects one pair of date properties and any other value the other pair, each
        // written as two calls on tc_date.
        if (AppSettings.getDateFormat(context) == 0) {
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        }

        // The 12-hour branch fills both tc_time_ap properties; the 24-hour branch sets them to the
        // empty string, so an earlier 12-hour bind does not remain on the view.
        if (DateTimeUtils.is12HourFormat()) {
            rv.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            rv.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
            rv.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
        }
    }

    @Override
    public float[] getBaseSizes() {
        return new float[]{360, 180};
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> map) {
        // Unlike the other widgets there is no tv_temp_unit entry, so that view gets no size from
        // this table.
        map.put(R.id.tc_time, 45f);
        map.put(R.id.tc_time_ap, 15f);
        map.put(R.id.tv_location, 20f);
        map.put(R.id.tc_date, 12f);
        map.put(R.id.tv_temp, 22f);
        map.put(R.id.tv_max_min_temp, 12f);
    }

    /**
     * The map is left empty, so no view in this layout gets a maximum width.
     */
    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> map) {

    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> map) {
        // Each of the seven entries holds four floats for one view id; putting the same id again
        // would replace its earlier list.
        map.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 160f));
        map.put(R.id.tc_time, Arrays.asList(15f, 5f, 0f, 0f));
        map.put(R.id.tc_time_ap, Arrays.asList(5f, 0f, 0f, 0f));
        map.put(R.id.ly_bottom, Arrays.asList(0f, 124f, 0f, 0f));
        map.put(R.id.ly_location_date, Arrays.asList(15f, 0f, 160f, 0f));
        map.put(R.id.img_icon, Arrays.asList(200f, 0f, 100f, 0f));
        map.put(R.id.ly_temp, Arrays.asList(260f, 0f, 15f, 0f));
    }

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_180;
    }

}
