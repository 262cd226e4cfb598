/*
 * Describes one transparent home-screen widget variant that has a daily list. It supplies its
 * layout, its preview drawable, a refresh action and a 360 by 170 base size, and it fills
 * caller-supplied maps with per-view paddings, text sizes and maximum widths. Its bind methods
 * then adjust the remote views: they pick date and time display properties from the user's
 * settings and set the weather icon after the shared bindings run.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WeatherTransparentDailyWidget extends BasicWidget {
    /**
     * This value is the widget's identifying key, and getRefreshAction also returns it as the
     * refresh action string.
     */
    public static final String widgetKey = StringLookup.decode("", "");
    private static final int layoutId = R.layout.widget_layout_transparent_daily;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_170;
    }

    @Override
    public void onWidgetEnabled() {
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public boolean hasDailyList() {
        return true;
    }

    /**
     * This overrides the base method without calling super, so no background alpha is applied to
     * this layout.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews views, int appWidgetId) {
        // do nothing
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews extraViews) {
        // RemoteViews.setCharSequence calls the named method on the view with the given text, so
        // each branch sets two separate properties. A date format setting of 0 picks the first
        // pair, and any other value picks the second.
        if (AppSettings.getDateFormat(context) == 0) {
            extraViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            extraViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            extraViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            extraViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        }

        // The pair used for the time view depends on the 12-hour setting that DateTimeUtils
        // reports.
        if (DateTimeUtils.is12HourFormat()) {
            extraViews.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            extraViews.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            extraViews.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            extraViews.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
        }
    }

    @Override
    public float[] getBaseSizes() {
        return new float[]{360, 170};
    }

    @Override
    public void bindCurrentConditions(Context context, RemoteViews views, CurrentConditionModel condition) {
        // The shared bindings run first, so the icon set below replaces any image the base class
        // put on img_icon.
        super.bindCurrentConditions(context, views, condition);
        views.setImageViewResource(R.id.img_icon, WeatherIconMapper.getWeatherIconRes(condition.getIconId(), condition.isDayTime()));
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddingMap) {
        // Each view id maps to a list of exactly four padding values, and put replaces any entry
        // the map already held for that id.
        paddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 150f));
        paddingMap.put(R.id.ly_top, Arrays.asList(12f, 15f, 12f, 56f));
        paddingMap.put(R.id.ly_bottom, Arrays.asList(0f, 114f, 0f, 0f));
        paddingMap.put(R.id.img_icon, Arrays.asList(0f, 15f, 0f, 15f));
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        textSizeMap.put(R.id.tv_location, 15F);
        textSizeMap.put(R.id.tc_time, 33F);
        textSizeMap.put(R.id.tc_date, 13F);
        textSizeMap.put(R.id.tv_weather_desc, 15F);
        textSizeMap.put(R.id.tv_temp, 33F);
        textSizeMap.put(R.id.tv_max_min_temp, 13F);
    }

    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> maxWidthMap) {
        // Only the description and location texts get a width cap, each 160 against the base width
        // of 360 from getBaseSizes.
        maxWidthMap.put(R.id.tv_weather_desc, 160F);
        maxWidthMap.put(R.id.tv_location, 160F);
    }
}
