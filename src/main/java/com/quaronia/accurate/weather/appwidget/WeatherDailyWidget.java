/*
 * Configures the 360 by 180 daily home-screen widget on top of BasicWidget. It supplies the
 * layout, the preview icon and the refresh action, and it fills maps keyed by view id with text
 * sizes, maximum text widths and four-value paddings. It also reports that a daily list is shown.
 * When current conditions are bound, the base class runs first and then the large weather icon is
 * set from the condition's icon id and day flag. Extra binding configures the date view from the
 * date-format setting, and enabling the widget logs an analytics event.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WeatherDailyWidget extends BasicWidget {

    private static final String widgetKey = StringLookup.decode("", "");

    private static final int layoutRes = R.layout.widget_layout_daily;

    @Override
    public float[] getBaseSizes() {
        // The 2:1 width-to-height pair matches the 360_180 preview drawable returned by
        // getIconResId.
        return new float[]{360f, 180f};
    }

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public String getRefreshAction() {
        return widgetKey;
    }

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_180;
    }


    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {
        textMaxWidthMap.put(R.id.tv_location, 150f);
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        textSizeMap.put(R.id.tv_weather_desc, 14f);
        textSizeMap.put(R.id.tv_temp, 45f);
        textSizeMap.put(R.id.tv_max_min_temp, 13f);
        textSizeMap.put(R.id.tv_location, 18f);
        textSizeMap.put(R.id.tc_date, 13f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> viewPaddingMap) {
        viewPaddingMap.put(R.id.ly_progress, Arrays.asList(340f, 0f, 0f, 160f));
        viewPaddingMap.put(R.id.ly_top, Arrays.asList(12f, 15f, 12f, 56f));
        viewPaddingMap.put(R.id.ly_bottom, Arrays.asList(0f, 124f, 0f, 0f));
        viewPaddingMap.put(R.id.img_icon, Arrays.asList(0f, 20f, 0f, 10f));
    }

    /**
     * Sets no background tint, so unlike the 4x1 hourly widget this one does no per-widget alpha
     * lookup.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {

    }


    @Override
    public boolean hasDailyList() {
        return true;
    }


    @Override
    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel currentCondition) {
        // The base binding runs first, so the icon set on the next line is applied after it on the
        // same RemoteViews.
        super.bindCurrentConditions(context, remoteViews, currentCondition);
        remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getWeatherIconRes(currentCondition.getIconId(), currentCondition.isDayTime()));
    }

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
        // A date format of 0 picks the first pair of reflective CharSequence setter calls on
        // tc_date, and any other value picks the second pair. Each call passes a method name and
        // its argument as strings resolved through StringLookup.
        if (AppSettings.getDateFormat(context) == 0) {
            remoteViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));

        } else {
            remoteViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_date, StringLookup.decode("", ""), StringLookup.decode("", ""));

        }
    }

    @Override
    public void onWidgetEnabled() {
        // Logged through the quiet analytics helper with three looked-up strings.
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""));
    }
}
