/*
 * Fills a home-screen widget's RemoteViews for a one-row transparent layout. It sets a black
 * background whose alpha comes from per-widget config, a prefixed location name, today's min/max
 * temperature, and date and time patterns chosen from the user's settings. It also hands its base
 * class fixed data: the layout, the preview icon, base sizes, and per-view text sizes, width caps
 * and paddings. Every method overrides BasicWidget, so that class decides when each one runs. The
 * only state is two constants fixed when the class loads.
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
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ClassicWeatherWidget41 extends BasicWidget {

    private static final int layoutId = R.layout.widget_layout_4x1_transparent;

    /**
     * Decoded once when the class loads and returned by getRefreshAction, so every instance shares
     * the same action string.
     */
    private final static String widgetKey = StringLookup.decode("", "");


    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // getAlpha gives a fraction that is scaled by 255 and truncated by the cast, so 0.5 gives
        // 127.5 and then 127. The colour is black carrying only that alpha, applied to widget_root
        // through the method named by the decoded string.
        int alpha = (int) (AppWidgetConfig.getInstance().classicWidget41.getAlpha(appWidgetId) * 255.0F);
        remoteViews.setInt(R.id.widget_root, StringLookup.decode("", ""), Color.argb(alpha, 0, 0, 0));
    }

    @Override
    public void bindLocation(Context context, RemoteViews views, LocationModel data) {
        // The base binding runs first, so the text set next is the last write to tv_location in
        // this call. The label is a decoded prefix followed directly by the location name.
        super.bindLocation(context, views, data);
        views.setTextViewText(R.id.tv_location, StringLookup.decode("", "") + data.getLocationName());
    }

    @Override
    public void bindDailySummary(Context context, RemoteViews views, DailyForecastModel data) {
        List<DailyForecastBean> dailyForecastList = data.dailyForecasts;
        // A null or empty list leaves tv_max_min_temp as it was; otherwise only the first entry is
        // read.
        if (dailyForecastList != null && !dailyForecastList.isEmpty()) {
            DailyForecastBean firstDay = data.dailyForecasts.get(0);
            // Unit setting 0 picks the Celsius getters and any other value picks the Fahrenheit
            // ones. In both cases the minimum is passed before the maximum to the decoded format,
            // using the device's default locale.
            if (AppSettings.getTemperatureUnit(context) == 0) {
                views.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(),
                        StringLookup.decode("", ""), firstDay.getTempMinC(), firstDay.getTempMaxC()));
            } else {
                views.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(),
                        StringLookup.decode("", ""), firstDay.getTempMinF(), firstDay.getTempMaxF()));
            }

        }
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews views) {
        // Date pattern follows the date format setting
        int dateFormat = AppSettings.getDateFormat(context);
        // Date format 0 selects one pair of decoded values and any other value selects another.
        // Each branch writes two properties of tc_date, each property named by a decoded string.
        if (dateFormat == 0) {
            views.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            views.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
        }
        // Time pattern and AM/PM marker follow the 12/24-hour mode
        if (DateTimeUtils.is12HourFormat()) {
            // In 12-hour mode both tc_time and its marker view tc_time_ap get decoded values for
            // the same two properties.
            views.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), StringLookup.decode("", ""));
        } else {
            views.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            views.setCharSequence(R.id.tc_time, StringLookup.decode("", ""), StringLookup.decode("", ""));
            // In 24-hour mode the marker view gets an empty value for both properties instead of a
            // pattern.
            views.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
            views.setCharSequence(R.id.tc_time_ap, StringLookup.decode("", ""), "");
        }
    }

    @Override
    public float[] getBaseSizes() {
        // Two base dimensions, 360 and 90, a 4:1 ratio; the preview icon's resource name carries
        // the same pair.
        return new float[]{360, 90};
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
        return R.drawable.widget_size_360_90;
    }

    @Override
    public void onWidgetEnabled() {
        // Records one analytics event with three decoded arguments each time the base calls this
        // hook.
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));
    }

    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> maxWidthMap) {
        // Only tv_location gets a width cap, 200; the other texts get no entry here.
        maxWidthMap.put(R.id.tv_location, 200f);
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> sizeMap) {
        // Sizes are keyed by view id: the clock and the current temperature share 33, while every
        // secondary text uses 12.
        sizeMap.put(R.id.tc_time, 33f);
        sizeMap.put(R.id.tc_time_ap, 12f);
        sizeMap.put(R.id.tc_date, 12f);
        sizeMap.put(R.id.tv_location, 12f);
        sizeMap.put(R.id.tv_temp, 33f);
        sizeMap.put(R.id.tv_max_min_temp, 12f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddingMap) {
        // Each entry is a fixed-size four-element list from Arrays.asList, so a caller can change
        // values but not add or remove them. Views not listed get no padding entry from this
        // class.
        paddingMap.put(R.id.ly_location_time, Arrays.asList(12f, 0f, 12f, 0f));
        paddingMap.put(R.id.tc_time_ap, Arrays.asList(2f, 0f, 2f, 0f));
        paddingMap.put(R.id.img_icon, Arrays.asList(200f, 6f, 86f, 6f));
        paddingMap.put(R.id.ly_temp, Arrays.asList(285f, 0f, 15f, 0f));
        paddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 70f));
    }
}
