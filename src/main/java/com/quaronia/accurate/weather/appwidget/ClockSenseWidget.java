/*
 * Defines a clock-and-weather home-screen widget built on RemoteViews. bindExtraViews makes the
 * hour and minute views open an activity. It then sets date and time properties by calling setters
 * by name, choosing values from the date-format setting and the 12/24-hour setting. The fill
 * methods write per-view text sizes, a maximum width and four-value paddings into maps the caller
 * supplies. bindCurrentConditions lets the base class bind first, then sets the weather icon and a
 * rounded temperature in the unit the settings select.
 */
package com.quaronia.accurate.weather.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.DateTimeUtils;
import com.quaronia.accurate.weather.util.AppUtils;
import com.quaronia.accurate.weather.util.WeatherIconMapper;
import com.wm.weather.accuapi.current.CurrentConditionModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClockSenseWidget extends BasicWidget {
    /**
     * Decoded once when the class loads, and the same string is returned by getRefreshAction on
     * every call.
     */
    private static final String widgetName = StringLookup.decode("",
            "");
    private static final int layoutId = R.layout.widget_layout_sense;

    @Override
    public void bindExtraViews(Context context, RemoteViews remoteViews) {
        // Android 12 (API 31) and later require every PendingIntent to state its mutability, so
        // FLAG_IMMUTABLE is added there; older versions get FLAG_UPDATE_CURRENT alone.
        int flag;
        if (Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Both clickable views use request code 0; when their intents compare equal, Android hands
        // back one shared PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras instead of
        // keeping the earlier ones.
        remoteViews.setOnClickPendingIntent(R.id.widget_minite, PendingIntent.getActivity(context, 0, AppUtils.createNewTaskIntent(), flag));
        remoteViews.setOnClickPendingIntent(R.id.widget_hour, PendingIntent.getActivity(context, 0, AppUtils.createNewTaskIntent(), flag));
        // RemoteViews.setCharSequence makes the host call the setter named by the second argument
        // on the view, passing the third as its value; this pair applies two such calls to the
        // minute view in order.
        remoteViews.setCharSequence(R.id.widget_minite,
                StringLookup.decode("", ""),
                StringLookup.decode("", ""));
        remoteViews.setCharSequence(R.id.widget_minite,
                StringLookup.decode("", ""),
                StringLookup.decode("", ""));

        // Date-format setting 0 takes the first pair of values, and every other value, not just 1,
        // falls to the else branch.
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

        // In 12-hour mode the am/pm view gets decoded values; in 24-hour mode its two named
        // setters receive an empty string instead.
        if (DateTimeUtils.is12HourFormat()) {
            remoteViews.setCharSequence(R.id.widget_hour,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.widget_hour,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_time_ap,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_time_ap,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
        } else {
            remoteViews.setCharSequence(R.id.widget_hour,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.widget_hour,
                    StringLookup.decode("", ""),
                    StringLookup.decode("", ""));
            remoteViews.setCharSequence(R.id.tc_time_ap,
                    StringLookup.decode("", ""), "");
            remoteViews.setCharSequence(R.id.tc_time_ap,
                    StringLookup.decode("", ""), "");
        }
    }

    @Override
    public boolean hasDailyList() {
        return false;
    }

    @Override
    public float[] getBaseSizes() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // results.
        return new float[]{360f, 180f};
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
        return R.drawable.widget_size_360_180;
    }

    @Override
    public void fillTextMaxWidths(HashMap<Integer, Float> maxWidthMap) {
        // Only the location text gets a width cap, at 150.
        maxWidthMap.put(R.id.tv_location, 150f);
    }

    @Override
    public void fillTextSizes(HashMap<Integer, Float> sizeMap) {
        // Hour and minute share size 48; the am/pm marker is much smaller at 15, and date and
        // max/min text are smallest at 12.
        sizeMap.put(R.id.widget_hour, 48f);
        sizeMap.put(R.id.widget_minite, 48f);
        sizeMap.put(R.id.tc_time_ap, 15f);
        sizeMap.put(R.id.tv_temp, 45f);
        sizeMap.put(R.id.tv_temp_unit, 45f);
        sizeMap.put(R.id.tv_max_min_temp, 12f);
        sizeMap.put(R.id.tv_weather_desc, 15f);
        sizeMap.put(R.id.tv_location, 15f);
        sizeMap.put(R.id.tc_date, 12f);
    }

    @Override
    public void fillViewPaddings(HashMap<Integer, List<Float>> paddingMap) {
        paddingMap.put(R.id.ly_progress, Arrays.asList(340f, 30f, 0f, 130f));
        paddingMap.put(R.id.img_icon, Arrays.asList(110f, 55f, 110f, 0f));
        // The hour and minute containers mirror each other, 88, 0, 190, 88 against 190, 0, 88, 88,
        // swapping the first and third values.
        paddingMap.put(R.id.ly_widget_hour, Arrays.asList(88f, 0f, 190f, 88f));
        paddingMap.put(R.id.ly_widget_minite, Arrays.asList(190f, 0f, 88f, 88f));
        paddingMap.put(R.id.tc_time_ap, Arrays.asList(0f, 0f, 5f, 5f));
        paddingMap.put(R.id.tv_temp, Arrays.asList(15f, 0f, 0f, 0f));
        paddingMap.put(R.id.tv_weather_desc, Arrays.asList(18f, 0f, 0f, 56f));
        paddingMap.put(R.id.tv_max_min_temp, Arrays.asList(10f, 0f, 0f, 0f));
        paddingMap.put(R.id.tc_date, Arrays.asList(0f, 0f, 15f, 0f));
        paddingMap.put(R.id.tv_location, Arrays.asList(0f, 0f, 15f, 7f));
    }

    /**
     * Empty override, so this widget applies no background alpha of its own.
     */
    @Override
    public void applyBackgroundAlpha(Context context, RemoteViews remoteViews, int appWidgetId) { }

    @Override
    public void bindCurrentConditions(Context context, RemoteViews remoteViews, CurrentConditionModel conditionModel) {
        // The base binding runs first, so if it writes the icon or temperature views, the values
        // set below replace those.
        super.bindCurrentConditions(context, remoteViews, conditionModel);
        remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getWeatherIconRes(conditionModel.getIconId(), conditionModel.isDayTime()));
        // Unit setting 0 shows Celsius and any other value Fahrenheit; Math.round rounds half up,
        // so 21.5 shows as 22 and -0.5 as 0.
        if (AppSettings.getTemperatureUnit(context) == 0) {
            remoteViews.setTextViewText(R.id.tv_temp, "" + Math.round(conditionModel.getTempC()));
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringLookup.decode("", ""));
        } else {
            remoteViews.setTextViewText(R.id.tv_temp, "" + Math.round(conditionModel.getTempF()));
            remoteViews.setTextViewText(R.id.tv_temp_unit, StringLookup.decode("", ""));
        }
    }

    @Override
    public void onWidgetEnabled() {
        // Logs one analytics event built from three decoded strings.
        AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                StringLookup.decode("", ""),
                StringLookup.decode("", ""));
    }
}
