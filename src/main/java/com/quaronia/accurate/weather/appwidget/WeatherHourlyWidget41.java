/*
 * Drives the 360 by 90 single-row hourly widget. Besides the layout, preview icon, refresh action
 * and size maps handed to BasicWidget, it tints the root background with a per-widget alpha and
 * sets the background image from the current condition. It also rebuilds a row of up to seven
 * hourly items. Each item is a separate RemoteViews inflated from widget_item_hourly1 that is
 * sized and padded by the widget scale, filled with hour, temperature and icon, and then appended
 * to the grid. Extra binding sets up the date view by the date-format setting, and enabling the
 * widget logs an analytics event.
 */
package com.quaronia.accurate.weather.appwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WeatherHourlyWidget41 extends BasicWidget {

    private static final String widgetKey = StringLookup.decode("", "");

    private static final int layoutRes = R.layout.widget_layout_hourly1;

    @Override
    public float[] getBaseSizes() {
        return new float[]{360f, 90f};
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
    public void fillTextMaxWidths(HashMap<Integer, Float> textMaxWidthMap) {
        textMaxWidthMap.put(R.id.tv_location, 200f);
    }

    @Override
    public int getIconResId() {
        return R.drawable.widget_size_360_90;
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> textSizeMap) {
        textSizeMap.put(R.id.tc_date, 10f);
        textSizeMap.put(R.id.tv_location, 10f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> viewPaddingMap) {
        viewPaddingMap.put(R.id.ly_progress, Arrays.asList(335f, 67f, 5f, 3f));
        viewPaddingMap.put(R.id.ly_top, Arrays.asList(0f, 0f, 0f, 20f));
        viewPaddingMap.put(R.id.ly_bottom, Arrays.asList(5f, 67f, 30f, 3f));
    }

    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) {
        // The alpha is read per appWidgetId from the hourlyWidget41 entry of the shared
        // AppWidgetConfig singleton, so each placed instance can have its own transparency.
        float alpha = AppWidgetConfig.getInstance().hourlyWidget41.getAlpha(appWidgetId);
        // Converts the fraction to a 0-255 channel by truncation. For example, 0.5 gives 127,
        // because 127.5 is cut down.
        int intAlpha = (int) (alpha * 255);
        // The root background becomes pure black with that alpha, applied through a reflective int
        // setter whose method name comes from StringLookup.
        remoteViews.setInt(R.id.widget_root, StringLookup.decode("", ""), Color.argb(intAlpha, 0, 0, 0));
    }


    @Override
    public boolean hasDailyList() {
        return false;
    }


    @Override
    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel currentCondition) {
        super.bindCurrentConditions(context, remoteViews, currentCondition);
        // Unlike the daily widget, the current condition here drives the background image img_bg
        // rather than a foreground icon.
        remoteViews.setImageViewResource(R.id.img_bg, WeatherIconMapper.getTopImageForCode(currentCondition.getIconId(), currentCondition.isDayTime()));
    }

    @Override
    public void bindHourlyForecasts(Context context, RemoteViews remoteViews, int appWidgetId, List<HourlyForecastModel> hourlyForecasts, CurrentConditionModel currentCondition, LocationModel locationModel) {
        int maxDisplayCount = 7;
        int realCount = 0;
        float scale = getWidgetScale(context, appWidgetId);
        // A scale under 0.05 returns before the grid is cleared, so the items already shown stay
        // in place.
        if (scale < 0.05) {
            return;
        }
        // A null or empty list also leaves the existing grid untouched. Only a non-empty list
        // clears the grid and rebuilds it.
        if (hourlyForecasts != null && !hourlyForecasts.isEmpty()) {
            remoteViews.removeAllViews(R.id.grid_hourly_weather);
            // At most seven items are shown. For example, 24 forecasts give 7 items and 3
            // forecasts give 3.
            realCount = Math.min(maxDisplayCount, hourlyForecasts.size());
            for (int i = 0; i < realCount; i++) {
                HourlyForecastModel item = hourlyForecasts.get(i);
                RemoteViews viewItem = new RemoteViews(context.getPackageName(), R.layout.widget_item_hourly1);

                // Text size is the smaller of the sp conversion and 1.15 times the dp conversion,
                // multiplied by scale. For example, if spToPx gives 20.8 px and dpToPx gives 16
                // px, the 18.4 px cap wins, and at scale 0.5 the time text is 9.2 px.
                float scaledTextSize = scale * Math.min(AppUtils.spToPx(context, 8f), AppUtils.dpToPx(context, 8f) * 1.15f);
                viewItem.setTextViewTextSize(R.id.tv_hourly_time, TypedValue.COMPLEX_UNIT_PX, scaledTextSize);


                scaledTextSize = scale * Math.min(AppUtils.spToPx(context, 12f), AppUtils.dpToPx(context, 12f) * 1.15f);

                viewItem.setTextViewTextSize(R.id.tv_item_temp, TypedValue.COMPLEX_UNIT_PX, scaledTextSize);

                // Paddings are in left, top, right, bottom order, as scaled dp values converted to
                // pixels. The zero entries stay zero at any scale.
                viewItem.setViewPadding(R.id.tv_hourly_time, AppUtils.dpToPx(context, scale * 0f), AppUtils.dpToPx(context, scale * 7f), AppUtils.dpToPx(context, scale * 0f), AppUtils.dpToPx(context, scale * 0f));
                viewItem.setViewPadding(R.id.tv_item_temp, AppUtils.dpToPx(context, scale * 0f), AppUtils.dpToPx(context, scale * 0f), AppUtils.dpToPx(context, scale * 0f), AppUtils.dpToPx(context, scale * 3f));
                viewItem.setViewPadding(R.id.img_weather_item_icon, AppUtils.dpToPx(context, scale * 0f), AppUtils.dpToPx(context, scale * 20f), AppUtils.dpToPx(context, scale * 0f), AppUtils.dpToPx(context, scale * 20f));

                // The hour is formatted in the location's time zone, so the labels follow the
                // forecast place rather than the device clock.
                String pattern = DateTimeUtils.is12HourFormat() ? StringLookup.decode("", "") : StringLookup.decode("", "");
                viewItem.setTextViewText(R.id.tv_hourly_time, DateTimeUtils.formatDate(item.getEpochDateMillies(), pattern, locationModel.getTimeZone().toTimeZone()));
                // A setting of 0 shows rounded Celsius and any other value shows rounded
                // Fahrenheit. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                if (AppSettings.getTemperatureUnit(context) == 0) {
                    viewItem.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringLookup.decode("", ""), Math.round(item.getTempC())));
                } else {
                    viewItem.setTextViewText(R.id.tv_item_temp, String.format(Locale.ENGLISH, StringLookup.decode("", ""), Math.round(item.getTempF())));

                }

                // Every hourly icon uses the current condition's day flag, not a per-hour one.
                viewItem.setImageViewResource(R.id.img_weather_item_icon, WeatherIconMapper.getIconByStyle(item.getWeatherIcon(),
                        currentCondition.isDayTime()));


                remoteViews.addView(R.id.grid_hourly_weather, viewItem);
            }

        }

    }


    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {

        // Works like the daily widget: a date-format setting of 0 selects the first pair of
        // reflective calls on tc_date, and anything else selects the second pair.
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
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""));
    }
}
