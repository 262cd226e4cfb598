/*
 * Sets up a 4x1 weather widget with a 360 by 45 base size. It fills the caller's maps with text
 * sizes for the date and temperature views and four-number paddings for five views, and adds no
 * maximum widths. The background alpha saved for each widget id becomes a translucent black int
 * that is set on the root view. Only the date view is bound here, chosen by the date-format
 * setting; no clock time is set.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 4*1
 */
public class NewWeatherWidget41 extends BasicWidget {
    /**
     * Decoded once at class load and shared by all instances as the refresh action.
     */
    private static final String key = StringLookup.decode("", "");

    private static final int layoutRes = R.layout.widget_layout_new_4x1_transparent;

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
    public void applyBackgroundAlpha(Context context, RemoteViews rv, int appWidgetId) {
        // Truncated to 0..255, e.g. 0.4 gives 102, so the root gets Color.argb(102, 0, 0, 0),
        // which is 0x66000000; the value is not clamped.
        float alpha = AppWidgetConfig.getInstance().newWidget41.getAlpha(appWidgetId);
        int a = (int) (alpha * 255);
        rv.setInt(R.id.widget_root, StringLookup.decode("", ""), Color.argb(a, 0, 0, 0));
    }

    @Override
    public boolean hasDailyList() {
        return false;
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews rv) {
        // Format 0 picks one pair of property names and any other value picks the other, both
        // written to tc_date.
        if (AppSettings.getDateFormat(context) == 0) {
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            rv.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        }
    }

    @Override
    public float[] getBaseSizes() {
        return new float[]{360, 45};
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> map) {
        // There are no tc_time entries because this widget binds no clock time.
        map.put(R.id.tc_date, 16f);
        map.put(R.id.tv_temp, 20f);
        map.put(R.id.tv_temp_unit, 20f);
    }

    /**
     * The map is left untouched, so no view in this layout gets a maximum width.
     */
    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> map) {
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> map) {
        // Each list holds four floats for its view; a second put for the same id would replace the
        // first.
        map.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 25f));
        map.put(R.id.tc_date, Arrays.asList(10f, 0f, 0f, 0f));
        map.put(R.id.img_icon, Arrays.asList(220f, 5f, 105f, 5f));
        map.put(R.id.ly_temp, Arrays.asList(260f, 0f, 20f, 0f));

    }

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_45;
    }
}
